/*
 * Replays a bus's recorded GPS track on a Baidu map. onCreate takes a SearchHistoryResponseBody
 * from the intent, fills busList and stationList, and labels the line and bus. It then centres the
 * map on the first GPS point and draws numbered station markers. Pressing startrecord starts a
 * java.util.Timer whose ticks are posted to the handler; each tick moves the bus marker, updates
 * the date and time text, and draws a segment from the previous point. playBusLocation, isPlay,
 * cleanLine and timer are the shared playback state, and the speed buttons rebuild the timer with
 * a new period.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory.historymap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans.SearchHistoryBusBean;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans.SearchHistoryLineBean;
import welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans.SearchHistoryResponseBody;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.MapStationView;

/**
 * description：历史轨迹回放
 */
public class HistoryMapActivity extends BasicActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.history_line)
    TextView historyLine;
    @BindView(R.id.history_bus)
    TextView historyBus;
    @BindView(R.id.history_speed)
    TextView historySpeed;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.nowDateRL)
    LinearLayout nowDateRL;
    @BindView(R.id.onespeed)
    RadioButton onespeed;
    @BindView(R.id.twospeed)
    RadioButton twospeed;
    @BindView(R.id.threespeed)
    RadioButton threespeed;
    @BindView(R.id.startrecord)
    ImageView startrecord;
    @BindView(R.id.history_time)
    TextView historyTime;
    @BindView(R.id.searchHistoryMapET)
    TextView searchHistoryMapET;

    private SearchHistoryResponseBody mBody;///历史轨迹返回对象
    private List<SearchHistoryBusBean> busList = new ArrayList<>();//轨迹回放——车辆list
    private List<SearchHistoryLineBean> stationList = new ArrayList<>();//轨迹回放——站点list
    private List<Marker> markerStationList = new ArrayList<>();//地图所有站点的marker

    private List<Marker> markerBusList = new ArrayList<>();//地图所有车辆的marker

    /**
     * Timer period in milliseconds, where a smaller value means faster playback. The buttons keep
     * it between 60 and 150 in steps of 10, and the starting value of 110 matches the 5倍速 label
     * set in init.
     */
    private int playSpeed = 110;///播放速度
    /**
     * Index in busList of the next point to draw. Pausing keeps it; reaching the end resets it to
     * 0.
     */
    private int playBusLocation = 0;///当前播放到的轨迹点位置

    /**
     * True while a timer is running; the speed buttons rebuild the timer only when this is set.
     */
    private boolean isPlay = false;
    private Timer timer;//播放轨迹的Timer
    /**
     * Only one bus marker is on the map at a time: each tick removes this one before adding the
     * next.
     */
    private Marker preMarker = null;//上一次添加的车辆覆盖物


    private List<Overlay> lineOverlayList = new ArrayList<>();//车辆线路覆盖物
    /**
     * Set when the track finishes so the next start removes the old segments before replaying from
     * the first point.
     */
    private boolean cleanLine = false;

    /**
     * Created while the activity is built on the main thread, so its messages run there. The Timer
     * thread only posts what=0, which keeps every map and view change on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:///车辆移动的定时器
                    if (busList != null) {
                        nowDateRL.setVisibility(View.VISIBLE);
                        // Each tick handles one point. With 3 points, ticks draw points 0, 1 and 2
                        // (segments 0–1 and 1–2); the fourth tick finds playBusLocation 3 equal to
                        // the size and ends playback.
                        if (playBusLocation < busList.size()) {
                            //去除上一次覆盖物
                            if (preMarker != null)
                                preMarker.remove();

                            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.map_bus);
                            // 位置
                            LatLng point = new LatLng(Double.parseDouble(busList.get(playBusLocation).getBusLat()), Double.parseDouble(busList.get(playBusLocation).getBusLon()));
                            //构建MarkerOption，用于在地图上添加Marker
                            OverlayOptions option = new MarkerOptions()
                                    .position(point)
                                    .icon(bitmap)
                                    .perspective(true)
                                    .anchor((float) 0.5, (float) 1);

                            // GPSCreateTime must hold at least 19 characters: characters 0–9 go to
                            // the date view and 11–18 to the time view, so a value like
                            // "yyyy-MM-dd HH:mm:ss" splits at the space.
                            searchHistoryMapET.setText(busList.get(playBusLocation).getGPSCreateTime().substring(0, 10));
                            historyTime.setText(busList.get(playBusLocation).getGPSCreateTime().substring(11, 19));
                            //地图上标注添加车辆覆盖物
                            preMarker = (Marker) (mapView.getMap().addOverlay(option));

                            // The first point has no predecessor, so segments start with the
                            // second point.
                            if (playBusLocation != 0) {
                                drawLines(busList.get(playBusLocation - 1).getBusLat(), busList.get(playBusLocation - 1).getBusLon(),
                                        busList.get(playBusLocation).getBusLat(), busList.get(playBusLocation).getBusLon());
                            }
                            playBusLocation++;
                        } else {///播放完毕
                            // Resetting means the next start replays from the first point; cancel
                            // stops further ticks from this Timer.
                            playBusLocation = 0;
                            if (timer != null)
                                timer.cancel();
                            startrecord.setImageResource(R.drawable.play);
                            ShowToastUtil.ShowToast_normal(HistoryMapActivity.this, "播放完毕");
                            isPlay = false;
                            cleanLine = true;
                            // The button ends on the restart image, replacing the play image set
                            // just above.
                            startrecord.setImageResource(R.drawable.restart);
                        }
                    } else {
                        ShowToastUtil.ShowToast_normal(HistoryMapActivity.this, "播放不了，车是null");
                    }

                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_map);
        ButterKnife.bind(this);

        Intent it = getIntent();
        // The "SEARCH_HISTORY" extra must hold a SearchHistoryResponseBody. busList and
        // stationList become the body's own lists, replacing the empty ones from the field
        // initializers, and may be null.
        mBody = (SearchHistoryResponseBody) it.getSerializableExtra("SEARCH_HISTORY");
        busList = mBody.getGpsarray();
        stationList = mBody.getStationList();

        // Appends 路 only when it is missing: "12" shows as "12路", while "12路" stays as is. The
        // "line" extra must be non-empty, because substring starts at length - 1.
        if (it.getStringExtra("line").substring(it.getStringExtra("line").length() - 1, it.getStringExtra("line").length()).equals("路")) {
            historyLine.setText(it.getStringExtra("line"));
        } else {
            historyLine.setText(it.getStringExtra("line") + "路");
        }

        historyBus.setText(it.getStringExtra("busno"));

        init();
    }

    private void init() {
        mainActivityTitleTV.setText("轨迹回放");
        titleActionRight.setVisibility(View.INVISIBLE);
        historySpeed.setText("5倍速");

        initBaiduMap();
    }

    /**
     * Builds a new Timer on each call because a cancelled java.util.Timer cannot schedule again,
     * so callers cancel the old one first. The first tick comes after 100 ms and later ones every
     * playSpeed ms, with playSpeed read at this moment, so a speed change needs a new call.
     */
    private void busTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = handler.obtainMessage();
                msg.what = 0;
                handler.sendMessage(msg);
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 100, playSpeed);
    }

    /**
     * ***************************************百度地图****************************************************
     */
    private void initBaiduMap() {
        // 隐藏默认的缩放按钮
        mapView.showZoomControls(false);
        // 隐藏比例尺
        mapView.showScaleControl(false);

        locationCenterPoint();
        drawMapStationList();
    }

    ///确定开始展示点
    private void locationCenterPoint() {
        // Without GPS points, or with a null first point, there is nothing to centre on and the
        // map keeps its default view.
        if (busList == null || busList.size() == 0) {
            return;
        }
        SearchHistoryBusBean firstBus = busList.get(0);
        if (firstBus == null) {
            return;
        } else {
            LatLng startPoint = new LatLng(Double.parseDouble(firstBus.getBusLat()), Double.parseDouble(firstBus.getBusLon()));///起点
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(startPoint, 14.5f));
        }
    }

    /**
     * 根据站点数据显示站点在地图上
     */
    private void drawMapStationList() {
        // Removing the existing station markers first means a second call redraws them instead of
        // stacking duplicates.
        for (Marker stationMarker : markerStationList) {
            stationMarker.remove();
        }
        markerStationList.clear();
        if (stationList == null || stationList.size() == 0) {
            return;
        }

        for (int i = 0; i < stationList.size(); i++) {
            SearchHistoryLineBean station = stationList.get(i);
            // 位置
            LatLng point = new LatLng(Double.parseDouble(station.getStationLat()), Double.parseDouble(station.getStationLon()));
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(point)
                    .perspective(true)
                    .anchor((float) 0.5, (float) 0.5);
            // 站点序号视图作为图标
            MapStationView msv = new MapStationView(this, "0");
            // Markers are numbered from 1 in list order: the station at index 0 is bound "1".
            msv.bind((i + 1) + "");
            option.icon(BitmapDescriptorFactory.fromView(msv));
            // The marker is kept so the next redraw can remove it.
            Marker markerStation = (Marker) (mapView.getMap().addOverlay(option));
            markerStationList.add(markerStation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling the timer here stops new ticks once the map view is destroyed.
        mapView.onDestroy();
        if (timer != null)
            timer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * Draws one straight segment between two consecutive GPS points given as strings. The overlay
     * is recorded in lineOverlayList, which is the list the start button uses to remove segments
     * after a finished run.
     */
    public void drawLines(String startLat, String startLon, String endLat, String endLon) {
        double startlats = Double.parseDouble(startLat);
        double startlongs = Double.parseDouble(startLon);

        double endlats = Double.parseDouble(endLat);
        double endlongs = Double.parseDouble(endLon);
        LatLng p1 = new LatLng(startlats, startlongs);
        LatLng p2 = new LatLng(endlats, endlongs);


        List<LatLng> points = new ArrayList<LatLng>();
        points.add(p1);
        points.add(p2);

        OverlayOptions ooPolyline = new PolylineOptions().width(8).color(0xFF4450A5).points(points);
        Overlay mOverlay = mapView.getMap().addOverlay(ooPolyline);
        lineOverlayList.add(mOverlay);
    }

    /**
     * jiasu subtracts 10 ms from playSpeed down to 60, and jiansu adds 10 ms up to 150. Each value
     * maps to a label, from 150 for 1倍速 to 60 for 10倍速. The onespeed, twospeed and threespeed
     * cases do nothing.
     */
    @OnClick({R.id.title_action_left, R.id.onespeed, R.id.twospeed, R.id.threespeed, R.id.jiansu, R.id.jiasu, R.id.startrecord})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.onespeed:
                break;
            case R.id.twospeed:
                break;
            case R.id.threespeed:
                break;
            case R.id.jiansu:
                // At 150 the period stays as it is and the label shows the lowest speed; otherwise
                // 110, for example, becomes 120 and the chain below shows 4倍速.
                if (playSpeed == 150) {
                    ShowToastUtil.ShowToast_normal(this, "开启最低倍速度");
                    historySpeed.setText("1倍速");
                } else {
                    playSpeed += 10;
                }
                if (playSpeed == 140) {
                    ShowToastUtil.ShowToast_normal(this, "开启2倍速度");
                    historySpeed.setText("2倍速");
                } else if (playSpeed == 130) {
                    ShowToastUtil.ShowToast_normal(this, "开启3倍速度");
                    historySpeed.setText("3倍速");
                } else if (playSpeed == 120) {
                    ShowToastUtil.ShowToast_normal(this, "开启4倍速度");
                    historySpeed.setText("4倍速");
                } else if (playSpeed == 110) {
                    ShowToastUtil.ShowToast_normal(this, "开启5倍速度");
                    historySpeed.setText("5倍速");
                } else if (playSpeed == 100) {
                    ShowToastUtil.ShowToast_normal(this, "开启6速度");
                    historySpeed.setText("6倍速");
                } else if (playSpeed == 90) {
                    ShowToastUtil.ShowToast_normal(this, "开启7倍速度");
                    historySpeed.setText("7倍速");
                } else if (playSpeed == 80) {
                    ShowToastUtil.ShowToast_normal(this, "开启8倍速度");
                    historySpeed.setText("8倍速");
                } else if (playSpeed == 70) {
                    ShowToastUtil.ShowToast_normal(this, "开启9倍速度");
                    historySpeed.setText("9倍速");
                } else if (playSpeed == 150) {
                    ShowToastUtil.ShowToast_normal(this, "开启最低倍速度");
                    historySpeed.setText("1倍速");
                }
                // While playing, the timer is replaced so the new period applies at once.
                // playBusLocation is left alone, so playback continues from the same point.
                if (isPlay) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    busTimer();
                }
                break;
            case R.id.jiasu:
                // At 60 the period stays as it is; otherwise 110, for example, becomes 100 and
                // shows 6倍速.
                if (playSpeed == 60) {
                    ShowToastUtil.ShowToast_normal(this, "开启最高倍速度");
                    historySpeed.setText("10倍速");
                } else {
                    playSpeed -= 10;
                }
                if (playSpeed == 140) {
                    ShowToastUtil.ShowToast_normal(this, "开启2倍速度");
                    historySpeed.setText("2倍速");
                } else if (playSpeed == 130) {
                    ShowToastUtil.ShowToast_normal(this, "开启3倍速度");
                    historySpeed.setText("3倍速");
                } else if (playSpeed == 120) {
                    ShowToastUtil.ShowToast_normal(this, "开启4倍速度");
                    historySpeed.setText("4倍速");
                } else if (playSpeed == 110) {
                    ShowToastUtil.ShowToast_normal(this, "开启5倍速度");
                    historySpeed.setText("5倍速");
                } else if (playSpeed == 100) {
                    ShowToastUtil.ShowToast_normal(this, "开启6倍速度");
                    historySpeed.setText("6倍速");
                } else if (playSpeed == 90) {
                    ShowToastUtil.ShowToast_normal(this, "开启7倍速度");
                    historySpeed.setText("7倍速");
                } else if (playSpeed == 80) {
                    ShowToastUtil.ShowToast_normal(this, "开启8倍速度");
                    historySpeed.setText("8倍速");
                } else if (playSpeed == 70) {
                    ShowToastUtil.ShowToast_normal(this, "开启9倍速度");
                    historySpeed.setText("9倍速");
                } else if (playSpeed == 60) {
                    ShowToastUtil.ShowToast_normal(this, "开启最高倍速度");
                    historySpeed.setText("10倍速");
                }
                if (isPlay) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    busTimer();
                }
                break;
            case R.id.startrecord:
                // Pausing only cancels the timer; the position and drawn segments stay, so the
                // next start continues from where it stopped.
                if (isPlay) {
                    // 暂停播放
                    if (timer != null) {
                        timer.cancel();
                    }
                    isPlay = false;
                    startrecord.setImageResource(R.drawable.history_play);
                } else {
                    // 开始播放
                    if (cleanLine && lineOverlayList != null) {
                        for (Overlay mLineOverlay : lineOverlayList) {
                            mLineOverlay.remove();
                        }
                        lineOverlayList.clear();
                        cleanLine = false;
                    }
                    isPlay = true;
                    startrecord.setImageResource(R.drawable.history_pause);
                    busTimer();//播放车辆的定时器
                }
                break;
        }
    }
}
