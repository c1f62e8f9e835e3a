package welleza.stationterminal.sz.com.UI;

import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类
 */
public class BasicActivity extends AppCompatActivity {
}
