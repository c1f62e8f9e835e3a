/*
 * Robolectric tests of DispatchGraphActivity's line list and its search filter, and of
 * DispatchGraphDetailActivity opened from it. The detail screen draws a line's stations, route and
 * buses on a Baidu MapView and lists the stations beside it. open taps a line, takes the Intent
 * the list activity started and builds the detail screen from it. It keeps the controller so
 * tearDown can pause, stop and destroy that screen before the server stops. Buses are matched to
 * station rows by latitude, which lets the tests check which row shows a bus and that the timed
 * refresh moves a bus on by one station.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.VideoPlayerActivity;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphStationBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchGraphActivityTest {

    private DispatchServer server;
    private DispatchGraphActivity activity;
    private ListView lines;
    /**
     * Set only by open, so it stays null in tests that never reach the detail screen.
     */
    private ActivityController<DispatchGraphDetailActivity> detail;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchGraphActivity.class);
        activity = Robolectric.buildActivity(DispatchGraphActivity.class, intent).setup().get();
        lines = activity.findViewById(R.id.dispatchLineNameLV);
    }

    @After
    public void tearDown() {
        // A detail screen, if one was opened, is taken through pause, stop and destroy before the
        // server goes down.
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        server.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row whose name TextView equals name; an absent name throws instead of clicking
     * nothing.
     */
    private void tapLine(String name) {
        for (int i = 0; i < lines.getAdapter().getCount(); i++) {
            if (text(lines.getAdapter().getView(i, null, lines), R.id.normalNameTV1).equals(name)) {
                lines.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no line " + name);
    }

    /** Taps the line and opens the graph screen with the Intent it starts. */
    private DispatchGraphDetailActivity open(String name) throws Exception {
        tapLine(name);
        // Tapping a line first requests its graph, and the detail Intent is started only after a
        // successful answer, so the test polls for it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        detail = Robolectric.buildActivity(DispatchGraphDetailActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
        return detail.get();
    }

    /** The bus markers: the overlays after the 5 stations and the 4 route segments of M101路. */
    private static List<Overlay> buses(MapView map) throws Exception {
        // The overlays run in this order: 5 station markers (0 to 4), 4 route segments (5 to 8),
        // then buses from index 9. Waiting for more than 9 therefore means at least one bus is
        // drawn.
        TestSupport.waitFor(() -> map.getMap().getOverlays().size() > 9);
        return map.getMap().getOverlays().subList(9, map.getMap().getOverlays().size());
    }

    /** The index of the station where the marker stands. */
    private static int station(ListView stations, Marker marker) {
        for (int i = 0; i < stations.getAdapter().getCount(); i++) {
            GraphStationBean bean = (GraphStationBean) stations.getAdapter().getItem(i);
            // Stations are matched by latitude alone with exact double equality, so this lookup
            // works only when a marker's latitude is exactly the parsed station latitude.
            if (Double.parseDouble(bean.getStationLat()) == marker.getPosition().latitude) {
                return i;
            }
        }
        throw new AssertionError("no station at " + marker.getPosition().latitude);
    }

    @Test
    public void theLinesAreListedAndFiltered() {
        // Without a filter the list shows 5 lines, with 6路 first.
        assertEquals(5, lines.getAdapter().getCount());
        assertEquals("6路", text(lines.getAdapter().getView(0, null, lines), R.id.normalNameTV1));
        ((EditText) activity.findViewById(R.id.dispatchSearchET)).setText("M");
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("M202路", text(lines.getAdapter().getView(1, null, lines), R.id.normalNameTV1));
    }

    @Test
    public void aLineOpensItsGraphAndTheTimedRefreshMovesTheBuses() throws Exception {
        DispatchGraphDetailActivity graph = open("M101路");
        assertEquals("M101路", text(graph.getWindow().getDecorView(), R.id.busLineUpNameTV));
        assertEquals("市民中心", text(graph.getWindow().getDecorView(), R.id.busStartUpNameTV));
        assertEquals("科学馆", text(graph.getWindow().getDecorView(), R.id.busEndUpNameTV));
        assertEquals("6:00", text(graph.getWindow().getDecorView(), R.id.busStartUpTimeTV));
        assertEquals("22:30", text(graph.getWindow().getDecorView(), R.id.busEndUpTimeTV));
        assertEquals("科学馆", text(graph.getWindow().getDecorView(), R.id.busStartDownNameTV));
        assertEquals("6:30", text(graph.getWindow().getDecorView(), R.id.busStartDownTimeTV));

        MapView map = graph.findViewById(R.id.mMapView);
        List<Overlay> buses = buses(map);
        // M101路 has 3 buses, so the overlays number 12 in total.
        assertEquals(3, buses.size());
        // The first 5 overlays must be Markers and the next 4 must not, which confirms the index
        // split that buses relies on.
        for (int i = 0; i < 9; i++) {
            assertEquals(i < 5, map.getMap().getOverlays().get(i) instanceof Marker);
        }
        ListView stations = graph.findViewById(R.id.graphLV);
        assertEquals(5, stations.getAdapter().getCount());
        int at = station(stations, (Marker) buses.get(0));
        // The station row where the first bus stands shows that bus's number, 1001, in busImgTV1.
        assertEquals("1001", text(stations.getAdapter().getView(at, null, stations), R.id.busImgTV1));

        // The wait ends once the refresh has redrawn all 12 overlays with the first bus at another
        // station. For example, a bus at station 4 must move to (4 + 1) % 5 = 0, wrapping to the
        // first station.
        TestSupport.waitFor(() -> map.getMap().getOverlays().size() == 12 && station(stations, (Marker) map.getMap().getOverlays().get(9)) != at);
        int next = station(stations, (Marker) map.getMap().getOverlays().get(9));
        assertEquals((at + 1) % 5, next);
        assertEquals("1001", text(stations.getAdapter().getView(next, null, stations), R.id.busImgTV1));
    }

    @Test
    public void aBusIconsDialogShowsTheBusAndOpensItsVideo() throws Exception {
        DispatchGraphDetailActivity graph = open("M101路");
        Marker first = (Marker) buses(graph.findViewById(R.id.mMapView)).get(0);
        ListView stations = graph.findViewById(R.id.graphLV);
        // The bus icon in the station row opens a dialog with the bus's plate, state, person and
        // start time.
        stations.getAdapter().getView(station(stations, first), null, stations).findViewById(R.id.busImgRL1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("粤B31001D", text(dialog.getWindow().getDecorView(), R.id.busDetailNumTV));
        assertEquals("正在执行", text(dialog.getWindow().getDecorView(), R.id.busDetailStateTV));
        assertEquals("陈刚", text(dialog.getWindow().getDecorView(), R.id.busDetailPerNameTV));
        assertEquals("08:10", text(dialog.getWindow().getDecorView(), R.id.busDetailStartTimeTV));
        // watch_video starts VideoPlayerActivity and passes the plate as mDevName.
        dialog.findViewById(R.id.watch_video).performClick();
        Intent video = shadowOf(graph).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("粤B31001D", video.getStringExtra("mDevName"));
    }

    @Test
    public void aBusMarkersTapShowsThatBus() throws Exception {
        DispatchGraphDetailActivity graph = open("M101路");
        MapView map = graph.findViewById(R.id.mMapView);
        LatLng first = ((Marker) buses(map).get(0)).getPosition();
        // Tapping at a bus's position shows an info view inside the MapView, and idling lets it be
        // filled before it is read.
        map.getMap().tap(first);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("粤B31001D", text(map, R.id.stationName));
        assertEquals("正在执行", text(map, R.id.detail));
    }

    @Test
    public void aLineWithoutAGraphToastsTheServersReason() throws Exception {
        // B701路 has no graph, so the screen toasts the server's reason and starts no activity.
        tapLine("B701路");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，请重试...错误信息该线路暂无线路图", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
