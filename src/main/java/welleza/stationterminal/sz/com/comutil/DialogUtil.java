/*
 * Shows a title-less dialog from the dialog_normal layout and closes it. The single Dialog made in
 * the constructor is dropped by dismissNormalDialog, so showing again needs a new DialogUtil.
 */
package welleza.stationterminal.sz.com.comutil;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import welleza.stationterminal.sz.com.R;

/**
 * Des:对话框
 */

public class DialogUtil {

    private Context context;
    private Dialog dialog;

    public DialogUtil(Context context) {
        this.context = context;
        dialog = new Dialog(context);
    }


    /**
     * 显示正常弹出框
     */
    public View showNormalDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal,null);

        // Must come before setContentView, or Android rejects the feature request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        return view;
    }

    /**
     * 关闭
     */
    public void dismissNormalDialog(){
            if(dialog != null){
                Log.e("DialogUtil","44444");
                dialog.dismiss();
                dialog = null;
            }
    }
}
