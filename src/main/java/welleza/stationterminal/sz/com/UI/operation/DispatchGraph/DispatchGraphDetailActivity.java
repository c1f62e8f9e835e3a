/*
 * Shows one bus line's up and down directions: two swipeable pages, a station list and a Baidu map
 * with numbered station markers, trajectory polylines and live bus markers. The line data arrives
 * once as an intent extra and is split into an up bean and a down bean. Selecting a page sets
 * direction at once and posts a delayed handler message that rebuilds the list and map for that
 * direction and then requests buses. A Timer posts a bus request to the same handler every 5
 * seconds, and replies are applied only if their direction still matches. Marker clicks find their
 * data by list index, so each marker list must stay aligned with its data list.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment.LineDownFragment;
import welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment.LineMsgFragmentAdapter;
import welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment.LineUpFragment;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.VideoPlayerActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.requestBeans.BusGraphRequestBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.BusGraphResponseBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.DispatchGraphResponseBody;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphLineInfoBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphStationBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphTrajectoryBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.InfoWindowView;
import welleza.stationterminal.sz.com.customView.MapStationView;

/**
 * 线路图调度-详情
 */
public class DispatchGraphDetailActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.traffic)
    RelativeLayout traffic;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.mMapView)
    MapView mMapView;
    @BindView(R.id.graphArrowIV)
    ImageView graphArrowIV;
    @BindView(R.id.graphArrowRLButton)
    RelativeLayout graphArrowRLButton;
    @BindView(R.id.busBmapRL)
    RelativeLayout busBmapRL;
    @BindView(R.id.graphLV)
    ListView graphLV;
    @BindView(R.id.graphVP)
    ViewPager graphVP;
    @BindView(R.id.graphPoint1IV)
    ImageView graphPoint1IV;
    @BindView(R.id.graphPoint2IV)
    ImageView graphPoint2IV;

    /**
     * Read from the intent in init; its line name is used again on every bus request to look up
     * the line id.
     */
    private DispatchGraphResponseBody responseBody;                         //接口返回响应体-全部数据

    /**
     * Filled by makeUpDownStationList from the direction field of each entry; if two entries share
     * a direction, the later one wins, and a direction with no entry stays null.
     */
    private GraphLineInfoBean graphLineUpBean;                              //上行线路 数据集合
    private GraphLineInfoBean graphLineDownBean;                            //下行线路 数据集合

    /**
     * Sent with every bus request and compared with the direction in each reply, so a reply for
     * the page the user has left is ignored.
     */
    private String direction = "0";                                         //上下行方向参数 0：上行 1：下行

    private Dialog dialog = null;                                           //线路车辆信息弹出框

    /**
     * Index i here matches index i in busDetailBeanList, because drawMapBusList adds to both lists
     * together.
     */
    private List<Marker> busMarkerList = new ArrayList<>();                  //线路车辆集合

    /**
     * Index i here matches station i of the current direction's station list, because
     * drawMapStationList adds one marker per station in list order.
     */
    private List<Marker> busStationMarkerList = new ArrayList<>();              //站点集合

    private WelleZaApplication application = null;                             //全局对象
    private ProgressDialog loadingDialog = null;                             //加载对话框
    private List<GraphBusBean> busDetailBeanList = null;

    private boolean openTraffic = false;                                     //实时路况 true 开启 false 关闭

    /**
     * Holds one polyline per pair of consecutive trajectory points, so that a redraw can remove
     * each segment.
     */
    private List<Overlay> lineOverlayList = new ArrayList<>();               //轨迹线集合

    /**
     * Created in busTimer and cancelled in onDestroy.
     */
    private Timer timer;

    private List<GraphTrajectoryBean> trajectoryList = new ArrayList<>();

    /**
     * A new adapter replaces this one on each direction switch, and provideBusList writes buses
     * into whichever adapter is current.
     */
    private StationListAdapter stationListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_graph_detail);
        // Binding must come before init, because init uses the bound ViewPager, ListView and
        // MapView.
        ButterKnife.bind(this);
        // Gives requestBusList its token and the line-id lookup.
        application = (WelleZaApplication) getApplication();
        imageView2.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_operation_dispatch_graph);
        init();
    }

    /**
     * The order matters: split the data by direction, build the pages, draw the up direction to
     * match the default direction "0", add the map listeners, then start the refresh timer.
     */
    private void init() {
        // The caller must put a DispatchGraphResponseBody under the key "GRAPHLINEINFO";
        // everything below reads from it.
        responseBody = (DispatchGraphResponseBody) getIntent().getSerializableExtra("GRAPHLINEINFO");
        // This must run before the fragments are built, because they receive graphLineUpBean and
        // graphLineDownBean.
        makeUpDownStationList(responseBody.getGraphLineInfoList());

        List<Fragment> fragments = new ArrayList<Fragment>();

        LineUpFragment lineUpFragment = new LineUpFragment();
        LineDownFragment lineDownFragment = new LineDownFragment();

        lineUpFragment.makeLineUpData(graphLineUpBean, responseBody.getLinename());
        lineDownFragment.makeLineDownData(graphLineDownBean, responseBody.getLinename());

        fragments.add(lineUpFragment);
        fragments.add(lineDownFragment);

        // Page 0 is the up fragment and page 1 is the down fragment, which matches the position
        // checks in onPageSelected.
        LineMsgFragmentAdapter mFragmentAdapter = new LineMsgFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setmFragments(fragments);
        graphVP.setAdapter(mFragmentAdapter);
        graphVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Direction changes at once, while the redraw runs 500 ms later. For example,
                // after a swipe to page 1, direction becomes "1", and message 1 then redraws the
                // down line and requests its buses. A timer tick that falls within those 500 ms
                // already requests buses for the new direction.
                if (position == 0) {
                    direction = "0";
                    Message msg = handler.obtainMessage();
                    msg.what = 0;
                    handler.sendMessageDelayed(msg, 500);
                } else if (1 == position) {
                    direction = "1";
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    handler.sendMessageDelayed(msg, 500);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The first screen shows the up direction, which matches the initial direction value "0".
        initStationList(graphLineUpBean);

        initBaiduMap(graphLineUpBean);

        mMapView.getMap().setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(final Marker marker) {

                // The marker's index in busStationMarkerList is used directly as the station index
                // in the current direction's station list.
                if (busStationMarkerList.contains(marker)) {
                    int indext = busStationMarkerList.indexOf(marker);
                    GraphLineInfoBean lineStationDetail = null;

                    // The bean is chosen by direction, so the station name comes from the same
                    // list that drawMapStationList drew.
                    if ("0".equals(direction)) {
                        lineStationDetail = graphLineUpBean;
                    } else if ("1".equals(direction)) {
                        lineStationDetail = graphLineDownBean;
                    }

                    InfoWindowView view = new InfoWindowView(DispatchGraphDetailActivity.this);
                    view.bind(lineStationDetail.getStationList().get(indext).getStationName());
                    // The info window is anchored at the marker with a y offset of -20, and the
                    // map then pans to centre on the marker.
                    InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -20);
                    mMapView.getMap().showInfoWindow(infoWindow);
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                }
                // Bus markers exist only for buses with a known state, and busDetailBeanList holds
                // just those buses. For example, buses with states "2", "5" and "3" give two
                // markers, and tapping the second marker shows the third bus.
                if (busMarkerList.contains(marker)) {
                    int busIndex = busMarkerList.indexOf(marker);
                    GraphBusBean busDetailBean = busDetailBeanList.get(busIndex);

                    InfoWindowView view = new InfoWindowView(DispatchGraphDetailActivity.this);
                    view.bind(busDetailBean.getBusName(), busDetailBean.getState());
                    InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -20);
                    mMapView.getMap().showInfoWindow(infoWindow);
                    mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(marker.getPosition()));
                }

                // Returning false reports the click as not consumed by this listener.
                return false;
            }
        });

        // A tap on empty map or on a point of interest closes any open info window.
        mMapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mMapView.getMap().hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mMapView.getMap().hideInfoWindow();
                return false;
            }
        });

        // The timer starts after the first map draw; its first tick comes 500 ms later.
        busTimer();

    }

    /**
     * 画地图站点列表
     */
    private void drawMapStationList(List<GraphStationBean> list, List<GraphTrajectoryBean> trajectoryList) {

        // Old station markers are removed first, so the marker-to-station indexes only cover the
        // direction now shown.
        for (Marker stationMarker : busStationMarkerList) {
            stationMarker.remove();
        }
        busStationMarkerList.clear();

        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                GraphStationBean station = list.get(i);
                // Coordinates arrive as text; Double.parseDouble throws on null or non-numeric
                // values.
                LatLng point = new LatLng(Double.parseDouble(station.getStationLat()), Double.parseDouble(station.getStationLon()));

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(point);
                markerOptions.perspective(true);
                markerOptions.anchor(0.5f, 0.5f);
                MapStationView stationView = new MapStationView(DispatchGraphDetailActivity.this, "0");
                // Labels are 1-based, so station index 0 is shown as "1".
                stationView.bind(i + 1 + "");
                markerOptions.icon(BitmapDescriptorFactory.fromView(stationView));
                Marker markerStation = (Marker) (mMapView.getMap().addOverlay(markerOptions));

                busStationMarkerList.add(markerStation);
            }
        }

        // This trajectoryList is the parameter, not the field; polylines are redrawn only when it
        // has at least one point.
        if (trajectoryList.size() != 0) {
            drawMapTrajectoryList(trajectoryList);
        }

    }

    /**
     * 画轨迹线
     */
    private void drawMapTrajectoryList(List<GraphTrajectoryBean> temp_list) {

        // The old segments are removed from the map and the list is emptied before the new ones
        // are drawn.
        if (lineOverlayList != null) {
            for (Overlay mLineOverlay : lineOverlayList) {
                mLineOverlay.remove();
            }
            lineOverlayList.clear();
        }

        // Each point is joined to the one before it, so n points give n-1 segments. For example, 4
        // points give segments 0-1, 1-2 and 2-3, and a single point draws nothing.
        for (int i = 1; i < temp_list.size(); i++) {
            double startlats = Double.parseDouble(temp_list.get(i - 1).getTrajectoryLat());
            double startlongs = Double.parseDouble(temp_list.get(i - 1).getTrajectoryLon());
            double endlats = Double.parseDouble(temp_list.get(i).getTrajectoryLat());
            double endlongs = Double.parseDouble(temp_list.get(i).getTrajectoryLon());
            // 添加坐标点
            LatLng p1 = new LatLng(startlats, startlongs);
            LatLng p2 = new LatLng(endlats, endlongs);
            List<LatLng> points = new ArrayList<LatLng>();
            points.add(p1);
            points.add(p2);

            // Each segment is its own width-10 overlay in one fixed colour, kept in
            // lineOverlayList so it can be removed later.
            OverlayOptions ooPolyline = new PolylineOptions().width(10).color(0xff4450a5).points(points);

            Overlay mOverlay = (Overlay) (mMapView.getMap().addOverlay(ooPolyline));

            lineOverlayList.add(mOverlay);

        }

    }

    /**
     * 初始化站点列表
     */
    private void initStationList(GraphLineInfoBean lineInfoBean) {

        // A fresh adapter starts without buses; provideBusList adds them after the next successful
        // request.
        stationListAdapter = new StationListAdapter(DispatchGraphDetailActivity.this);
        stationListAdapter.setmBean(lineInfoBean);
        graphLV.setAdapter(stationListAdapter);
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap(GraphLineInfoBean lineInfo_Bean) {

        // The map is centred before the stations and the route are drawn.
        locationCenterPoint(lineInfo_Bean.getStationList());

        drawMapStationList(lineInfo_Bean.getStationList(), lineInfo_Bean.getTrajectoryList());

    }

    /**
     * 定位中心点
     *
     * @param list
     */
    private void locationCenterPoint(List<GraphStationBean> list) {
        if (list != null && list.size() != 0) {
            // The middle station is taken as index size/2: 7 stations give index 3, and 6 stations
            // also give index 3. A null or empty list leaves the camera unchanged, and the zoom is
            // set to 14.5.
            GraphStationBean busStationBean = list.get(list.size() / 2);
            if (busStationBean != null) {
                LatLng point = new LatLng(Double.parseDouble(busStationBean.getStationLat()), Double.parseDouble(busStationBean.getStationLon()));
                mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 14.5f));
            }
        }
    }

    /**
     * 将返回list分成上行和下行
     *
     * @param allLineInfo
     */
    private void makeUpDownStationList(List<GraphLineInfoBean> allLineInfo) {

        // Entries whose direction is neither "0" nor "1" are skipped.
        for (int y = 0; y < allLineInfo.size(); y++) {
            if ("0".equals(allLineInfo.get(y).getDirection())) {
                graphLineUpBean = allLineInfo.get(y);
            } else if ("1".equals(allLineInfo.get(y).getDirection())) {
                graphLineDownBean = allLineInfo.get(y);
            }
        }
    }

    @OnClick({R.id.title_action_left, R.id.traffic, R.id.graphArrowRLButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.graphArrowRLButton:
                // Toggles the map panel; the arrow points up while the panel is shown and down
                // while it is hidden.
                if (View.GONE == busBmapRL.getVisibility()) {
                    graphArrowIV.setImageResource(R.drawable.arrow_normal_up);
                    busBmapRL.setVisibility(View.VISIBLE);
                } else {
                    graphArrowIV.setImageResource(R.drawable.arrow_normal_down);
                    busBmapRL.setVisibility(View.GONE);
                }
                break;
            case R.id.title_action_left:
                finish();
                break;
            case R.id.traffic:
                // Flips the flag, shows a toast, then applies the new value to the map's traffic
                // layer.
                if (openTraffic) {
                    openTraffic = false;
                    ShowToastUtil.ShowToast_normal(this, "实时路况已关闭");
                } else {
                    openTraffic = true;
                    ShowToastUtil.ShowToast_normal(this, "实时路况已开启");
                }
                mMapView.getMap().setTrafficEnabled(openTraffic);
                break;
        }
    }

    /**
     * 查看车辆详情信息
     */
    public void showBusDetailDialog(GraphBusBean busDetailBean) {
        // Builds a new untitled Dialog on each call from the item_bus_detail layout and fills its
        // text fields from the bean.
        View view = LayoutInflater.from(this).inflate(R.layout.item_bus_detail, null);
        if (dialog != null) {
            dialog = null;
        }
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);

        TextView busDetailStateTV = (TextView) view.findViewById(R.id.busDetailStateTV);                    //车辆状态
        TextView busDetailNumTV = (TextView) view.findViewById(R.id.busDetailNumTV);                        //车牌号
        TextView busDetailPerNameTV = (TextView) view.findViewById(R.id.busDetailPerNameTV);                //司机名字
        TextView busDetailPerNumTV = (TextView) view.findViewById(R.id.busDetailPerNumTV);                    //司机工号
        TextView busDetailCountTV = (TextView) view.findViewById(R.id.busDetailCountTV);                    //班次
        TextView busDetailStartTimeTV = (TextView) view.findViewById(R.id.busDetailStartTimeTV);            //首站发车时间
        TextView busDetailArriveTimeTV = (TextView) view.findViewById(R.id.busDetailArriveTimeTV);            //到达时间
        TextView determine = (TextView) view.findViewById(R.id.determine);//确定
        TextView watchVideo = (TextView) view.findViewById(R.id.watch_video);//查看视频


        // The confirm button dismisses the dialog if it is showing and clears the field.
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
        });
        // The same state codes as in drawMapBusList: "2", "3" and "20" each set a label and a
        // colour, and any other code leaves the layout's default text.
        if ("2".equals(busDetailBean.getState())) {
            busDetailStateTV.setText("正在执行");
            busDetailStateTV.setTextColor(getResources().getColor(R.color.green_4cd964));
        } else if ("3".equals(busDetailBean.getState())) {
            busDetailStateTV.setText("等待执行");
            busDetailStateTV.setTextColor(getResources().getColor(R.color.gray_70757c));
        } else if ("20".equals(busDetailBean.getState())) {
            busDetailStateTV.setText("非运营");
            busDetailStateTV.setTextColor(getResources().getColor(R.color.red_fd6e6e));
        }

        busDetailNumTV.setText(busDetailBean.getBusName());
        busDetailPerNameTV.setText(busDetailBean.getDriver());
        busDetailPerNumTV.setText(busDetailBean.getDriverNum());
        busDetailCountTV.setText(busDetailBean.getTangci());

        if (!TextUtils.isEmpty(busDetailBean.getSendTime())) {
            // Takes characters 11 to 15; for a value shaped like yyyy-MM-dd HH:mm:ss, that yields
            // HH:mm. A non-empty value shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            busDetailStartTimeTV.setText(busDetailBean.getSendTime().substring(11, 16));
        } else {
            busDetailStartTimeTV.setText("");
        }
        if (!TextUtils.isEmpty(busDetailBean.getPlanArriveTime())) {
            busDetailArriveTimeTV.setText(busDetailBean.getPlanArriveTime().substring(11, 16));
        } else {
            busDetailArriveTimeTV.setText("");
        }

        // Opens the video player with the bus name passed as the "mDevName" extra.
        watchVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatchGraphDetailActivity.this, VideoPlayerActivity.class);
                intent.putExtra("mDevName", busDetailBean.getBusName());
                startActivity(intent);
            }
        });
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from posting bus requests after the activity is
        // gone.
        mMapView.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView is told of each lifecycle step (resume, pause and destroy) as the Baidu map SDK
        // expects.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 定时器 刷新车辆位置
     */
    private void busTimer() {
        // TimerTask runs on the Timer's own thread, so it only posts message 2. The handler,
        // created with the activity on the main thread, then runs requestBusList there.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg2 = handler.obtainMessage();
                msg2.what = 2;
                handler.sendMessage(msg2);
            }
        };
        timer = new Timer();
        // The first request comes after 500 ms, then one every 5000 ms, until onDestroy cancels
        // the timer.
        timer.schedule(timerTask, 500, 5000);
    }

    /**
     * 请求 接口处理
     */
    Handler handler = new Handler() {
        // Message codes: 0 shows the up direction, 1 shows the down direction, 2 requests buses,
        // and 3 redraws polylines from the trajectoryList field.
        @Override
        public void handleMessage(android.os.Message msg) {
            Message msg2;
            switch (msg.what) {
                case 0:
                    initStationList(graphLineUpBean);
                    graphPoint1IV.setImageResource(R.drawable.point_selected);
                    graphPoint2IV.setImageResource(R.drawable.point_unselected);

                    // The previous direction's bus markers are removed at once, so the map shows
                    // no buses until the request below returns.
                    for (Marker busMarker : busMarkerList) {
                        busMarker.remove();
                    }
                    busMarkerList.clear();

                    drawMapStationList(graphLineUpBean.getStationList(), graphLineUpBean.getTrajectoryList());

                    mMapView.getMap().hideInfoWindow();
                    // Requests buses right away for the newly shown direction, instead of waiting
                    // up to 5 seconds for the next tick.
                    msg2 = handler.obtainMessage();
                    msg2.what = 2;
                    handler.sendMessage(msg2);
                    break;
                case 1:
                    initStationList(graphLineDownBean);
                    graphPoint1IV.setImageResource(R.drawable.point_unselected);
                    graphPoint2IV.setImageResource(R.drawable.point_selected);

                    for (Marker busMarker : busMarkerList) {
                        busMarker.remove();
                    }
                    busMarkerList.clear();

                    drawMapStationList(graphLineDownBean.getStationList(), graphLineDownBean.getTrajectoryList());
                    mMapView.getMap().hideInfoWindow();
                    msg2 = handler.obtainMessage();
                    msg2.what = 2;
                    handler.sendMessage(msg2);
                    break;
                case 2:
                    requestBusList();
                    break;
                case 3:
                    if (trajectoryList.size() != 0) {
                        drawMapTrajectoryList(trajectoryList);
                    }
                    break;
            }
        }
    };

    /**
     * 请求车辆列表
     */
    private void requestBusList() {
        // The request body is built from the token, the line id looked up from the line name, and
        // the current direction, then serialized to JSON with fastjson.
        BusGraphRequestBean requestParams = new BusGraphRequestBean();
        requestParams.setTokenId(application.getTokenId());
        requestParams.setLineId(application.getLineId(responseBody.getLinename()));
        requestParams.setDirection(direction);

        String requestStr = JSON.toJSONString(requestParams);

        // The request is posted to statistics/dispatch_map_bus on the configured server, and the
        // callbacks below handle the reply.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "statistics/dispatch_map_bus", requestStr, DispatchGraphDetailActivity.this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                Toast.makeText(DispatchGraphDetailActivity.this, "服务器异常，车辆实时位置更新失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                BusGraphResponseBean mResponseBean = JSON.parseObject(response, BusGraphResponseBean.class);
                if ("success".equals(mResponseBean.getResult()) && mResponseBean.getResponseBody() != null) {
                    // Drops a reply for a direction no longer shown. For example, a request is
                    // sent with "0", the user swipes to page 1 so direction becomes "1", and the
                    // reply carrying "0" is ignored.
                    if (direction.equals(mResponseBean.getResponseBody().getDirection())) {
                        provideBusList(mResponseBean.getResponseBody().getBusList());
                        drawMapBusList(mResponseBean.getResponseBody().getBusList());
                    }
                } else {
                    // The toast appears only when the result is not "success" or the body is null;
                    // a successful reply for another direction shows nothing.
                    ShowToastUtil.ShowToast_normal(DispatchGraphDetailActivity.this, "暂无车辆信息！");
                }
            }
        });
    }

    /**
     * 提供车辆列表
     */
    private void provideBusList(List<GraphBusBean> buslist) {
        // The current station list adapter gets the full reply list, including buses that
        // drawMapBusList leaves off the map.
        stationListAdapter.setBusList(buslist);
        stationListAdapter.notifyDataSetChanged();
    }

    /**
     * 画地图车辆列表
     */
    private void drawMapBusList(List<GraphBusBean> list) {

        // Rebuilds the bus markers and their data list together, so the index mapping used by
        // marker clicks stays aligned.
        if (busDetailBeanList != null) {
            busDetailBeanList.clear();
        }
        // One entry per bus marker, in marker order: marker clicks read bus details from it.
        busDetailBeanList = new ArrayList<>();

        for (Marker busMarker : busMarkerList) {
            busMarker.remove();
        }
        busMarkerList.clear();

        // An empty list leaves the map with no bus markers and an empty busDetailBeanList.
        for (int i = 0; i < list.size(); i++) {
            GraphBusBean bus = list.get(i);
            LatLng point = new LatLng(Double.parseDouble(bus.getBuslat()), Double.parseDouble(bus.getBuslon()));

            BitmapDescriptor bitmap = null;
            // State codes map to icons: "2" uses bus_1, "3" uses bus_3 and "20" uses bus_2. Any
            // other state gives no icon, so that bus gets no marker and no entry in
            // busDetailBeanList.
            if ("2".equals(bus.getState())) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.bus_1);
            } else if ("3".equals(bus.getState())) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.bus_3);
            } else if ("20".equals(bus.getState())) {
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.bus_2);
            }

            if (bitmap != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(point);
                markerOptions.icon(bitmap);
                markerOptions.perspective(true);
                markerOptions.anchor(0.5f, 0.5f);
                Marker markerBus = (Marker) (mMapView.getMap().addOverlay(markerOptions));
                busMarkerList.add(markerBus);
                busDetailBeanList.add(bus);
            }
        }

    }
}
