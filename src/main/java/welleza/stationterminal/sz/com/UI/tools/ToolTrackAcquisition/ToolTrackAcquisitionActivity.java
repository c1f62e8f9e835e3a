/*
 * Shows the recorded track lines as a list of distinct line names, read through
 * TrackAcquisitionDao. On every resume, init reloads all records into mAllList and derives
 * mAllLineNameList for the adapter, showing an empty-state image when there are none. Tapping a
 * name opens the detail screen for that line. A long press, after confirmation, deletes every
 * record for that name and rebuilds the list from a fresh query. The right title action opens the
 * detail screen with all names, and the export button writes mAllList through MyExcel. Both ways
 * of opening the detail screen first require the GPS provider to be on, and send the user to
 * location settings if it is off.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.settings.exitornot.mDialog;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

public class ToolTrackAcquisitionActivity extends BasicActivity {

    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.toolTrackAcqRL3)
    RelativeLayout toolTrackAcqRL3;
    @BindView(R.id.toolTrackAcqBT3)
    Button toolTrackAcqBT3;
    @BindView(R.id.toolTrackAcqLVIV)
    ImageView toolTrackAcqLVIV;
    @BindView(R.id.toolTrackAcqLV)
    ListView toolTrackAcqLV;
    /**
     * Built when the field initialises, with this activity as its context.
     */
    private TrackAcquisitionDao mDao = new TrackAcquisitionDao(this);
    /**
     * init and the delete handler replace this list instead of refilling it. createXLS exports
     * whatever it holds at that moment.
     */
    private List<TrackAcquisitionEntity> mAllList = new ArrayList<>();
    /**
     * Holds the distinct line names, in the order they first appear. It serves as the adapter's
     * items and as the extra sent by the right title action.
     */
    private List<String> mAllLineNameList = new ArrayList<>();
    private ToolTrackAcquisitionAdapter  mAdapter;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_track_acquisition);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated content.
        ButterKnife.bind(this);
        imageView2.setImageResource(R.drawable.add_track);
        mainActivityTitleTV.setText(R.string.mode_tool_track_acquisition);
    }


    private void init() {
        // The adapter is created once and kept for later resumes.
        if (mAdapter == null) {
            mAdapter = new ToolTrackAcquisitionAdapter(this);
        }
        try {
            mAllList.clear();
            // If queryAll throws, mAllList stays as the list just cleared, so the screen falls
            // into the empty branch below.
            mAllList = mDao.queryAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The empty branch only shows the image and gives the adapter an empty list. Attaching the
        // adapter and the click listeners happens only in the branch with records.
        if (mAllList.size() == 0) {
            toolTrackAcqLVIV.setVisibility(View.VISIBLE);
            mAllLineNameList = new ArrayList<>();
            mAdapter.setItems(mAllLineNameList);
            mAdapter.notifyDataSetChanged();
        } else {
            toolTrackAcqLVIV.setVisibility(View.GONE);
            mAllLineNameList = makeNewAllLineNameList(mAllList);
            mAdapter.setItems(mAllLineNameList);
            toolTrackAcqLV.setAdapter(mAdapter);
            toolTrackAcqLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LocationManager alm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                    // If GPS is off, the user is sent to the system location settings. When they
                    // come back, onResume runs init again.
                    if (!(alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))) {
                        Toast.makeText(ToolTrackAcquisitionActivity.this, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
                        //返回开启GPS导航设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(ToolTrackAcquisitionActivity.this, ToolTrackAcquisitionDetailActivity.class);
                        // Each item is a line name string, and the detail screen receives it under
                        // TRACKLINENAME.
                        intent.putExtra("TRACKLINENAME", parent.getItemAtPosition(position).toString());
                        ToolTrackAcquisitionActivity.this.startActivity(intent);
                    }

                }

            });
            toolTrackAcqLV.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                    mDialog.Builder builder = new mDialog.Builder(ToolTrackAcquisitionActivity.this);
                    builder.setTitle("确定删除?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Deletes the records that queryAll(str) returns for the tapped name,
                            // then rebuilds the names from a fresh queryAll. Each step has its own
                            // try, so a failed query leads to deleting an empty list. mAllList and
                            // mAllLineNameList take the fresh query, for the export and the add screen.
                            String str = (String) parent.getItemAtPosition(position);
                            // Both lists start empty, not null, so a failed query leaves a list
                            // that size() and deleteList can still take.
                            List<TrackAcquisitionEntity> temp_list1 = new ArrayList<TrackAcquisitionEntity>();
                            List<TrackAcquisitionEntity> temp_list2 = new ArrayList<TrackAcquisitionEntity>();
                            try {
                                temp_list1 = mDao.queryAll(str);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            try {
                                mDao.deleteList(temp_list1);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            try {
                                temp_list2 = mDao.queryAll();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            mAllList = temp_list2;
                            // Toggles the empty-state image the same way init does. Deleting the
                            // last line shows the image.
                            toolTrackAcqLVIV.setVisibility(temp_list2.size() == 0 ? View.VISIBLE : View.GONE);
                            mAllLineNameList = makeNewAllLineNameList(temp_list2);
                            mAdapter.setItems(mAllLineNameList);
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    // Returning true consumes the long press, so the item click listener does not
                    // also fire and open the detail screen.
                    return true;
                }
            });
        }
    }

    //getAllLineNameList
    private List<String> makeNewAllLineNameList(List<TrackAcquisitionEntity> mAllList1) {
        List<String> newAllLineNameList = new ArrayList<>();
        List<String> temp_newAllLineNameList = new ArrayList<>();
        for (int i = 0; i < mAllList1.size(); i++) {
            temp_newAllLineNameList.add(mAllList1.get(i).getLinename());
        }
        for (int j = 0; j < temp_newAllLineNameList.size(); j++) {
            if (!newAllLineNameList.contains(temp_newAllLineNameList.get(j))) {
                newAllLineNameList.add(temp_newAllLineNameList.get(j));
            }
        }
        return newAllLineNameList;
    }

    /**
     * Runs on first display and on every return, for example from the detail screen or the
     * settings screen, so the list reflects changes made there.
     */
    protected void onResume() {
        super.onResume();
        init();
    }


    @OnClick({R.id.title_action_left, R.id.title_action_right, R.id.toolTrackAcqBT3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                LocationManager alm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // This is the same GPS gate as the item click, and it sends the user to the same
                // settings screen.
                if (!(alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER))) {
                    Toast.makeText(ToolTrackAcquisitionActivity.this, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
                    //返回开启GPS导航设置界面
                    Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent1, 0);
                } else {
                    Intent intent = new Intent(ToolTrackAcquisitionActivity.this, ToolTrackAcquisitionDetailActivity.class);
                    Bundle b = new Bundle();
                    // The cast holds because every list assigned to mAllLineNameList in this class
                    // is an ArrayList.
                    b.putSerializable("TRACKALLLINELIST", (Serializable) mAllLineNameList);
                    intent.putExtras(b);
                    startActivity(intent);
                }
                break;
            case R.id.toolTrackAcqBT3:
                createXLS();
                break;
        }
    }

    /**
     * Exports mAllList as loaded by the last init or delete to a fixed file and overwrites any earlier
     * export. Success is judged by the export not throwing and the file existing afterwards.
     */
    public void createXLS() {
        String path1 = "/mnt/sdcard/天津移动站务终端";
        String path2 = "/mnt/sdcard/天津移动站务终端/示例客运公司轨迹采集.xls";
        File file_1 = new File(path1);
        // mkdirs also creates missing parent folders. If the folder still cannot be made, opening
        // or closing the workbook throws and the catch below reports it.
        if (!file_1.exists()) {
            file_1.mkdirs();
        }
        try {
            // The order open, WriteData, close is required by MyExcel. Only close puts the file on
            // disk.
            MyExcel myExcel = new MyExcel(path2);
            myExcel.open();
            myExcel.WriteData(mAllList);
            myExcel.close();
        } catch (Exception e) {
            // Shows the exception text and returns before the existence check, so no success or
            // failure toast follows.
            ShowToastUtil.ShowToast_normal(ToolTrackAcquisitionActivity.this, "Exception:" + e.toString());
            return;
        }
        File file = new File(path2);
        // This check runs only after close has returned without throwing.
        if (file.exists()) {
            ShowToastUtil.ShowToast_normal(ToolTrackAcquisitionActivity.this, "轨迹文件导出成功！");
        } else {
            ShowToastUtil.ShowToast_normal(ToolTrackAcquisitionActivity.this, "轨迹文件导出失败！");
        }
    }


    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }
}
