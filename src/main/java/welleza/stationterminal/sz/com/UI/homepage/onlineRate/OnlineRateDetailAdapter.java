/*
 * Adapts GroupOnlineRateListBean items into OnlineRateDetailItemView rows. Each row gets its bean,
 * its zero-based position as a string, and the showArrow flag chosen at construction.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.GroupOnlineRateListBean;

public class OnlineRateDetailAdapter extends BaseAdapter {

    private Context context;
    private boolean showArrow;
    /**
     * The empty default keeps getCount at zero before any data arrives.
     */
    private List<GroupOnlineRateListBean> items = new ArrayList<>();

    public OnlineRateDetailAdapter(Context context, boolean showArrow) {
        this.context = context;
        this.showArrow = showArrow;
    }

    public void setItems(List<GroupOnlineRateListBean> items) {
        // Replaces the list reference without notifying the ListView, so a notifyDataSetChanged
        // call must follow. A null list makes getCount throw.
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
        OnlineRateDetailItemView rowView;
        if (convertView == null) {
            rowView = new OnlineRateDetailItemView(context);
        } else {
            // Rows are recycled by a cast, which works because this adapter only creates
            // OnlineRateDetailItemView rows; the first row is bound with "0".
            rowView = (OnlineRateDetailItemView) convertView;
        }
        rowView.bind(items.get(position), String.valueOf(position), showArrow);
        return rowView;
    }
}
