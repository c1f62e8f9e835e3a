/*
 * Adapts the activity's message list to list rows. It holds the same list reference, so changes
 * made by the activity show up after notifyDataSetChanged. Each row is a ToolInfoDeliveryItemView,
 * reused when the list supplies a recycled view.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryMsgBean;

public class ToolInfoDeliveryAdapter extends BaseAdapter {

    private Context context;
    private List<InfoDeliveryMsgBean> infoDeliveryMsgBeens;

    public ToolInfoDeliveryAdapter(Context context, List<InfoDeliveryMsgBean> infoDeliveryMsgBeens) {
        this.context = context;
        this.infoDeliveryMsgBeens = infoDeliveryMsgBeens;
    }

    @Override
    public int getCount() {
        return infoDeliveryMsgBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return infoDeliveryMsgBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not tied to messages and shift when the list
        // is reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToolInfoDeliveryItemView itemView;
        // The cast on reuse holds because this adapter only ever returns ToolInfoDeliveryItemView
        // rows.
        if (convertView == null) {
            itemView = new ToolInfoDeliveryItemView(context);
        } else {
            itemView = (ToolInfoDeliveryItemView) convertView;
        }
        itemView.bind(infoDeliveryMsgBeens.get(position));
        return itemView;
    }
}
