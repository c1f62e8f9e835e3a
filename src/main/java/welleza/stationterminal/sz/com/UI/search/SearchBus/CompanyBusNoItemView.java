/*
 * A list row view that inflates its own layout into itself and binds its child views with
 * ButterKnife in the constructor. bind() then fills the row from a BusNumBean: the bus name, plus
 * a status label whose text and colour come from the bean's numeric status.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

public class CompanyBusNoItemView extends RelativeLayout {

    @BindView(R.id.busNo)
    TextView busNo;
    @BindView(R.id.busimg)
    ImageView busimg;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.relativeLayoutBusList)
    RelativeLayout relativeLayoutBusList;
    @BindView(R.id.busStatusTV)
    TextView busStatusTV;
    Context context;

    public CompanyBusNoItemView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.itemview_search_busno_bus, this);
        // Binding must come after the inflate call, because the required views are looked up among
        // the children that the inflate call just added to this layout.
        ButterKnife.bind(this);

    }
    public void bind(BusNumBean busNum){
        busNo.setText(busNum.getBusName());
        // Status code 1 shows online in green and 2 shows offline in grey. Any other value, such
        // as 0 or 5, falls to the unknown-status label in red.
        if(busNum.getStatus() == 1){
            status.setText("在线");
            status.setTextColor(getResources().getColor(R.color.green));
        }else if (busNum.getStatus() == 2){
            status.setText("离线");
            status.setTextColor(getResources().getColor(R.color.gray_7a7a7a));
        }else {
            status.setText("未知状态");
            status.setTextColor(getResources().getColor(R.color.red_fd7038));
        }


    }
}
