/*
 * Presents operator groups as an expandable list: each group is a header row, and the entries of
 * its operator list are child rows. Row views are reused when passed back and otherwise created
 * with this adapter. Every row is rebound on each call.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;

import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainPerGroupBean;

/**
 * 运维人员分组列表的适配器：分组行和人员行
 */
public class AddMaintainPerAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Held by reference from the constructor; it must not be null, since getGroupCount calls size
     * on it.
     */
    private List<MaintainPerGroupBean> groupList;

    public AddMaintainPerAdapter(Context context, List<MaintainPerGroupBean> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose operator list is null counts as having 0 children, so expanding it shows
        // nothing.
        return groupList.get(groupPosition).getOperaterList() == null ? 0 : groupList.get(groupPosition).getOperaterList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here, so callers must keep childPosition below getChildrenCount,
        // which is 0 for a null list.
        return groupList.get(groupPosition).getOperaterList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they repeat across groups; because hasStableIds
        // returns false, the list does not depend on them.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MaintainPerGroupItemView view;
        if (convertView == null) {
            view = new MaintainPerGroupItemView(context, this);
        } else {
            view = (MaintainPerGroupItemView) convertView;
        }
        view.bind(groupList.get(groupPosition), isExpanded);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MaintainPerItemView view;
        if (convertView == null) {
            view = new MaintainPerItemView(context, this);
        } else {
            view = (MaintainPerItemView) convertView;
        }
        // The child row gets the whole group list and both indexes rather than one entry, which
        // gives it access to its group as well as to the person.
        view.bind(groupList, groupPosition, childPosition, isLastChild);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
