/*
 * Supplies a ListView with one SearchTripBusItemView per TripBusListBean; the showArrow flag fixed
 * at construction goes to every row's bind, and setItems replaces the data the list reads through
 * getCount and getView.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusListBean;

/**
 * Rows of SearchTripBusItemView over the list that setItems hands in (null from the server counts
 * as empty); showArrow shows each row's arrow.
 */
public class SearchTripBusAdapter extends BaseAdapter {

    private Context context;
    private boolean showArrow;
    private List<TripBusListBean> items = new ArrayList<>();

    public SearchTripBusAdapter(Context context, boolean showArrow) {
        this.context = context;
        this.showArrow = showArrow;
    }

    public void setItems(List<TripBusListBean> items) {
        // Stores the reference without copying or notifying, so callers call notifyDataSetChanged
        // afterwards.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchTripBusItemView view = convertView == null ? new SearchTripBusItemView(context) : (SearchTripBusItemView) convertView;
        // Rows get their zero-based position as text, so the first row is bound with "0".
        view.bind(items.get(position), String.valueOf(position), showArrow);
        return view;
    }
}
