/*
 * Turns DispatchOrderBean items into DispatchOrderItemView rows, handing every row the same
 * orgType string fixed when the adapter is created.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans.DispatchOrderBean;

public class DispatchOrderAdapter extends BaseAdapter {

    private Context context;
    private String orgType;
    /**
     * Starts empty, so getCount is zero until setItems supplies data.
     */
    private List<DispatchOrderBean> items = new ArrayList<>();

    public DispatchOrderAdapter(Context context, String orgType) {
        this.context = context;
        this.orgType = orgType;
    }

    public void setItems(List<DispatchOrderBean> items) {
        // Stores the reference as given, without notifying the ListView. Call notifyDataSetChanged
        // afterwards, and do not pass null, which makes getCount throw.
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
        DispatchOrderItemView rowView;
        if (convertView == null) {
            rowView = new DispatchOrderItemView(context);
        } else {
            rowView = (DispatchOrderItemView) convertView;
        }
        // orgType is passed on each bind, so a recycled row is redrawn with the current item and
        // the same orgType.
        rowView.bind(items.get(position), orgType);
        return rowView;
    }
}
