/*
 * Feeds a list of scheduled buses to a ListView, one DispatchBusItemView per row. Every row gets
 * the same execution flag, which the row uses to pick which departure time to show.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;

/**
 * 调度车辆列表：执行标记"0"显示实际发车时间，其他显示计划发车时间
 */
public class DispatchBusAdapter extends BaseAdapter {

    private Context context;
    private List<GraphBusBean> busList = new ArrayList<>();
    /**
     * Starts at "0". A later setExcute_or_not call affects only rows drawn after it.
     */
    private String excute_or_not = "0";

    public DispatchBusAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list by reference without notifying the view. The list must not be null,
     * because getCount reads its size.
     */
    public void setBusList(List<GraphBusBean> busList) {
        this.busList = busList;
    }

    public void setExcute_or_not(String excute_or_not) {
        this.excute_or_not = excute_or_not;
    }

    @Override
    public int getCount() {
        return busList.size();
    }

    @Override
    public Object getItem(int position) {
        return busList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused and rebound, so every row handed back here must be a
        // DispatchBusItemView for the cast to succeed.
        DispatchBusItemView view = convertView == null ? new DispatchBusItemView(context) : (DispatchBusItemView) convertView;
        view.bind(busList.get(position), excute_or_not);
        return view;
    }
}
