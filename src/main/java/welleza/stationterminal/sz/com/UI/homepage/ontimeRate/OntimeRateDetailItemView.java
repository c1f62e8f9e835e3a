/*
 * One row of the on-time rate list: a group name, four rate texts, an optional arrow and a colour
 * marker. The constructor inflates the row layout into this view and binds its child views, so
 * bind() can be called right after. bind() copies one GroupOntimeRateListBean into the texts,
 * shows or hides the arrow, and picks the marker colour from the last character of the position
 * string.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.GroupOntimeRateListBean;

/**
 * 准点率详情页面子项布局
 */

public class OntimeRateDetailItemView extends RelativeLayout {
    @BindView(R.id.ot_color_signIV)
    ImageView otColorSignIV;
    @BindView(R.id.OntimeChildNameET)
    TextView OntimeChildNameET;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.ontime_sxsbc_ET)
    TextView ontimeSxsbcET;
    @BindView(R.id.ontime_sxmbc_ET)
    TextView ontimeSxmbcET;
    @BindView(R.id.ontime_xxsbc_ET)
    TextView ontimeXxsbcET;
    @BindView(R.id.ontime_xxmbc_ET)
    TextView ontimeXxmbcET;
    @BindView(R.id.relativeLayoutItemRoot)
    LinearLayout relativeLayoutItemRoot;
    private Context context;

    public OntimeRateDetailItemView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the root attaches the layout's children to this view;
        // ButterKnife.bind must come after, or the lookups find nothing.
        LayoutInflater.from(context).inflate(R.layout.itemview_ontime_rate, this);
        ButterKnife.bind(this);
    }

    /**
     * position must be non-empty, since its last character is read. The four rate texts follow the
     * bean's order: first up, last up, first down, last down.
     */
    public void bind(final GroupOntimeRateListBean item, String position, boolean showarrow) {
        OntimeChildNameET.setText(item.getGroupName());
        ontimeSxsbcET.setText(item.getFirstOnTimeRateUp());
        ontimeSxmbcET.setText(item.getLastOnTimeRateUp());
        ontimeXxsbcET.setText(item.getFirstOnTimeRateDown());
        ontimeXxmbcET.setText(item.getLastOnTimeRateDown());
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without the arrow
        // line up the same way.
        if (showarrow) {
            relativeLayout8.setVisibility(View.VISIBLE);
        } else {
            relativeLayout8.setVisibility(View.INVISIBLE);
        }
        // 按位置的末位数字选择颜色标记
        String lastNum = position.substring(position.length() - 1, position.length());
        // For example, position "13" gives "3", a yellow marker. Any last character other than a
        // digit matches no case and leaves the marker image as it was.
        switch (lastNum) {
            case "0":
                otColorSignIV.setImageResource(R.color.orange_fd7038);
                break;
            case "1":
                otColorSignIV.setImageResource(R.color.blue_5b9cff);
                break;
            case "2":
                otColorSignIV.setImageResource(R.color.green_1ce5bb);
                break;
            case "3":
                otColorSignIV.setImageResource(R.color.yellow_fce026);
                break;
            case "4":
                otColorSignIV.setImageResource(R.color.blue_acb6ff);
                break;
            case "5":
                otColorSignIV.setImageResource(R.color.green_77e276);
                break;
            case "6":
                otColorSignIV.setImageResource(R.color.violet_cf76e2);
                break;
            case "7":
                otColorSignIV.setImageResource(R.color.violet_7438fd);
                break;
            case "8":
                otColorSignIV.setImageResource(R.color.red_fd3838);
                break;
            case "9":
                otColorSignIV.setImageResource(R.color.green_0ba630);
                break;
        }
    }
}
