/*
 * Shows the down-direction track acquisition records in a list and lets the user delete one with a
 * long press. The owner hands in the records through setmDownLineList, which sorts them by
 * stationnum. onCreateView then inflates the layout, binds the ListView, and init gives that same
 * list to a new adapter. A confirmed delete removes the row through TrackAcquisitionDao, queries
 * the DAO again by the item's line name, and keeps only rows whose direction is "1" before
 * refreshing the adapter.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.settings.exitornot.mDialog;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.TrackAcquisitionDetailListAdapter;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

public class TrackDeatilListDownFragment extends Fragment {
    private TrackAcquisitionDetailListAdapter mListAdapter;

    private TrackAcquisitionDao mDao = new TrackAcquisitionDao(getActivity());

    @BindView(R.id.trackDeatilDownListLV) ListView trackDeatilDownListLV;

    /**
     * Records stored by setmDownLineList; init passes this same reference to the adapter when the
     * view is created.
     */
    private List<TrackAcquisitionEntity> mDownLineList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_track_deatil_list_down, container, false);
        // Binding has to come before init, because init uses trackDeatilDownListLV.
        ButterKnife.bind(this,view);

        init();
        return view;
    }

    private void init(){
        // 下行
        mListAdapter = new TrackAcquisitionDetailListAdapter(getActivity());
        mListAdapter.setItems(mDownLineList);
        trackDeatilDownListLV.setAdapter(mListAdapter);

        trackDeatilDownListLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position);
            }
        });
        // 指定列表项的长点操作...

        trackDeatilDownListLV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            // Asks for confirmation in a dialog and returns true, so the long press is consumed
            // and no ordinary item click follows.
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {

                mDialog.Builder builder = new mDialog.Builder(getActivity());
                builder.setTitle("确定删除?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // 删除该条记录
                        TrackAcquisitionEntity item = (TrackAcquisitionEntity) parent.getItemAtPosition(position);
                        // 1.同步删除
                        List<TrackAcquisitionEntity> temp_List1 = new ArrayList<>();
                        List<TrackAcquisitionEntity> temp_List2 = new ArrayList<>();

                        // 删除该条记录
                        try {
                            // A failed delete is only logged, and the list is still reloaded
                            // below.
                            mDao.delete(item);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }

                        // 再次筛选出 行车对象=当前条目的行车对象；方向=下行
                        try {
                            // If the query throws, temp_List1 stays the empty list made above, so
                            // the filter yields nothing and the list ends up with no rows.
                            temp_List1 = mDao.queryAll(item.getLinename());
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        // Keeps only rows whose direction is "1", the down value here. For
                        // example, from rows with directions "0", "1" and "1", the two "1" rows
                        // remain.
                        for (int i = 0 ; i < temp_List1.size() ; i++){
                            if ("1".equals(temp_List1.get(i).getDirection())){
                                temp_List2.add(temp_List1.get(i));
                            }
                        }

                        //重新加载数据
                        mListAdapter.setItems(temp_List2);
                        // The reloaded rows go straight to the adapter, so they skip the
                        // stationnum sort that setmDownLineList applies, and mDownLineList still
                        // holds the earlier list.
                        mListAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                return true;
            }
        });
    }

    public List<TrackAcquisitionEntity> getmDownLineList() {
        return mDownLineList;
    }

    /**
     * Collections.sort works in place, so the caller's own list is reordered before it is stored.
     */
    public void setmDownLineList(List<TrackAcquisitionEntity> mDownLineList) {
        // 排序 优先根据字母排序 再根据长度排序
        Collections.sort(mDownLineList, new Comparator<TrackAcquisitionEntity>(){
            @Override
            public int compare(TrackAcquisitionEntity lhs, TrackAcquisitionEntity rhs) {
                // The first pass orders stationnum strings character by character with compareTo.
                return  lhs.getStationnum().compareTo(rhs.getStationnum());
            }
        });
        // Collections.sort is stable, so this length pass keeps the first pass's order among equal
        // lengths. For example, "10", "2", "1" becomes "1", "10", "2" after the first pass and
        // "1", "2", "10" after this one.
        Collections.sort(mDownLineList, new Comparator<TrackAcquisitionEntity>(){
            @Override
            public int compare(TrackAcquisitionEntity lhs, TrackAcquisitionEntity rhs) {
                return  lhs.getStationnum().length()-rhs.getStationnum().length();
            }
        });
        this.mDownLineList = mDownLineList;
        // Before onCreateView the adapter is still null, so there is nothing to refresh yet.
        if (mListAdapter!=null){
            mListAdapter.notifyDataSetChanged();
        }
    }
}
