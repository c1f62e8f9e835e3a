/*
 * Shows a short toast with the given message in the given context.
 */
package welleza.stationterminal.sz.com.comutil;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ShowToastUtil {

    public static void ShowToast_normal(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
