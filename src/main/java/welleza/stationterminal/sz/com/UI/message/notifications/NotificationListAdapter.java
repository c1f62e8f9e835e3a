/*
 * Shows a caller-owned list of string maps as NotificationListItemView rows, one map per row,
 * reusing recycled rows.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;
import java.util.Map;

public class NotificationListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor with no setter. The list given there must be
     * non-null, and later changes to it show only after notifyDataSetChanged.
     */
    private List<Map<String, String>> items;

    public NotificationListAdapter(Context context, List<Map<String, String>> items) {
        this.context = context;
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
        NotificationListItemView rowView;
        if (convertView == null) {
            rowView = new NotificationListItemView(context);
        } else {
            // The cast works because this adapter only makes NotificationListItemView rows.
            rowView = (NotificationListItemView) convertView;
        }
        rowView.bind(items.get(position));
        return rowView;
    }
}
