/*
 * Builds one list row by inflating the shared line-name layout into itself and binding its two
 * name slots; only the first slot gets text.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus.NonOperatingName;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class NonOperatingItemView extends LinearLayout {
    @BindView(R.id.normalRL1)
    RelativeLayout normalRL1;

    @BindView(R.id.normalNameTV1)
    TextView normalNameTV1;

    @BindView(R.id.normalRL2)
    RelativeLayout normalRL2;

    @BindView(R.id.normalNameTV2)
    TextView normalNameTV2;

    public NonOperatingItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_line_name, this);
        // Must follow inflate, because binding looks up the ids among the child views just added.
        ButterKnife.bind(this);
    }

    public void bindNonOperatingName(String NonOperatingName) {
        normalNameTV1.setText(NonOperatingName);
    }
}
