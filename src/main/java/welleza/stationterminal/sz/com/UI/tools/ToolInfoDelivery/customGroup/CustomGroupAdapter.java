/*
 * Feeds a ListView with InfoDeliveryDepartEntity items and draws each one through a recycled
 * NormalItemView, whose bindText2 fills the row.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.customGroup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.search.SearchHistory.NormalItemView;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;

/**
 * 自定义分组成员列表的适配器
 */
public class CustomGroupAdapter extends BaseAdapter {

    private Context context;
    private List<InfoDeliveryDepartEntity> items = new ArrayList<>();

    public CustomGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the caller has to do
     * that. Passing null makes getCount throw.
     */
    public void setItems(List<InfoDeliveryDepartEntity> items) {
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
        // The position doubles as the ID, so IDs are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NormalItemView view;
        if (convertView == null) {
            view = new NormalItemView(context);
        } else {
            // The cast assumes that every recycled row came from this adapter.
            view = (NormalItemView) convertView;
        }
        view.bindText2(items.get(position));
        return view;
    }
}
