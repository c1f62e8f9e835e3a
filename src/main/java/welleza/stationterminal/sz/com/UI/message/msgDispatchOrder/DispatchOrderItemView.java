/*
 * A list row view that inflates itemview_dispatch_order into itself, binds its child TextViews
 * with ButterKnife, and fills them from one DispatchOrderBean when bind is called. Status colour,
 * the driver row and the comment line are set only under certain conditions. Every other field is
 * set each time.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans.DispatchOrderBean;

public class DispatchOrderItemView extends LinearLayout {
    @BindView(R.id.linenameET)
    TextView linenameET;
    @BindView(R.id.pushTimeET)
    TextView pushTimeET;
    @BindView(R.id.sendBusTimeET)
    TextView sendBusTimeET;
    @BindView(R.id.singleTimeET)
    TextView singleTimeET;
    @BindView(R.id.statusET)
    TextView statusET;
    @BindView(R.id.busNumET)
    TextView busNumET;
    @BindView(R.id.dispatcher)
    TextView dispatcher;
    @BindView(R.id.commentTV)
    TextView commentTV;
    @BindView(R.id.curDriverET)
    TextView curDriverET;
    @BindView(R.id.curDriverLL)
    LinearLayout curDriverLL;

    /**
     * The layout must be inflated into this view before ButterKnife.bind, because binding looks up
     * the child ids inside this view.
     */
    public DispatchOrderItemView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.itemview_dispatch_order, this);
        ButterKnife.bind(this);
    }

    /**
     * orgType only decides whether the driver row is shown and filled.
     */
    public void bind(DispatchOrderBean item, String orgType) {
        linenameET.setText(item.getLinename());
        // Only the exact status 完成车次 turns green; any other status, including null, turns orange.
        if ("完成车次".equals(item.getStatus())) {
            statusET.setTextColor(getResources().getColor(R.color.green_44c474));
        }else{
            statusET.setTextColor(getResources().getColor(R.color.orange_ed6934));
        }
        statusET.setText(item.getStatus());
        // Wraps the message time in surrounding text, so a time value T is shown as "于 T 更新".
        pushTimeET.setText("于 " + item.getMsgTime() + " 更新");

        // With "4" the driver row is hidden, with "5" it is shown and filled, and with any other
        // value its visibility and text stay as they were.
        if ("4".equals(orgType)){
            curDriverLL.setVisibility(GONE);
        }else if ("5".equals(orgType)){
            curDriverLL.setVisibility(VISIBLE);
            curDriverET.setText(item.getDriver());
        }

        sendBusTimeET.setText(item.getBusTime());
        busNumET.setText(item.getBusNo());
        singleTimeET.setText(item.getSingleTime()+"分钟");
        dispatcher.setText(item.getDispatcher());
        // When the comment is null, commentTV keeps whatever text it already had.
        if (item.getComment() != null) {
            commentTV.setText("越站 " + item.getComment());
        }
    }
}
