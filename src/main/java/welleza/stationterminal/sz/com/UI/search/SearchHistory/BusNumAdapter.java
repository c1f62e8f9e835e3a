/*
 * Lists BusNumBean entries as NormalItemView rows filled through bindBusName; LineNameAdapter uses
 * the same row class with bindLineName instead.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

/**
 * Rows of NormalItemView over the list that setItems hands in.
 */
public class BusNumAdapter extends BaseAdapter {

    private Context context;
    /**
     * Empty at the start, so the list shows no rows until setItems supplies data.
     */
    private List<BusNumBean> items = new ArrayList<>();

    public BusNumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list by reference, so call notifyDataSetChanged after it; passing null would
     * make getCount throw.
     */
    public void setItems(List<BusNumBean> items) {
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
        // The cast holds because only NormalItemView rows are created here.
        NormalItemView view = convertView == null ? new NormalItemView(context) : (NormalItemView) convertView;
        view.bindBusName(items.get(position));
        return view;
    }
}
