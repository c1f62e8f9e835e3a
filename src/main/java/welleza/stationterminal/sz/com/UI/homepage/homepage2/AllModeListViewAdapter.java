/*
 * Shows a fixed list of CollectionEntity items as ListView rows, each an AllModeItemView bound to
 * the item's normalIcon and modeName.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class AllModeListViewAdapter extends BaseAdapter {

    private Context context;
    private List<CollectionEntity> items;

    public AllModeListViewAdapter(Context context, List<CollectionEntity> items) {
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
        AllModeItemView rowView;
        // A new row is made only when there is none to recycle. A recycled row is cast back, which
        // works because this adapter only returns AllModeItemView rows, and bind overwrites
        // whatever the old item left.
        if (convertView == null) {
            rowView = new AllModeItemView(context);
        } else {
            rowView = (AllModeItemView) convertView;
        }
        rowView.bind(items.get(position).normalIcon, items.get(position).modeName);
        return rowView;
    }
}
