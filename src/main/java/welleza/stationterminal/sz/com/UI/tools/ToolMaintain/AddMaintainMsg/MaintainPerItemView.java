/*
 * Renders one operator row under a group and keeps the group's radio in step with its members.
 * bind records the full group list plus the group and operator positions, then draws the
 * operator's name and selection flag. onClick uses those stored positions to flip that operator's
 * flag and recomputes whether every operator in the group is selected. It writes the result onto
 * the group bean and refreshes the shared adapter so the header redraws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
 * 功能介绍：运营人员分组页面 运营人员部分
 */
public class MaintainPerItemView extends LinearLayout {
    private AddMaintainPerAdapter adapter;
    private int groupPosition;
    private int perPosition;
    private List<MaintainPerGroupBean> groupBeenList;
    /**
     * The operator list of the group at groupPosition, cached by bind so onClick can reach the
     * tapped operator and its siblings.
     */
    private List<MaintainPerBean> perBeanList;

    /**
     * This is a field rather than a local, so it keeps the last computed value between taps. Each
     * tap overwrites it, because the tapped operator's position guarantees the list is not empty.
     */
    private boolean isGroupSelected=false;

    @BindView(R.id.itemViewPerLineTV)
    TextView itemViewPerLineTV;
    @BindView(R.id.itemViewPerRadioIV)
    ImageView itemViewPerRadioIV;
    @BindView(R.id.itemViewPerTV)
    TextView itemViewPerTV;
    @BindView(R.id.itemViewPerLL)
    LinearLayout itemViewPerLL;

    public MaintainPerItemView(Context context, AddMaintainPerAdapter adapter) {
        super(context);
        this.adapter=adapter;
        LayoutInflater.from(context).inflate(R.layout.itemview_maintain_per,this);
        ButterKnife.bind(this);
    }

    public void bind(List<MaintainPerGroupBean> groupBeenList, int groupPosition, int perPosition,boolean isLastChild){
        this.groupBeenList=groupBeenList;
        this.groupPosition=groupPosition;
        this.perPosition=perPosition;

        perBeanList=groupBeenList.get(groupPosition).getOperaterList();
        itemViewPerTV.setText(perBeanList.get(perPosition).getOperaterName());
        if(groupBeenList.get(groupPosition).getOperaterList().get(perPosition).isPerRaidoSelected()){
            itemViewPerRadioIV.setImageResource(R.drawable.radio_bt_selected);
        }else{
            itemViewPerRadioIV.setImageResource(R.drawable.radio_bt_unselected);
        }

        // Only the last child of a group shows the line view. The other rows use INVISIBLE, which
        // hides the line but keeps its space in the layout.
        if(isLastChild){
            itemViewPerLineTV.setVisibility(View.VISIBLE);
        }else {
            itemViewPerLineTV.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.itemViewPerLL)
    public void onClick() {
        //运营人员的单选框状态
        if(perBeanList.get(perPosition).isPerRaidoSelected()){
            itemViewPerRadioIV.setImageResource(R.drawable.radio_bt_unselected);
            perBeanList.get(perPosition).setPerRaidoSelected(false);
        }else{
            itemViewPerRadioIV.setImageResource(R.drawable.radio_bt_selected);
            perBeanList.get(perPosition).setPerRaidoSelected(true);
        }
        //根据本组运营人员的状态确定本组状态
        for (int i=0;i<perBeanList.size();i++){
            if(!perBeanList.get(i).isPerRaidoSelected()){
                isGroupSelected=false;
                break;
            }else{
                isGroupSelected=true;
            }
        }
        groupBeenList.get(groupPosition).setGroupRaidoSelected(isGroupSelected);
        // Refreshes the list so the group header reads its new flag and redraws its radio.
        adapter.notifyDataSetChanged();
    }
}
