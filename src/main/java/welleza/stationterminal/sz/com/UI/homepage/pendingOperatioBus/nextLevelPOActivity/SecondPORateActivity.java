/*
 * Screen activity that runs the base activity's setup and then only shows the pending-operation
 * bus layout, adding no behaviour of its own.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus.nextLevelPOActivity;

import android.os.Bundle;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;

public class SecondPORateActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_operatio_bus);
    }
}
