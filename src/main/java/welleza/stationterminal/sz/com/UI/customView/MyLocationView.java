/*
 * Adds a location layer to a Baidu map: init attaches to a MapView, turns on the my-location
 * overlay and starts a LocationClient whose fixes are pushed onto the map as the current position.
 * The overlay follows the user after the relocate button is pressed and drops back to normal mode
 * whenever a map status change starts. destroyLocation stops the updates. init must run before any
 * other method or a button click, since it is what assigns bMap.
 */
package welleza.stationterminal.sz.com.UI.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationConfiguration.LocationMode;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import welleza.stationterminal.sz.com.R;

/**
 * 地图设置
 */
public class MyLocationView extends RelativeLayout {
    //定位SDK的核心类
    private LocationClient mLocClient;
    //自定义监听函数
    private MyLocationListenner myListener = new MyLocationListenner();

    //百度地图控件
    private MapView bMapView;
    private BaiduMap bMap;
    private Context context;

    public MyLocationView(Context context) {
        super(context);

    }

    /**
     * Only this constructor inflates the layout, wires the relocate button and stores context,
     * which init later passes to LocationClient.
     */
    public MyLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_my_location, this);
        ImageButton myLocation = (ImageButton) findViewById(R.id.myLocation);
        // FOLLOWING makes the overlay recenter on new fixes until a map status change sets it back
        // to NORMAL.
        myLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //重定位
                setLocationConf(LocationMode.FOLLOWING);
            }
        });
        this.context = context;
    }

    public MyLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dropping to NORMAL at the start of any status change lets the user pan away without the next
     * fix pulling the view back.
     */
    OnMapStatusChangeListener mapStatusChangeListener = new OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {
            setLocationConf(LocationMode.NORMAL);
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {


        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
        }
    };

    /**
     * 初始化地图控件
     */
    public void init(MapView bMapView) {
        this.bMapView = bMapView;
        bMap = this.bMapView.getMap();
        //地图状态变化监听
        bMap.setOnMapStatusChangeListener(mapStatusChangeListener);
        //开启定位监听
        bMap.setMyLocationEnabled(true);
        //设置定位图层显示模式为普通模式
        setLocationConf(LocationMode.NORMAL);

        // 定位初始化
        mLocClient = new LocationClient(context);
        // Registered before start so the first fix already reaches myListener.
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        // The scan span is in milliseconds, so a fix is requested about once per second while the
        // client runs.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * 设置定位图层配置(定位模式,是否允许方向信息)
     */
    private void setLocationConf(LocationMode locationMode) {
        // true lets the overlay show direction information, and null supplies no custom marker.
        bMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode,
                true, null));
    }

    /**
     * 停止定位服务
     */
    public void destroyLocation() {
        // Stops periodic fixes and hides the overlay; resuming needs another init, which builds a
        // new client.
        mLocClient.stop();
        bMap.setMyLocationEnabled(false);
    }

    /**
     * 自定义的监听实现类
     * 定位
     */
    private class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes with no data, or that arrive before init has attached a map, are ignored.
            if (location == null || bMapView == null) {
                return;
            }
            //当前定位到的点
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // The radius becomes the overlay's accuracy value, drawn with the latest position and
            // heading.
            bMap.setMyLocationData(locData);
        }



    }

    public void setLocationCenter(LatLng latLng){
        // Animates the map to latLng at a fixed zoom of 14.5.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng,14.5f);
        bMap.animateMapStatus(mapStatusUpdate);
    }
}
