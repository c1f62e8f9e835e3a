/*
 * Shows line names in a ListView. Each row is a DispatchGraphItemView bound to the lineName of the
 * LineNameBean at its position.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;

/**
 * 线路图调度的线路列表
 */
public class DispatchGraphAdapter extends BaseAdapter {

    private Context context;
    private List<LineNameBean> items = new ArrayList<>();

    public DispatchGraphAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show once notifyDataSetChanged runs.
     * The list must not be null.
     */
    public void setItems(List<LineNameBean> items) {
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
        DispatchGraphItemView view = convertView == null ? new DispatchGraphItemView(context) : (DispatchGraphItemView) convertView;
        // Only the name string reaches the row. getItem returns the full bean, and getItemId is
        // just the position.
        view.bind(items.get(position).getLineName());
        return view;
    }
}
