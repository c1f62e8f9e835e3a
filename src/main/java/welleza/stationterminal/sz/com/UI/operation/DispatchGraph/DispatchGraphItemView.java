/*
 * Builds one row of the line list by inflating the line-name layout into itself and showing a line
 * name in its first text slot.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class DispatchGraphItemView extends LinearLayout {

    @BindView(R.id.normalRL1)
    RelativeLayout normalRL1;

    @BindView(R.id.normalNameTV1)
    TextView normalNameTV1;

    @BindView(R.id.normalRL2)
    RelativeLayout normalRL2;

    @BindView(R.id.normalNameTV2)
    TextView normalNameTV2;

    private String lastname;

    public DispatchGraphItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_line_name, this);
        ButterKnife.bind(this);
    }

    // Appends the "路" suffix to the line name unless it already ends with it
    public void bind(String linename) {
        // The name must be non-empty, since length 0 makes substring start at -1 and throw; for
        // 12路 the last character matches and the text stays 12路, while 12 becomes 12路.
        lastname = linename.substring(linename.length() - 1, linename.length());
        if (lastname.equals("路")) {
            normalNameTV1.setText(linename);
        } else {
            normalNameTV1.setText(linename + "路");
        }
    }
}
