/*
 * Lists the trips in a ListView. Each TangciList entry goes to a DrivingRecordTimesItemView, which
 * draws the row.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.TangciList;

/**
 * 行车记录：一车的趟次
 */
public class DrivingRecordTimesAdapter extends BaseAdapter {

    private Context context;
    private List<TangciList> items = new ArrayList<>();

    public DrivingRecordTimesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the list by reference and does not notify. Call notifyDataSetChanged afterwards, and
     * never pass null, because getCount reads its size.
     */
    public void setItem(List<TangciList> items) {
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
        // A recycled row is cast back to DrivingRecordTimesItemView and rebound to the entry at
        // this position. getItemId is just the position, so ids are not stable across list
        // changes.
        DrivingRecordTimesItemView view = convertView == null ? new DrivingRecordTimesItemView(context) : (DrivingRecordTimesItemView) convertView;
        view.bind(items.get(position));
        return view;
    }
}
