/*
 * A list row that inflates itemview_tool_maintain_msg into itself and fills its title, name, date
 * and content, plus a state label whose text and colour depend on the state code of a
 * MaintainMsgBean.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainMsgBean;

public class ToolMaintainMsgItemView extends LinearLayout {
    @BindView(R.id.maintainMsgTitleTV)
    TextView maintainMsgTitleTV;
    @BindView(R.id.maintainMsgStateTV)
    TextView maintainMsgStateTV;
    @BindView(R.id.maintainMsgNameTV)
    TextView maintainMsgNameTV;
    @BindView(R.id.maintainMsgDateTV)
    TextView maintainMsgDateTV;
    @BindView(R.id.maintainMsgContentTV)
    TextView maintainMsgContentTV;

    public ToolMaintainMsgItemView(Context context) {
        super(context);
        // Inflating with this row as the root makes the layout's views its children, and bind has
        // to follow because it looks those children up.
        LayoutInflater.from(context).inflate(R.layout.itemview_tool_maintain_msg, this);
        ButterKnife.bind(this);
    }

    public void bind(MaintainMsgBean item) {
        maintainMsgTitleTV.setText(item.getMaintainMsgTitle());
        // "0" shows in red as unresolved, "1" in blue as in progress and "2" in green as resolved.
        // Any other value, including "3" or null, falls through to the yellow "other" label.
        if ("0".equals(item.getMaintainMsgState())) {
            maintainMsgStateTV.setTextColor(getResources().getColor(R.color.red));
            maintainMsgStateTV.setText("未解决");
        } else if ("1".equals(item.getMaintainMsgState())) {
            maintainMsgStateTV.setTextColor(getResources().getColor(R.color.blue));
            maintainMsgStateTV.setText("处理中");
        } else if ("2".equals(item.getMaintainMsgState())) {
            maintainMsgStateTV.setTextColor(getResources().getColor(R.color.green));
            maintainMsgStateTV.setText("已解决");
        } else {
            maintainMsgStateTV.setTextColor(getResources().getColor(R.color.yellow_F99503));
            maintainMsgStateTV.setText("其他");
        }
        maintainMsgNameTV.setText(item.getMaintainMsgName());
        maintainMsgDateTV.setText(item.getMaintainMsgDate());
        maintainMsgContentTV.setText(item.getMaintainMsgContent());
    }
}
