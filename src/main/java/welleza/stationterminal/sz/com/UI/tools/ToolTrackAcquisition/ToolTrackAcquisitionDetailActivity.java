/*
 * This activity records the stations of a line by walking them with GPS. Each GPS fix moves the
 * map camera and a single current-position marker. A fix also updates the heading, but only once
 * the device is more than 18 m from the last anchor fix. Confirming the form checks the inputs and
 * saves line name, station order, station name, the latest raw fix and the heading through the
 * DAO. It then reloads every station of that line and redraws their markers. onCreate binds views,
 * runs init (which may draw stored stations) and then initGPS, and onDestroy unregisters the GPS
 * listeners before the map view is destroyed.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.TrackAcquisitionDetailListActivity;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.InfoWindowView;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * Screen that collects stations for one line; the location fields below are written by the GPS
 * listener and read when a station is saved.
 */
public class ToolTrackAcquisitionDetailActivity extends BasicActivity {

    /**
     * Log tag for the GPS status and event messages below.
     */
    private final String TAG = "轨迹采集";
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.toolTrackAcqMV)
    MapView toolTrackAcqMV;
    @BindView(R.id.toolTrackAcqRL1)
    RelativeLayout toolTrackAcqRL1;
    @BindView(R.id.toolTrackAcqLL1)
    LinearLayout toolTrackAcqLL1;
    @BindView(R.id.toolTrackAcqStationNameET)
    EditText toolTrackAcqStationNameET;
    @BindView(R.id.toolTrackAcqNumET)
    EditText toolTrackAcqNumET;
    @BindView(R.id.toolTrackAcqRL2)
    RelativeLayout toolTrackAcqRL2;
    @BindView(R.id.toolTrackAcqLineNameET)
    EditText toolTrackAcqLineNameET;
    @BindView(R.id.toolTrackAcqUpRB)
    RadioButton toolTrackAcqUpRB;
    @BindView(R.id.toolTrackAcqDownRB)
    RadioButton toolTrackAcqDownRB;
    @BindView(R.id.toolTrackAcqBT1)
    Button toolTrackAcqBT1;
    @BindView(R.id.toolTrackAcqIVTV)
    TextView toolTrackAcqIVTV;

    private Marker mMarker = null;
    private LocationManager locationManager = null;
    /**
     * DAO built with this activity at field init; saves with insert and loads a line's stations
     * with queryAll.
     */
    private TrackAcquisitionDao mDao = new TrackAcquisitionDao(this);
    /**
     * Stations of the shown line, in queryAll order; index i here matches index i in
     * markerStationList, which the marker-click handler relies on.
     */
    private List<TrackAcquisitionEntity> mStationList = new ArrayList<>();
    private List<Marker> markerStationList = new ArrayList<>();

    /**
     * Existing line names from the launching intent; the save path refuses a line name found here,
     * and the list may be null when the extra is absent.
     */
    private List<String> holdLineNameList = new ArrayList<>();
    private BaiduMap baiduMap = null;

    /**
     * Anchor fix for the heading: null until the first fresh fix, then replaced only when a fix
     * lands more than 18 m away.
     */
    private Location currentLocation = null;
    /**
     * Most recent raw GPS fix; its coordinates are what a saved station stores.
     */
    private Location currentLocationRT = null;
    /**
     * Heading in degrees clockwise from north, as produced by getAngle; the save path treats 0 as
     * not yet computed.
     */
    private double currentAzimuth = 0; //箭头默认角度，设置为北向上
    private Marker myCurrentLctMarker = null;   //存当前位置信息

    /**
     * Waiting dialog shown until the first fix; set to null once dismissed so both the listener
     * and the back-key handler can test it.
     */
    private ProgressDialog loadingDialog;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.toolTrackAcqNoBT)
    Button toolTrackAcqNoBT;
    @BindView(R.id.toolTrackAcqOKBT)
    Button toolTrackAcqOKBT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_track_acquisition_detail);
        ButterKnife.bind(this);

        baiduMap = toolTrackAcqMV.getMap();

        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
            }
        });

        // The capture button stays disabled until onLocationChanged receives the first fix.
        toolTrackAcqBT1.setEnabled(false);
        toolTrackAcqBT1.setBackgroundResource(R.drawable.bg_add_info_delivery_send_btn_disable);

        // init runs before initGPS, so stored stations are drawn before the waiting dialog appears
        // and listeners are registered.
        init();
        initGPS();
    }

    /**
     * Applies a location display mode with direction shown and the default icon, fetching the map
     * lazily if it is still null.
     */
    private void setLocationConf(MyLocationConfiguration.LocationMode mode) {
        if (baiduMap == null) {
            baiduMap = toolTrackAcqMV.getMap();
        }
        baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mode, true, null));
    }

    /**
     * Sets up two modes from the intent: with no line name the field stays editable for a new
     * line; with a name the field is locked and that line's stations are drawn.
     */
    private void init() {
        mainActivityTitleTV.setText("轨迹采集");
        imageView2.setImageResource(R.drawable.center_point);

        Intent intent = getIntent();
        String mLineName = intent.getStringExtra("TRACKLINENAME");
        // Unchecked cast of the serializable extra; when the extra is absent this yields null,
        // which the save path checks before use.
        holdLineNameList = (List<String>) intent.getSerializableExtra("TRACKALLLINELIST");

        if (mLineName == null) {
            initLocation();
            toolTrackAcqLineNameET.setEnabled(true);
        } else {
            toolTrackAcqLineNameET.setText(mLineName);
            toolTrackAcqLineNameET.setEnabled(false);
            // Passing true centers the camera on the line's middle station.
            darwLineAllStation(mLineName, true);
        }

        if (baiduMap == null) {
            baiduMap = toolTrackAcqMV.getMap();
        }
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Marker and station lists are parallel, so the index picks the station name;
                // markers not in the list, such as the current-position marker, give -1 and open
                // no window.
                int indext = markerStationList.indexOf(marker);

                InfoWindowView view = new InfoWindowView(ToolTrackAcquisitionDetailActivity.this);
                if (indext >= 0) {
                    view.bind(mStationList.get(indext).getStationname());
                    InfoWindow infoWindow = new InfoWindow(view, marker.getPosition(), -20);
                    if (baiduMap == null) {
                        baiduMap = toolTrackAcqMV.getMap();
                    }
                    baiduMap.showInfoWindow(infoWindow);
                }
                return false;
            }
        });

        // Tapping empty map or a point of interest closes any open station info window.
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                baiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                baiduMap.hideInfoWindow();
                return false;
            }
        });
    }

    /**
     * Sets only the zoom level, with no center; the camera is centered later by each GPS fix.
     */
    private void initLocation() {
        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(18.5f)
                .build();

        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));

    }

    @OnClick({R.id.toolTrackAcqNoBT, R.id.toolTrackAcqOKBT, R.id.title_action_left, R.id.title_action_right, R.id.toolTrackAcqBT1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel clears station order and name but keeps the line name, hides the form and
            // closes the soft keyboard.
            case R.id.toolTrackAcqNoBT:
                toolTrackAcqNumET.setText("");
                toolTrackAcqStationNameET.setText("");
                toolTrackAcqLL1.setVisibility(View.GONE);
                toolTrackAcqRL2.setVisibility(View.GONE);

                View highestView = this.getWindow().peekDecorView();
                if (null != highestView) {
                    InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    // Uses the clicked view's window token, which is enough to close the keyboard
                    // of this window.
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            case R.id.toolTrackAcqOKBT:
                // Checks run in this order, and the first that fails shows a toast and breaks out,
                // so nothing is saved.
                if ("".equals(toolTrackAcqLineNameET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "线路名不能为空！");
                    break;
                }
                if ("".equals(toolTrackAcqNumET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "站点次序不能为空！");
                    break;
                }
                if ("".equals(toolTrackAcqStationNameET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "站点名称不能为空！");
                    break;
                }
                // currentLocation becomes non-null with the first fresh fix, and currentAzimuth
                // leaves 0 only after a move of more than 18 m from that fix.
                if (currentLocation == null) {
                    ShowToastUtil.ShowToast_normal(this, "获取经纬度失败，请重试！");
                    break;
                }
                if (currentAzimuth == 0) {
                    ShowToastUtil.ShowToast_normal(this, "获取方位角失败，尝试行走更远的距离！");
                    break;
                }
                // The typed line name is compared against the names passed in at launch.
                if (holdLineNameList != null && holdLineNameList.contains(toolTrackAcqLineNameET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "已存在的线路名！");
                    break;
                }

                boolean isOK = false;

                TrackAcquisitionEntity mEntity = null;

                if (mEntity == null) {
                    mEntity = new TrackAcquisitionEntity();
                }

                // All values are stored as strings; latitude and longitude come from the latest
                // raw GPS fix, not map coordinates, and are converted again when drawn.
                mEntity.setLinename(toolTrackAcqLineNameET.getText().toString());
                mEntity.setStationnum(toolTrackAcqNumET.getText().toString());
                mEntity.setStationname(toolTrackAcqStationNameET.getText().toString());
                mEntity.setLat(currentLocationRT.getLatitude() + "");
                mEntity.setLng(currentLocationRT.getLongitude() + "");
                mEntity.setAzimuth(currentAzimuth + "");

                // Direction is stored as "0" for the up button and "1" for the down button; if
                // neither is checked it is left unset.
                if (toolTrackAcqUpRB.isChecked()) {
                    mEntity.setDirection("0");
                } else if (toolTrackAcqDownRB.isChecked()) {
                    mEntity.setDirection("1");
                }

                // A SQLException leaves isOK false, so the failure toast is shown.
                try {
                    isOK = mDao.insert(mEntity);
                } catch (SQLException e) {
                    e.printStackTrace();
                }

                if (isOK) {
                    ShowToastUtil.ShowToast_normal(this, "添加成功！");

                } else {
                    ShowToastUtil.ShowToast_normal(this, "添加失败！");
                }

                // The form is reset whatever the insert result was; the line name stays, so the
                // next station can be added to the same line.
                toolTrackAcqNumET.setText("");
                toolTrackAcqStationNameET.setText("");
                toolTrackAcqLL1.setVisibility(View.GONE);
                toolTrackAcqRL2.setVisibility(View.GONE);

                View highestView1 = this.getWindow().peekDecorView();
                if (null != highestView1) {
                    InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // Reloads this line from the database so the new station appears; false keeps the
                // camera on the GPS position.
                darwLineAllStation(toolTrackAcqLineNameET.getText().toString(), false);
                break;
            case R.id.toolTrackAcqBT1:
                // Shows the station entry form.
                toolTrackAcqLL1.setVisibility(View.VISIBLE);
                toolTrackAcqRL2.setVisibility(View.VISIBLE);

                // An empty listener makes the form panel clickable, so taps on it are consumed
                // instead of reaching the views below.
                toolTrackAcqRL2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case R.id.title_action_left:
                this.finish();
                break;
            case R.id.title_action_right:
                // Opens the station list for the typed line name, passed as TRACKLINENAME; an
                // empty name only shows a toast.
                Intent intent = new Intent(this, TrackAcquisitionDetailListActivity.class);

                if ("".equals(toolTrackAcqLineNameET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "请先进行采集轨迹采集在查看！");
                    break;
                }

                intent.putExtra("TRACKLINENAME", toolTrackAcqLineNameET.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // GPS listeners are removed first; the map view is destroyed after super and the reference
        // cleared.
        locationManager.removeUpdates(locationListener);
        locationManager.removeGpsStatusListener(gpsStatuslistener);
        super.onDestroy();

        toolTrackAcqMV.onDestroy();
        toolTrackAcqMV = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        toolTrackAcqMV.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        toolTrackAcqMV.onPause();
    }

    /**
     * Replaces mStationList with the query result; if the query throws, the list stays as the
     * cleared list, so no markers are drawn.
     */
    private void darwLineAllStation(String lineName, boolean needLocation) {
        if (mStationList == null) {
            mStationList = new ArrayList<>();
        } else {
            mStationList.clear();
        }

        try {
            mStationList = mDao.queryAll(lineName);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (needLocation && mStationList != null && mStationList.size() != 0) {
            // Centers on the middle station: 5 stations give index 2, and 4 stations also give
            // index 2.
            TrackAcquisitionEntity mStation = mStationList.get(mStationList.size() / 2);
            if (mStation != null) {
                // Stored coordinates are parsed as doubles, so they must be numeric strings.
                LatLng point = gpsL2BaiduL(Double.parseDouble(mStation.getLat()), Double.parseDouble(mStation.getLng()));

                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 17.5f));
            }
        }

        drawMapStationList();
    }

    /**
     * Old markers are removed before new ones are added, so repeated redraws do not stack.
     */
    private void drawMapStationList() {
        //清除原有线路图层
        for (Marker stationMarker : markerStationList) {
            stationMarker.remove();
        }
        markerStationList.clear();

        if (mStationList == null || mStationList.size() == 0) {
            return;
        }

        // Markers are added in list order, keeping markerStationList aligned index for index with
        // mStationList.
        for (int i = 0; i < mStationList.size(); i++) {
            TrackAcquisitionEntity station = mStationList.get(i);
            LatLng point = gpsL2BaiduL(Double.parseDouble(station.getLat()), Double.parseDouble(station.getLng()));

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point);
            markerOptions.perspective(true);
            markerOptions.anchor(0.5f, 0.5f);

            // Marker icon is a custom view built from the station's direction, order number and
            // stored heading.
            MapStationViewAZ stationView = new MapStationViewAZ(this, station.getDirection());
            stationView.bind(station.getStationnum(), Double.parseDouble(station.getAzimuth()));
            markerOptions.icon(BitmapDescriptorFactory.fromView(stationView));
            Marker markerStation = (Marker) (baiduMap.addOverlay(markerOptions));
            markerStationList.add(markerStation);
        }
    }

    /**
     * Converts raw GPS latitude and longitude into the map's own coordinate system with the map
     * SDK's converter.
     */
    private LatLng gpsL2BaiduL(double lat, double lng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        LatLng point = new LatLng(lat, lng);
        converter.coord(point);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }


    /**
     * Same conversion as the overload above, taking its coordinates from a Location.
     */
    private LatLng gpsL2BaiduL(Location location) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        LatLng point = new LatLng(location.getLatitude(), location.getLongitude());
        converter.coord(point);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }

    /**
     * Builds the location listener, sends the user to location settings if GPS is off, shows the
     * waiting dialog, discards any cached fix and registers for updates.
     */
    private void initGPS() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The first fix closes the waiting dialog and enables the capture button; later
                // fixes skip both steps.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                if (!toolTrackAcqBT1.isEnabled()) {
                    toolTrackAcqBT1.setEnabled(true);
                    toolTrackAcqBT1.setBackgroundResource(R.drawable.bg_add_info_delivery_send_btn);
                }

                LatLng desLatLng = gpsL2BaiduL(location);
                if (desLatLng != null) {
                    // The latest fix is kept only when conversion gave a point; the camera then
                    // follows every fix.
                    currentLocationRT = location;
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(desLatLng));

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(desLatLng);
                    markerOptions.perspective(true);
                    markerOptions.anchor(0.5f, 0.5f);

                    // The marker arrow uses the heading from before this fix, because the heading
                    // is updated after the marker is built.
                    final MapMyCurrentLocationView myCurrentLocationViewView = new MapMyCurrentLocationView(ToolTrackAcquisitionDetailActivity.this);
                    myCurrentLocationViewView.setAzimuth(currentAzimuth);
                    markerOptions.icon(BitmapDescriptorFactory.fromView(myCurrentLocationViewView));

                    // The previous position marker is removed so only one is ever on the map.
                    if (myCurrentLctMarker != null) {
                        myCurrentLctMarker.remove();
                        myCurrentLctMarker = null;
                    }
                    myCurrentLctMarker = (Marker) (baiduMap.addOverlay(markerOptions));

                    //求方向角
                    if (currentLocation == null) {
                        currentLocation = location;
                    } else if (gps2m(currentLocation.getLatitude(), currentLocation.getLongitude(), location.getLatitude(), location.getLongitude()) > 18.0) {
                        // MyLatLng takes longitude first, then latitude.
                        MyLatLng startLatLng = new MyLatLng(currentLocation.getLongitude(), currentLocation.getLatitude());
                        MyLatLng endLatLng = new MyLatLng(location.getLongitude(), location.getLatitude());
                        currentAzimuth = getAngle(startLatLng, endLatLng);
                        currentLocation = location;
                    }
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                switch (status) {
                    // GPS状态为可见时
                    case LocationProvider.AVAILABLE:
                        Log.i(TAG, "当前GPS状态为可见状态");
                        break;
                    // GPS状态为服务区外时
                    case LocationProvider.OUT_OF_SERVICE:
                        Log.i(TAG, "当前GPS状态为服务区外状态");
                        break;
                    // GPS状态为暂停服务时
                    case LocationProvider.TEMPORARILY_UNAVAILABLE:
                        Log.i(TAG, "当前GPS状态为暂停服务状态");
                        break;
                }
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // If GPS is disabled the settings screen is opened, but setup continues and listeners are
        // still registered.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
            // 返回开启GPS导航设置界面
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        }

        // Indeterminate and not cancelable by touch; the key listener lets back (key code 4, the
        // back key) close it and consumes the event.
        loadingDialog = ProgressDialog.show(this, null, "正在搜索GPS...", true, false); //创建ProgressDialog对象
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean rst = false;
                if (keyCode == 4) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    rst = true;
                }
                return rst;
            }
        });

        // The last known fix from the best enabled provider is read and then dropped, so the
        // heading anchor always comes from a fresh fix.
        String bestProvider = locationManager.getBestProvider(getCriteria(), true);
        currentLocation = locationManager.getLastKnownLocation(bestProvider);

        if (currentLocation != null) {
            // 不使用缓存的位置，等待新的定位结果
            currentLocation = null;
        }

        //注册监听函数
        locationManager.addGpsStatusListener(gpsStatuslistener);
        // GPS updates at most every 1000 ms and only after 1 m of movement.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
    }

    /**
     * Assigned in initGPS and used in onDestroy to unregister.
     */
    private LocationListener locationListener = null;

    private Criteria getCriteria() {
        // Used only to choose a provider in initGPS; it asks for fine accuracy and low power, and
        // needs no speed, bearing, altitude or cost.
        Criteria criteria = new Criteria();
        // 设置定位精确度 Criteria.ACCURACY_COARSE比较粗略，Criteria.ACCURACY_FINE则比较精细
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // 设置是否要求速度
        criteria.setSpeedRequired(false);
        // 设置是否允许运营商收费
        criteria.setCostAllowed(false);
        // 设置是否需要方位信息
        criteria.setBearingRequired(false);
        // 设置是否需要海拔信息
        criteria.setAltitudeRequired(false);
        // 设置对电源的需求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    // GPS系统实现对卫星的监控
    GpsStatus.Listener gpsStatuslistener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                // 第一次定位
                case GpsStatus.GPS_EVENT_FIRST_FIX:
                    Log.i(TAG, "第一次定位");
                    break;

                // 卫星状态改变
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                    Log.i(TAG, "卫星状态改变");
                    // 获取当前状态
                    GpsStatus gpsStatus = locationManager.getGpsStatus(
                            null);
                    // 获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    // 创建一个迭代器保存所有卫星
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites()
                            .iterator();
                    int count = 0;
                    // Counts the reported satellites, stopping once the count passes
                    // maxSatellites, and only prints the result.
                    while (iters.hasNext() && count <= maxSatellites) {
                        iters.next();
                        count++;
                    }
                    System.out.println("搜索到：" + count + "颗卫星");
                    break;
                case GpsStatus.GPS_EVENT_STARTED:
                    Log.i(TAG, "定位启动");
                    break;
                case GpsStatus.GPS_EVENT_STOPPED:
                    Log.i(TAG, "定位结束");
                    break;
            }
        }
    };

    /**
     * Equatorial Earth radius in meters, used by gps2m.
     */
    private final double EARTH_RADIUS = 6378137;

    /**
     * 返回单位是米
     *
     * @param lat_a 点A纬度
     * @param lng_a 点A经度
     * @param lat_b 点B纬度
     * @param lng_b 点B经度
     * @return
     */
    private double gps2m(double lat_a, double lng_a, double lat_b, double lng_b) {
        // Haversine great-circle distance scaled by the equatorial radius and rounded to 4
        // decimals. For example, a latitude step of 0.0001 degrees is 1.745e-6 rad times 6378137,
        // about 11.13 m. Two such steps give 22.26 m, which passes the 18 m heading threshold.
        double radLat1 = (lat_a * Math.PI / 180.0);
        double radLat2 = (lat_b * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng_a - lng_b) * Math.PI / 180.0;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 求点B相对于点A的方位角
     *
     * @param A
     * @param B
     * @return
     */
    public static double getAngle(MyLatLng A, MyLatLng B) {
        // dx and dy are east and north offsets in meters, using A's scales. atan of the absolute
        // ratio gives the acute angle from the north-south axis, and the sign checks then map it
        // to 0 to 360 degrees clockwise from north. Equal meters east and south give 45, mapped to
        // 135. Due east gives 90 through the first branch, and due west gives 270 through the
        // third.
        double dx = (B.m_RadLo - A.m_RadLo) * A.lngMeterScale;
        double dy = (B.m_RadLa - A.m_RadLa) * A.latMeterScale;
        double angle = Math.atan(Math.abs(dx / dy)) * 180 / Math.PI;
        double dLo = B.m_Longitude - A.m_Longitude;
        double dLa = B.m_Latitude - A.m_Latitude;
        if (dLo > 0 && dLa <= 0) {
            angle = (90 - angle) + 90;
        } else if (dLo <= 0 && dLa < 0) {
            angle = angle + 180;
        } else if (dLo < 0 && dLa >= 0) {
            angle = (90 - angle) + 270;
        }
        return angle;
    }

    /**
     * Point holding degrees, radians and meters-per-radian scales at its latitude, which getAngle
     * uses to turn angle differences into meters.
     */
    class MyLatLng {
        static final double equatorRadius = 6378137;
        static final double polarRadius = 6356725;
        double m_LoDeg, m_LoMin, m_LoSec;
        double m_LaDeg, m_LaMin, m_LaSec;
        double m_Longitude, m_Latitude;
        double m_RadLo, m_RadLa;
        double latMeterScale;
        double lngMeterScale;

        /**
         * @param longitude 经度（度）
         * @param latitude  纬度（度）
         */
        public MyLatLng(double longitude, double latitude) {
            // 经度
            m_LoDeg = (int) longitude;// 取整
            // The degree part is split into whole degrees, minutes and seconds by truncation, so
            // 113.5 gives 113, 30 and 0, and negative inputs keep the same sign in each part.
            m_LoMin = (int) ((longitude - m_LoDeg) * 60.0);
            m_LoSec = (longitude - m_LoDeg - m_LoMin / 60.0) * 3600.00;
            // 纬度
            m_LaDeg = (int) latitude;
            m_LaMin = (int) ((latitude - m_LaDeg) * 60.0);
            m_LaSec = (latitude - m_LaDeg - m_LaMin / 60.0) * 3600.00;

            m_Longitude = longitude;
            m_Latitude = latitude;
            m_RadLo = longitude * Math.PI / 180.;
            m_RadLa = latitude * Math.PI / 180.;
            // The radius falls linearly from equatorial at latitude 0 to polar at 90, and the east
            // scale shrinks by cos(latitude). At 45 degrees that is 6367431 north and about
            // 4502454 east, in meters per radian.
            latMeterScale = polarRadius + ((equatorRadius - polarRadius) * (90.0 - m_Latitude) / 90.0);
            lngMeterScale = latMeterScale * Math.cos(m_RadLa);
        }
    }
}
