/*
 * Feeds maintenance messages to a list: setItems swaps in the list, and getView reuses a
 * passed-back row or creates one, then binds the message at that position.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainMsgBean;

/**
 * 运维信息列表的适配器
 */
public class ToolMaintainMsgAdapter extends BaseAdapter {

    private Context context;
    private List<MaintainMsgBean> items = new ArrayList<>();

    public ToolMaintainMsgAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list as is and does not refresh the list view; null is not allowed,
     * since getCount calls size on it.
     */
    public void setItems(List<MaintainMsgBean> items) {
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
        ToolMaintainMsgItemView view;
        if (convertView == null) {
            view = new ToolMaintainMsgItemView(context);
        } else {
            // Recycled rows are cast back, so the list must only return rows that this adapter
            // created.
            view = (ToolMaintainMsgItemView) convertView;
        }
        view.bind(items.get(position));
        return view;
    }
}
