/*
 * List row that shows one bus number and a colored online status. The constructor inflates the row
 * layout into this view and binds its child views. bind fills them from a BusNumBean and can be
 * called again to refill the same row.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.singleBusAccurate;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

public class CompanyBusNoItemAccView extends RelativeLayout {
    Context context;
    @BindView(R.id.busNo)
    TextView busNo;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.relativeLayoutBusList)
    RelativeLayout relativeLayoutBusList;
    public CompanyBusNoItemAccView(Context context) {
        super(context);
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.itemview_search_busno_bus, this);
        ButterKnife.bind(this);
    }

    public void bind(BusNumBean item){
        busNo.setText(item.getBusName());
        // Status 1 and 2 each get their own label and color. Every other integer gets the red
        // unknown-status label.
        if(item.getStatus()==1) {
            status.setText("在线");
            status.setTextColor(getResources().getColor(R.color.green));
        }else if(item.getStatus()==2){
            status.setText("离线");
            status.setTextColor(getResources().getColor(R.color.gray_7a7a7a));
        }else{
            status.setText("未知状态");
            status.setTextColor(getResources().getColor(R.color.red_fd7038));
        }
    }
}
