/*
 * Adapts a list of repair orders to a ListView. Each row is a RepairListItemView built with the
 * adapter's type and bound to one RepairOrder.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;

/**
 * 维修工单列表适配器, on the activity's own orderList.
 */
public class RepairListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Shared with the caller, not copied, so the caller's changes appear after
     * notifyDataSetChanged. It must not be null.
     */
    private List<RepairOrder> orderList;
    /**
     * Fixed at construction and passed only when a new row is made. Recycled rows keep the type
     * they were built with, which is this same value.
     */
    private String type;

    public RepairListAdapter(Context context, List<RepairOrder> orderList, String type) {
        this.context = context;
        this.orderList = orderList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RepairListItemView itemView = convertView == null ? new RepairListItemView(context, type) : (RepairListItemView) convertView;
        itemView.bind(orderList.get(position));
        return itemView;
    }
}
