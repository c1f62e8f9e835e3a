/*
 * Lists BusNumBean entries as CompanyBusNoItemView rows, and each row is rebuilt from the bean at
 * its position.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans.BusNumBean;

/**
 * Rows of CompanyBusNoItemView over the list that setItems hands in.
 */
public class CompanyBusNoViewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount is 0 until setItems is called.
     */
    private List<BusNumBean> items = new ArrayList<>();

    public CompanyBusNoViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps in the caller's list without copying it or refreshing the view, so the caller must
     * call notifyDataSetChanged; passing null makes getCount throw.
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
        // Reuses a recycled row when given one; the cast holds since only this row type is
        // created.
        CompanyBusNoItemView view = convertView == null ? new CompanyBusNoItemView(context) : (CompanyBusNoItemView) convertView;
        view.bind(items.get(position));
        return view;
    }
}
