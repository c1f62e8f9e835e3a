/*
 * Lists per-bus driving results in a ListView. Each DrivingBusMsgBean is handed to a
 * DrivingRecordResultItemView, which fills the row.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingBusMsgBean;

/**
 * 行车记录结果：每车公里数
 */
public class DrivingResultRecordResultAdapter extends BaseAdapter {

    private Context context;
    private List<DrivingBusMsgBean> items = new ArrayList<>();

    public DrivingResultRecordResultAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list by reference. Call notifyDataSetChanged afterwards, and never pass
     * null, since getCount reads its size.
     */
    public void setItem(List<DrivingBusMsgBean> items) {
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
        // A recycled convertView is cast back and rebound with the bean at this position. Only
        // DrivingRecordResultItemView rows can be passed back here.
        DrivingRecordResultItemView view = convertView == null ? new DrivingRecordResultItemView(context) : (DrivingRecordResultItemView) convertView;
        view.bind(items.get(position));
        return view;
    }
}
