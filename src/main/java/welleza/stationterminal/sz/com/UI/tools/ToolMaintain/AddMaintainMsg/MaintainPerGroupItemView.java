/*
 * Renders one group header row of the operator picker and toggles the whole group on tap. The
 * adapter builds the view once and calls bind for each group it shows, passing the group bean and
 * whether the group is expanded. bind stores the bean so that the later click handler can act on
 * it. A tap on the select area flips the group's radio flag and copies that flag onto every
 * operator in the group's list. It then asks the shared adapter to refresh, so the child rows
 * re-read their own flags.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerGroupBean;

/**
 * 功能介绍：运营人员分组页面 分组部分
 */
public class MaintainPerGroupItemView extends LinearLayout{
    private Context context;
    /**
     * Shared with the child rows; notifying it after a change makes the list redraw both headers
     * and children from the beans.
     */
    private AddMaintainPerAdapter adapter;
    /**
     * Set only by bind, and onClick reads it, so bind must run before the first tap.
     */
    private MaintainPerGroupBean bean;

    @BindView(R.id.itemViewPerGroupRadioIV)
    ImageView itemViewPerGroupRadioIV;
    @BindView(R.id.itemViewPerGroupTV)
    TextView itemViewPerGroupTV;
    @BindView(R.id.itemViewPerGroupSelectBTLL)
    LinearLayout itemViewPerGroupSelectBTLL;
    @BindView(R.id.itemViewPerGroupArrowIV)
    ImageView itemViewPerGroupArrowIV;

    public MaintainPerGroupItemView(Context context, AddMaintainPerAdapter adapter) {
        super(context);
        this.context=context;
        this.adapter=adapter;
        LayoutInflater.from(context).inflate(R.layout.itemview_maintain_per_group,this);
        ButterKnife.bind(this);
    }

    /**
     * Draws the row only from the bean's flags and the expansion state passed in, so calling it
     * again with another bean fully redraws the row.
     */
    public void bind(MaintainPerGroupBean bean,boolean isExpanded){
        this.bean=bean;
        itemViewPerGroupTV.setText(bean.getOperaterGroupName());

        if(bean.isGroupRaidoSelected()){
            itemViewPerGroupRadioIV.setImageResource(R.drawable.radio_bt_selected);
        }else{
            itemViewPerGroupRadioIV.setImageResource(R.drawable.radio_bt_unselected);
        }

        // The arrow points up when the group is expanded and down when it is collapsed.
        if(isExpanded){
            itemViewPerGroupArrowIV.setImageResource(R.drawable.arrow_normal_up);
        }else {
            itemViewPerGroupArrowIV.setImageResource(R.drawable.arrow_normal_down);
        }
    }

    @OnClick(R.id.itemViewPerGroupSelectBTLL)
    public void onClick() {
        // This is the bean's own list, so the loops below change the operator beans in place
        // rather than a copy.
        List<MaintainPerBean> perBeanList=bean.getOperaterList();
        if(bean.isGroupRaidoSelected()){
            itemViewPerGroupRadioIV.setImageResource(R.drawable.radio_bt_unselected);
            bean.setGroupRaidoSelected(false);
            for(int i=0;i<perBeanList.size();i++){
                perBeanList.get(i).setPerRaidoSelected(false);
            }
        }else{
            itemViewPerGroupRadioIV.setImageResource(R.drawable.radio_bt_selected);
            bean.setGroupRaidoSelected(true);
            for(int i=0;i<perBeanList.size();i++){
                perBeanList.get(i).setPerRaidoSelected(true);
            }
        }
        // The radio image for this row is already set above, but the refresh is still needed so
        // the expanded children pick up their new flags.
        adapter.notifyDataSetChanged();
    }
}
