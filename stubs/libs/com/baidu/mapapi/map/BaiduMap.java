// Stand-in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map), written from its callers: the state of a
// MapView. It keeps the overlays (getOverlays), the status (getMapStatus), the info window and the user's location
// that the code gives it, and calls the listeners when the status changes, the map is dragged or tapped (tap).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    static final int STATUS_START = 0;
    static final int STATUS_CHANGE = 1;
    static final int STATUS_FINISH = 2;

    private final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private boolean myLocationEnabled;
    private MyLocationConfiguration myLocationConfiguration;
    private MyLocationData myLocationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        notifyStatus(STATUS_START);
        moveTo(update.applyTo(status));
        notifyStatus(STATUS_CHANGE);
        notifyStatus(STATUS_FINISH);
    }

    /**
     * Unlike the Baidu SDK, whose animateMapStatus moves the map over an animation, this stub
     * applies the update at once, with start, change and finish all reported inside the call.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    void moveTo(MapStatus newStatus) {
        status = newStatus;
        view.requestLayout();
        view.invalidate();
    }

    void notifyStatus(int phase) {
        if (statusChangeListener == null) return;
        if (phase == STATUS_START) {
            statusChangeListener.onMapStatusChangeStart(status);
        } else if (phase == STATUS_CHANGE) {
            statusChangeListener.onMapStatusChange(status);
        } else {
            statusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    /** A tap at a point: the listener of the topmost marker there, else the map's click listener. */
    public void tap(LatLng point) {
        for (int i = overlays.size() - 1; i >= 0 && markerClickListener != null; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && view.hits((Marker) overlay, point)) {
                markerClickListener.onMarkerClick((Marker) overlay);
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        view.showInfoWindow(infoWindow);
    }

    public void hideInfoWindow() {
        view.showInfoWindow(null);
    }

    /** The stand-in draws no traffic. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        if (myLocationConfiguration != null
                && myLocationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            moveTo(new MapStatus(data.position, status.zoom));
        }
        view.invalidate();
    }

    LatLng getMyLocation() {
        return myLocationEnabled && myLocationData != null ? myLocationData.position : null;
    }
}
