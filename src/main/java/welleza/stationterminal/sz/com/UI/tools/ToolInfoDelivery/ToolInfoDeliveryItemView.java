/*
 * A single list row showing a message's poster, release date and content. The constructor inflates
 * the row layout into this view and binds its text views, and bind fills them for one message each
 * time the adapter shows a row.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryMsgBean;

public class ToolInfoDeliveryItemView extends RelativeLayout {
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.dateTV)
    TextView dateTV;
    @BindView(R.id.contentTV)
    TextView contentTV;

    public ToolInfoDeliveryItemView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children directly, which lets
        // ButterKnife.bind(this) find them by id.
        LayoutInflater.from(context).inflate(R.layout.itemview_tool_info_delivery, this);
        ButterKnife.bind(this);
    }

    public void bind(InfoDeliveryMsgBean infoDeliveryMsgBean) {
        String userName = "";
        // The poster name counts as absent when it is null, empty or the literal text "null". For
        // example, a null name with releaseUser "u7" gives the title "(u7)".
        if (infoDeliveryMsgBean.getReleaseUserName() != null && !"".equals(infoDeliveryMsgBean.getReleaseUserName()) && !"null".equals(infoDeliveryMsgBean.getReleaseUserName())) {
            userName = infoDeliveryMsgBean.getReleaseUserName();
        }
        titleTV.setText(userName + "(" + infoDeliveryMsgBean.getReleaseUser() + ")");
        dateTV.setText(infoDeliveryMsgBean.getReleaseDate());
        contentTV.setText(infoDeliveryMsgBean.getContent());
    }
}
