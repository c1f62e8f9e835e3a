/*
 * Shows one RepairProcessItemView per map in processList, recycling the rows that the ListView
 * hands back and re-binding each one to the map at its position.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.process;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 维修单流程列表适配器, on the activity's own processList.
 */
public class RepairProcessAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so later edits to the caller's list appear after notifyDataSetChanged; a
     * null list makes getCount throw.
     */
    private List<Map<String, String>> processList;

    public RepairProcessAdapter(Context context, List<Map<String, String>> processList) {
        this.context = context;
        this.processList = processList;
    }

    @Override
    public int getCount() {
        return processList.size();
    }

    @Override
    public Object getItem(int position) {
        return processList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter creates no other row type.
        RepairProcessItemView itemView = convertView == null ? new RepairProcessItemView(context) : (RepairProcessItemView) convertView;
        itemView.bind(processList.get(position));
        return itemView;
    }
}
