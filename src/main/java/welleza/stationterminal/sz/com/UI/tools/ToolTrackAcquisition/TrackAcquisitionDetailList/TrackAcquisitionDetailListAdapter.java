/*
 * Supplies station entities to a list widget in sorted order, one
 * TrackAcquisitionDetailListItemView per row. setItems orders and stores the list, and the
 * BaseAdapter methods read it by position.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * 功能：轨道区段采集站点列表的适配器
 */

public class TrackAcquisitionDetailListAdapter extends BaseAdapter {

    private Context context;
    private List<TrackAcquisitionEntity> items = new ArrayList<>();

    public TrackAcquisitionDetailListAdapter (Context context) {
        this.context = context;
    }

    public List<TrackAcquisitionEntity> getItems() {
        return items;
    }

    /**
     * Sorts the caller's list in place and keeps that same list. The first pass orders station
     * numbers as text. The second pass, which is stable, orders by length, so numbers of equal
     * length keep their text order. Example: 10, 2, 1 becomes 1, 10, 2 and then 1, 2, 10. A null
     * station number throws NullPointerException.
     */
    public void setItems(List<TrackAcquisitionEntity> items) {
        Collections.sort(items, new Comparator<TrackAcquisitionEntity>() {
            @Override
            public int compare(TrackAcquisitionEntity lhs, TrackAcquisitionEntity rhs) {
                return lhs.getStationnum().compareTo(rhs.getStationnum());
            }
        });

        // 再按照站码的小大排序（不足的站码的站顺序往上加）
        Collections.sort(items, new Comparator<TrackAcquisitionEntity>() {
            @Override
            public int compare(TrackAcquisitionEntity lhs, TrackAcquisitionEntity rhs) {
                return lhs.getStationnum().length() - rhs.getStationnum().length();
            }
        });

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
        // Row ids are just positions, so an entity's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrackAcquisitionDetailListItemView view;
        // A recycled row is reused as it is; the cast assumes every view handed back is this
        // adapter's item view.
        if (convertView == null) {
            view = new TrackAcquisitionDetailListItemView(context);
        } else {
            view = (TrackAcquisitionDetailListItemView) convertView;
        }
        view.bind(items.get(position));
        return view;
    }
}
