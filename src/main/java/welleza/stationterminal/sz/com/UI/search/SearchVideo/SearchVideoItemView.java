/*
 * Shows one bus in a list row: the constructor inflates the row layout into this view, binds its
 * child views and hides the right arrow, and bind then fills in the bus name and a colored status
 * label.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

public class SearchVideoItemView extends RelativeLayout {

    @BindView(R.id.busNo)
    TextView busNo;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.ico_arrow_right)
    ImageView icoArrowRight;
    @BindView(R.id.relativeLayoutBusList)
    RelativeLayout relativeLayoutBusList;
    Context context;
    public SearchVideoItemView(Context context) {
        super(context);
        this.context = context;
        // Inflating with this view as root attaches the layout's children here, so
        // ButterKnife.bind can find their ids right after.
        LayoutInflater.from(context).inflate(R.layout.itemview_search_video,this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        icoArrowRight.setVisibility(GONE);
    }




    public void bind(BusNumBean item) {
        busNo.setText(item.getBusName());
        // Status 1 shows online in green, 2 shows offline in gray, and any other code, including
        // 0, shows unknown status in red.
        if (item.getStatus()==1){
            status.setText("在线");
            status.setTextColor(getResources().getColor(R.color.green));
        }else if (item.getStatus()==2){
            status.setText("离线");
            status.setTextColor(getResources().getColor(R.color.gray_7a7a7a));
        }else {
            status.setText("未知状态");
            status.setTextColor(getResources().getColor(R.color.red_fd7038));
        }
    }
}
