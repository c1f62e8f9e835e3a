/*
 * Lists non-operating reasons and shows only each entry's name in a NonOperatingItemView row. The
 * backing list comes in through setList and is read on each getCount and getView.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus.NonOperatingName;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.NonOperatingType;

/**
 * 非营运原因列表
 */
public class NonOperatingNameAdapter extends BaseAdapter {

    private Context context;
    private List<NonOperatingType> list = new ArrayList<>();

    public NonOperatingNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * Swaps the reference only, so call notifyDataSetChanged afterwards. Pass a non-null list,
     * since getCount reads its size.
     */
    public void setList(List<NonOperatingType> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NonOperatingItemView view = convertView == null ? new NonOperatingItemView(context) : (NonOperatingItemView) convertView;
        // Only the name is bound to the row, while getItem still returns the whole
        // NonOperatingType at that position.
        view.bindNonOperatingName(list.get(position).getName());
        return view;
    }
}
