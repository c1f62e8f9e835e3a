// Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), written from its callers: a plain renderer,
// no tiles. It draws its BaiduMap's polylines, markers and the user's location as flat shapes on a plain ground
// (a simple linear projection around the status' centre, its scale doubling with each zoom level), shows the info
// window's view above its point, pans when dragged and passes a tap to BaiduMap.tap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private InfoWindow infoWindow;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * These are empty here, whereas the Baidu MapView must be told of the activity's resume, pause
     * and destroy to run and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** The stand-in shows no controls. */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    private double pixelsPerDegree() {
        return 256 * Math.pow(2, map.getMapStatus().zoom) / 360 * density;
    }

    PointF toScreen(LatLng point) {
        LatLng centre = map.getMapStatus().target;
        double scale = pixelsPerDegree();
        return new PointF((float) (getWidth() / 2.0 + (point.longitude - centre.longitude) * scale),
                (float) (getHeight() / 2.0 - (point.latitude - centre.latitude) * scale));
    }

    private LatLng fromScreen(float x, float y) {
        LatLng centre = map.getMapStatus().target;
        double scale = pixelsPerDegree();
        return new LatLng(centre.latitude - (y - getHeight() / 2.0) / scale, centre.longitude + (x - getWidth() / 2.0) / scale);
    }

    boolean hits(Marker marker, LatLng point) {
        MarkerOptions options = (MarkerOptions) marker.options;
        PointF at = toScreen(options.position);
        PointF tap = toScreen(point);
        Drawable icon = options.icon == null ? null : options.icon.getDrawable(getResources());
        int w = icon == null ? 0 : icon.getIntrinsicWidth();
        int h = icon == null ? 0 : icon.getIntrinsicHeight();
        float slop = 8 * density;
        float left = at.x - options.anchorX * w;
        float top = at.y - options.anchorY * h;
        return tap.x >= left - slop && tap.x <= left + w + slop && tap.y >= top - slop && tap.y <= top + h + slop;
    }

    void showInfoWindow(InfoWindow window) {
        if (infoWindow != null) removeView(infoWindow.view);
        infoWindow = window;
        if (window != null) addView(window.view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (infoWindow != null) {
            View v = infoWindow.view;
            PointF at = toScreen(infoWindow.position);
            int x = (int) at.x - v.getMeasuredWidth() / 2;
            int y = (int) at.y + infoWindow.yOffset - v.getMeasuredHeight();
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEAF0E4);
        for (Overlay overlay : map.getOverlays()) {
            if (overlay.options instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) overlay.options;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                for (int i = 1; line.points != null && i < line.points.size(); i++) {
                    PointF a = toScreen(line.points.get(i - 1));
                    PointF b = toScreen(line.points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            } else if (overlay instanceof Marker) {
                MarkerOptions options = (MarkerOptions) overlay.options;
                Drawable icon = options.icon == null ? null : options.icon.getDrawable(getResources());
                if (icon == null) continue;
                PointF at = toScreen(options.position);
                int left = (int) (at.x - options.anchorX * icon.getIntrinsicWidth());
                int top = (int) (at.y - options.anchorY * icon.getIntrinsicHeight());
                icon.setBounds(left, top, left + icon.getIntrinsicWidth(), top + icon.getIntrinsicHeight());
                icon.draw(canvas);
            }
        }
        LatLng me = map.getMyLocation();
        if (me != null) {
            PointF at = toScreen(me);
            paint.setColor(0xFF3385FF);
            canvas.drawCircle(at.x, at.y, 6 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger drags and taps are handled; the Baidu MapView also zooms on pinch and
        // double tap, which this stub ignores.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    map.notifyStatus(BaiduMap.STATUS_START);
                }
                if (dragging) {
                    LatLng centre = fromScreen(getWidth() / 2f - (event.getX() - lastX), getHeight() / 2f - (event.getY() - lastY));
                    map.moveTo(new MapStatus(centre, map.getMapStatus().zoom));
                    map.notifyStatus(BaiduMap.STATUS_CHANGE);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.notifyStatus(BaiduMap.STATUS_FINISH);
                } else {
                    map.tap(fromScreen(event.getX(), event.getY()));
                }
                return true;
            default:
                return true;
        }
    }
}
