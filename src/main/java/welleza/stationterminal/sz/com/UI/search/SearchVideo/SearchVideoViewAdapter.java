/*
 * Supplies a ListView with one SearchVideoItemView per BusNumBean; setItems replaces the data, and
 * getView binds each visible row to its bean, reusing recycled row views.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

/**
 * Rows of SearchVideoItemView over the list that setItems hands in.
 */
public class SearchVideoViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount returns 0 before setItems runs.
     */
    private List<BusNumBean> items = new ArrayList<>();

    public SearchVideoViewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<BusNumBean> items) {
        // Stores the given reference without notifying the list, so callers call
        // notifyDataSetChanged afterwards.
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
        // The cast holds because this adapter's getView only returns this row type.
        SearchVideoItemView view = convertView == null ? new SearchVideoItemView(context) : (SearchVideoItemView) convertView;
        view.bind(items.get(position));
        return view;
    }
}
