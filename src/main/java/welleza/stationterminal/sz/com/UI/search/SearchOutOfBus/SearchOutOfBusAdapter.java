/*
 * Supplies a ListView with one SearchOutOfBusItemView per ChildrenBean, binding every row with the
 * fatherGrade fixed at construction; setItems swaps the data and getView fills each row shown,
 * reusing recycled views.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.ChildrenBean;

/**
 * Rows of SearchOutOfBusItemView over the list that setItems hands in (null from the server counts
 * as empty).
 */
public class SearchOutOfBusAdapter extends BaseAdapter {

    private Context context;
    private String fatherGrade;
    private List<ChildrenBean> items = new ArrayList<>();

    public SearchOutOfBusAdapter(Context context, String fatherGrade) {
        this.context = context;
        this.fatherGrade = fatherGrade;
    }

    public void setItems(List<ChildrenBean> items) {
        // Keeps the given reference, null included, and does not notify the list, so callers call
        // notifyDataSetChanged for it to redraw.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because getView only ever returns this row type.
        SearchOutOfBusItemView view = convertView == null ? new SearchOutOfBusItemView(context) : (SearchOutOfBusItemView) convertView;
        view.bind(items.get(position), fatherGrade);
        return view;
    }
}
