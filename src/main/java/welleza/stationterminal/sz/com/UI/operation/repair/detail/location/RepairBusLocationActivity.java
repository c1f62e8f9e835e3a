/*
 * Shows a bus's reported position on a Baidu map. The position arrives as a string map in the
 * "busLocation" intent extra. onCreate binds the views, reads it and calls init, which sets the
 * title, hides the right title action and centres the map on the bus with a marker, or shows a
 * toast if a coordinate is missing. The lifecycle overrides forward to the MapView, as the Baidu
 * map SDK requires.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.detail.location;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;

public class RepairBusLocationActivity extends AppCompatActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.mapView)
    MapView mapView;
    private HashMap<String, String> busLocation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_bus_location);
        ButterKnife.bind(this);

        // Read back as a HashMap of strings; only the keys busLat and busLon are used below.
        busLocation = (HashMap<String, String>) getIntent().getSerializableExtra("busLocation");

        init();
    }

    private void init() {
        mainActivityTitleTV.setText("车辆位置");
        titleActionRight.setVisibility(View.GONE);

        locationCenterPoint();
    }

    private void locationCenterPoint() {
        // Both coordinates must be non-empty, or no map move or marker happens and only the toast
        // appears; when present they must parse as doubles, latitude first as LatLng expects.
        if (!StringUtil.isEmpty(busLocation.get("busLat")) && !StringUtil.isEmpty(busLocation.get("busLon"))) {
            LatLng point = new LatLng(Double.parseDouble(busLocation.get("busLat")),Double.parseDouble(busLocation.get("busLon")));
            float zoom = 14.5f;
            // Animates to the point at zoom 14.5 instead of jumping.
            mapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, zoom));

            BitmapDescriptor bitmap=BitmapDescriptorFactory.fromResource(R.drawable.map_bus);
            // Anchor 0.5, 1.0 puts the bottom centre of the bus icon on the point, so the icon
            // sits just above the location.
            MarkerOptions ooD =new MarkerOptions().position(point)
                    .icon(bitmap)
                    .perspective(true)
                    .anchor(0.5f, 1.0f);
            mapView.getMap().addOverlay(ooD);
        } else {
            ShowToastUtil.ShowToast_normal(this, "车辆位置获取失败，请重试");
        }
    }

    /**
     * The left title action has no field; it is bound only to close this screen.
     */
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
        // The map is paused and destroyed before the activity's own step, and resumed after it.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
