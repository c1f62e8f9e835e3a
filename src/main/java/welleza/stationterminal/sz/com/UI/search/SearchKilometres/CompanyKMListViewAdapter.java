/*
 * Supplies a ListView with one CompanyKMListItemView row per GroupKLResultBean: the caller fixes a
 * level string at construction, hands the data to setItems, and the list then pulls rows through
 * getCount and getView, passing back old row views for reuse.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.GroupKLResultBean;

/**
 * Rows of CompanyKMListItemView over the list that setItems hands in.
 */
public class CompanyKMListViewAdapter extends BaseAdapter {

    private Context context;
    private String level;
    /**
     * Begins empty so getCount gives 0 if the list is drawn before setItems.
     */
    private List<GroupKLResultBean> items = new ArrayList<>();

    public CompanyKMListViewAdapter(Context context, String level) {
        this.context = context;
        this.level = level;
    }

    public void setItems(List<GroupKLResultBean> items) {
        // Keeps the caller's list itself, not a copy, and does not notify the list, so callers
        // call notifyDataSetChanged for it to redraw.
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
        CompanyKMListItemView view = convertView == null ? new CompanyKMListItemView(context) : (CompanyKMListItemView) convertView;
        // Each row gets its zero-based position as text, so the third row is bound with "2".
        view.bind(items.get(position), level, String.valueOf(position));
        return view;
    }
}
