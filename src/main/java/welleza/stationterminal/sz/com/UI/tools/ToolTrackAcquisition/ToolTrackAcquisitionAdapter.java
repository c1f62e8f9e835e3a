/*
 * Feeds a list view with one ToolTrackAcquisitionItemView per string: setItems swaps in the
 * backing list, getCount and getItem read it by position, and getView binds the string at that
 * position into a new or recycled row.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹采集线路名称列表的适配器
 */
public class ToolTrackAcquisitionAdapter extends BaseAdapter {

    private Context context;
    private List<String> items = new ArrayList<>();

    public ToolTrackAcquisitionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not call notifyDataSetChanged, so a
     * list already on screen shows the new items only after that call.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToolTrackAcquisitionItemView view;
        if (convertView == null) {
            view = new ToolTrackAcquisitionItemView(context);
        } else {
            // The cast relies on the list handing back only rows this adapter created, since
            // getView returns no other view type.
            view = (ToolTrackAcquisitionItemView) convertView;
        }
        view.bind(items.get(position));
        return view;
    }
}
