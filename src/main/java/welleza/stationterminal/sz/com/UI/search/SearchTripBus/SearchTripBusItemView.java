/*
 * One row of the trip bus list. The constructor inflates the row layout into the view itself and
 * binds its child views. bind then fills the group name and departure count from a
 * TripBusListBean, shows or hides a side block by isCityRegion, and picks a colour marker from the
 * last character of sourceftpg.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusListBean;

public class SearchTripBusItemView extends LinearLayout {

    @BindView(R.id.trupbus_color_signIV)
    ImageView trupbusColorSignIV;
    @BindView(R.id.trupbusChildNameET)
    TextView trupbusChildNameET;
    @BindView(R.id.trupbusNumET)
    TextView trupbusNumET;
    @BindView(R.id.trupbusTV1)
    TextView trupbusTV1;
    @BindView(R.id.imageView12)
    ImageView imageView12;
    @BindView(R.id.relativeLayout8)
    RelativeLayout relativeLayout8;
    @BindView(R.id.relativeLayoutItemRoot)
    LinearLayout relativeLayoutItemRoot;
    /**
     * /*-------------------私有变量---------------
     */
    private Context context;

    public SearchTripBusItemView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this as the parent attaches the layout's views as children, which must
        // happen before ButterKnife.bind can find them.
        LayoutInflater.from(context).inflate(R.layout.itemview_trip_bus, this);
        ButterKnife.bind(this);
    }

    /**
     * Each call overwrites the text and visibility, but not always the marker, so the marker can
     * carry over from an earlier call.
     */
    public void bind(TripBusListBean bean, String sourceftpg, boolean isCityRegion) {

        trupbusChildNameET.setText(bean.getGroupName());
        trupbusNumET.setText(bean.getGroupDepartNum());
        if (isCityRegion) {
            relativeLayout8.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the block's space, so rows line up whether or not
            // it is shown.
            relativeLayout8.setVisibility(INVISIBLE);
        }
        // Takes the final character, so "12" gives "2" and a green marker. An empty sourceftpg
        // throws here, because the start index becomes -1.
        String last_num = sourceftpg.substring(sourceftpg.length() - 1, sourceftpg.length());
        // Only the digits 0 to 9 have a case. Any other last character leaves the marker image as
        // it was before this call.
        switch (last_num) {
            case "0":
                trupbusColorSignIV.setImageResource(R.color.orange_fd7038);
                break;
            case "1":
                trupbusColorSignIV.setImageResource(R.color.blue_5b9cff);
                break;
            case "2":
                trupbusColorSignIV.setImageResource(R.color.green_1ce5bb);
                break;
            case "3":
                trupbusColorSignIV.setImageResource(R.color.yellow_fce026);
                break;
            case "4":
                trupbusColorSignIV.setImageResource(R.color.blue_acb6ff);
                break;
            case "5":
                trupbusColorSignIV.setImageResource(R.color.green_77e276);
                break;
            case "6":
                trupbusColorSignIV.setImageResource(R.color.violet_cf76e2);
                break;
            case "7":
                trupbusColorSignIV.setImageResource(R.color.violet_7438fd);
                break;
            case "8":
                trupbusColorSignIV.setImageResource(R.color.red_fd3838);
                break;
            case "9":
                trupbusColorSignIV.setImageResource(R.color.green_0ba630);
                break;
        }

    }

}
