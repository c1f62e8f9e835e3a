/*
 * Shows the stations recorded for one line on two swipeable pages, up direction first and down
 * direction second. init reads the line name from the intent, loads every station of that line
 * through TrackAcquisitionDao, and splits the stations by direction into two lists. It hands each
 * list to its fragment before attaching the adapter to the ViewPager. Page changes then retitle
 * the screen with the current direction, and the left title button closes the activity.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment.TrackDeatilListDownFragment;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment.TrackDeatilListUpFragment;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment.TrackDetailFragmentAdapter;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * 功能：按上下行分页展示轨道区段采集的站点
 */

public class TrackAcquisitionDetailListActivity extends BasicActivity {

    @BindView(R.id.activity_track_acquisition_detail_list)
    LinearLayout activityTrackAcquisitionDetailList;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.trackDeatilListVP)
    ViewPager trackDeatilListVP;
    private TrackDeatilListUpFragment upFragment;
    private TrackDeatilListDownFragment downFragment;
    private TrackDetailFragmentAdapter mFragmentAdapter;
    private String direction = "0";//边别；上下行（0:上行；1：下行）
    private List<TrackAcquisitionEntity> mLineList;//轨道区段采集的所有站点
    private List<TrackAcquisitionEntity> mUpLineList;//轨道区段采集的站点上行
    private List<TrackAcquisitionEntity> mDownLineList;//轨道区段采集的站点下行
    private String mLineName = "";//轨道区段采集的线路名称
    private TrackAcquisitionDao mDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_acquisition_detail_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A missing TRACKLINENAME extra leaves mLineName null; both the query and the title
        // receive it, and the title then reads the literal text null.
        mLineName = getIntent().getStringExtra("TRACKLINENAME");
        // ViewPager does not report onPageSelected for its starting page 0, so the up-direction
        // title is set here.
        mainActivityTitleTV.setText("线路：" + mLineName + "   (上行)");
        //标题栏的右侧箭头隐藏掉
        imageView2.setVisibility(View.INVISIBLE);

        // Must run before the setters below, since it creates mUpLineList and mDownLineList;
        // without it the fragments would receive null.
        makeTrackDetailLineList(mLineName);
        mFragmentAdapter = new TrackDetailFragmentAdapter(getSupportFragmentManager());
        //定义一个viewpager集合
        List<Fragment> fragmentList = new ArrayList<Fragment>();
        upFragment = new TrackDeatilListUpFragment();
        upFragment.setmUpLineList(mUpLineList);
        downFragment = new TrackDeatilListDownFragment();
        downFragment.setmDownLineList(mDownLineList);
        // The order of this list fixes the page positions, 0 for up and 1 for down, which
        // onPageSelected relies on.
        fragmentList.add(upFragment);
        fragmentList.add(downFragment);
        mFragmentAdapter.setmFragments(fragmentList);
        trackDeatilListVP.setAdapter(mFragmentAdapter);
        trackDeatilListVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist, so these two branches cover every page, and
                // direction records the matching code.
                if (position == 0) {
                    direction = "0";
                    mainActivityTitleTV.setText("线路：" + mLineName + "   (上行)");
                } else if (1 == position) {
                    direction = "1";
                    mainActivityTitleTV.setText("线路：" + mLineName + "   (下行)");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 功能：查询线路的所有站点并按上下行分组
     *
     * @param temp_lineName 线路名称
     */
    private void makeTrackDetailLineList(String temp_lineName) {
        // The DAO is created on the first call and reused afterwards.
        if (mDao == null) {
            mDao = new TrackAcquisitionDao(this);
        }
        // The first call allocates the three lists. Later calls clear them instead, keeping the
        // same up and down list objects that the fragments were given.
        if (mLineList == null) {
            mLineList = new ArrayList<TrackAcquisitionEntity>();
            mUpLineList = new ArrayList<TrackAcquisitionEntity>();
            mDownLineList = new ArrayList<TrackAcquisitionEntity>();
        } else {
            mLineList.clear();
            mUpLineList.clear();
            mDownLineList.clear();
        }
        try {
            // The query result replaces mLineList. On SQLException, mLineList stays the empty list
            // prepared above, so the loop adds nothing and both pages show no stations.
            mLineList = mDao.queryAll(temp_lineName);
        } catch (SQLException e) {
            e.printStackTrace();
            Toast.makeText(this, "查询站点失败", Toast.LENGTH_SHORT).show();
        }
        /*将所有站点按照上下行分组*/
        for (int i = 0; i < mLineList.size(); i++) {
            // Direction "0" means up; every other value, including null, goes to the down list.
            // Example: directions 0, 1, 0 give two up stations and one down station.
            if ("0".equals(mLineList.get(i).getDirection())) {
                mUpLineList.add(mLineList.get(i));
            } else {
                mDownLineList.add(mLineList.get(i));
            }
        }

    }

    /**
     * Only the left title button is bound here, and it simply finishes the activity.
     */
    @OnClick({R.id.title_action_left})
    public void onClick() {
        finish();
    }
}
