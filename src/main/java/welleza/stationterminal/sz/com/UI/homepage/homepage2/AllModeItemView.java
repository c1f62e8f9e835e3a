/*
 * Inflates a row with an icon and a label into itself and binds both views with ButterKnife in the
 * constructor; bind then fills them. The first bind argument goes to setImageResource, so callers
 * must pass a drawable id under the modeID name.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class AllModeItemView extends LinearLayout {

    @BindView(R.id.allModeIV)
    ImageView allModeIV;
    @BindView(R.id.allModeTV)
    TextView allModeTV;

    public AllModeItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_all_mode, this);
        ButterKnife.bind(this);
    }

    public void bind(int modeID, int modeName) {
        allModeIV.setImageResource(modeID);
        allModeTV.setText(modeName);
    }

}
