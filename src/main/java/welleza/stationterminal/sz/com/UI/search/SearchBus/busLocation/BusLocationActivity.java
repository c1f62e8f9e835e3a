/*
 * Shows one bus on a map. onCreate reads the serialized bus record and the bus name from the
 * launching Intent, then init fills the title, the bus name and a colored status label before
 * calling locationCenterPoint. locationCenterPoint centers the map on the record's latitude and
 * longitude and places a bus marker there. The lifecycle overrides pass resume, pause and destroy
 * on to the MapView so the map follows the activity.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;

public class BusLocationActivity extends BasicActivity {
    @BindView(R.id.busno)
    TextView busno;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    /**
     * Filled from the BUSLOCATION extra in onCreate, and read by both init and
     * locationCenterPoint, so it has to be set before init runs.
     */
    private SearchBusMsgResponseBody mBusLocationBody = null;
    private String busName = "";

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_location);
        ButterKnife.bind(this);
        Intent i = getIntent();
        mBusLocationBody= (SearchBusMsgResponseBody) i.getSerializableExtra("BUSLOCATION");
        // Passed to the busno view as is, with no lookup of its own.
        busName=i.getStringExtra("BUSNAME");
        init();
    }

    private void init(){
        mainActivityTitleTV.setText(R.string.mode_search_bus);
        titleActionRight.setVisibility(View.GONE);
        busno.setText(busName);
        // Each state is compared by calling equals on the literal, so a null state raises no
        // error. It lands in the last branch with the gray label, as any unlisted code does.
        if ("2".equals(mBusLocationBody.getState())){
            status.setText("正在执行");
            status.setTextColor(getResources().getColor(R.color.green));
        }else  if ("3".equals(mBusLocationBody.getState())){
            status.setText("等待执行");
            status.setTextColor(getResources().getColor(R.color.yellow_F99503));
        }else  if ("20".equals(mBusLocationBody.getState())){
            status.setText("非运营");
            status.setTextColor(getResources().getColor(R.color.violet));
        }else{
            status.setText("其他");
            status.setTextColor(getResources().getColor(R.color.gray_7a7a7a));
        }
        locationCenterPoint();
    }

    /**
     * 地图设置指定中心点为当前公交位置
     */
    private void locationCenterPoint(){
        // Latitude and longitude arrive as strings and must parse as decimals, or parseDouble
        // throws NumberFormatException. The map animates to zoom 14.5 in the same update that
        // moves the center. The marker's anchor (0.5, 1.0) puts the icon's bottom center on the
        // point, so the pin's tip marks the bus.
        LatLng point=new LatLng(Double.parseDouble(mBusLocationBody.getLatitude()), Double.parseDouble(mBusLocationBody.getLongitude()));
        mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point,14.5f));
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_bus);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .perspective(true)
                .anchor(.5f,1.0f);
        //在地图上添加Marker，并显示
        mapView.getMap().addOverlay(option);
    }

    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause, the reverse of onResume, where the
        // map resumes after it.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity.
        mapView.onDestroy();
        super.onDestroy();
    }
}
