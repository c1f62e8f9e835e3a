/*
 * Shows NonoperatingListBean entries as PendingOperatioBusItemView rows. A row is created only
 * when none is recycled, and it is rebound to the entry at that position.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean.NonoperatingListBean;

public class PendingOperatioBusAdapter extends BaseAdapter {

    private Context context;
    /**
     * Empty until setmList is called, so the list first shows no rows.
     */
    private List<NonoperatingListBean> mList = new ArrayList<>();

    public PendingOperatioBusAdapter(Context context) {
        this.context = context;
    }

    public void setmList(List<NonoperatingListBean> mList) {
        // Swaps the list reference only. The ListView updates after notifyDataSetChanged, and a
        // null list makes getCount throw.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PendingOperatioBusItemView rowView;
        if (convertView == null) {
            rowView = new PendingOperatioBusItemView(context);
        } else {
            // The cast works because every row this adapter returns is a
            // PendingOperatioBusItemView.
            rowView = (PendingOperatioBusItemView) convertView;
        }
        rowView.bind(mList.get(position));
        return rowView;
    }
}
