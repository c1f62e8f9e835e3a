/*
 * Tests the device and screen repair-order detail screens while logged in as admin, against a
 * local server started for each test. Each detail screen is reached the way a user would reach it:
 * a list activity is built, its first row is tapped, and the detail is built from the Intent the
 * tap started. Screens opened from a detail are built the same way through next. The tests check
 * the shown fields, that a solved or not-solved submit closes the detail and empties the list, the
 * steps in each process screen, the map position, and the toast for a badly formed phone number.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.detail;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairScreenListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.process.RepairProcessActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.process.RepairScreenProcessActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation.BusLocationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairOrderDetailActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the list screen as its tile does and returns its first row's list. */
    private static ListView list(Class<? extends Activity> listClass, int count) throws Exception {
        Activity list = Robolectric.buildActivity(listClass, new Intent(RuntimeEnvironment.getApplication(), listClass)).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == count);
        return rows;
    }

    /** The detail screen of the list's first row, started with the row's Intent. */
    private static <T extends Activity> T detail(Class<? extends Activity> listClass, Class<T> detailClass) throws Exception {
        ListView rows = list(listClass, 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        // Gets the list activity back from the ListView's context, which relies on that context
        // being the activity itself.
        Intent intent = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        return Robolectric.buildActivity(detailClass, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started Intent without waiting, so the click before it must start the
     * screen before performClick returns.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits for the process list to hold count rows, then reads each row's type label in adapter
     * order.
     */
    private static List<String> steps(Activity process, int count) throws Exception {
        ListView rows = process.findViewById(R.id.processListView);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == count);
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            steps.add(((TextView) rows.getAdapter().getView(i, null, rows).findViewById(R.id.tvType)).getText().toString());
        }
        return steps;
    }

    @Test
    public void deviceOrderShowsItsFieldsAndSolvedClosesIt() throws Exception {
        RepairOrderDetailActivity detail = detail(RepairListActivity.class, RepairOrderDetailActivity.class);
        assertEquals("粤B10001D", text(detail, R.id.tvBusName));
        assertEquals("待确认", text(detail, R.id.tvStatus));
        assertEquals("更换GPS天线", text(detail, R.id.tvRepairRemarks));

        detail.findViewById(R.id.btnSolved).performClick();
        // The detail finishes itself only after the submit round trip, so the test waits on
        // isFinishing instead of checking it at once.
        TestSupport.waitFor(() -> detail.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reopening the list and waiting for zero rows shows that the server no longer lists the
        // order; the empty list is then expected to toast its no-data message.
        list(RepairListActivity.class, 0);
        TestSupport.waitFor(() -> "暂无信息".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void screenOrderNotSolvedLeavesTheList() throws Exception {
        RepairScreenOrderDetailActivity detail = detail(RepairScreenListActivity.class, RepairScreenOrderDetailActivity.class);
        assertEquals("LED线路牌不亮", text(detail, R.id.tvType));

        detail.findViewById(R.id.btnNotSolve).performClick();
        TestSupport.waitFor(() -> detail.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        list(RepairScreenListActivity.class, 0);
    }

    @Test
    public void historyButtonsShowTheStepsInTimeOrder() throws Exception {
        RepairOrderDetailActivity device = detail(RepairListActivity.class, RepairOrderDetailActivity.class);
        device.findViewById(R.id.imageView3).performClick();
        // The device order has three steps; the screen order has five, and its fifth label repeats
        // the third after the step between them.
        assertEquals(Arrays.asList("报修信息", "派单信息", "维修信息"), steps(next(device, RepairProcessActivity.class), 3));

        RepairScreenOrderDetailActivity screen = detail(RepairScreenListActivity.class, RepairScreenOrderDetailActivity.class);
        screen.findViewById(R.id.imageView3).performClick();
        assertEquals(Arrays.asList("报修信息", "派单信息", "维修信息", "验收信息", "维修信息"),
                steps(next(screen, RepairScreenProcessActivity.class), 5));
    }

    @Test
    public void locationButtonShowsTheBusOnTheMap() throws Exception {
        RepairOrderDetailActivity device = detail(RepairListActivity.class, RepairOrderDetailActivity.class);
        device.findViewById(R.id.imageView2).performClick();
        MapView map = next(device, BusLocationActivity.class).findViewById(R.id.mapView);
        // The map's centre must match the bus's coordinates within 1e-6 degrees, and exactly one
        // overlay must be on the map.
        assertEquals(22.543096, map.getMap().getMapStatus().target.latitude, 1e-6);
        assertEquals(114.057865, map.getMap().getMapStatus().target.longitude, 1e-6);
        assertTrue(map.getMap().getOverlays().size() == 1);
    }

    @Test
    public void landlineNumberToastsFormat() throws Exception {
        RepairOrderDetailActivity detail = detail(RepairListActivity.class, RepairOrderDetailActivity.class);
        // The phone number in this order's data is expected to fail the screen's format check, so
        // the tap produces the format toast.
        detail.findViewById(R.id.tvFleeterTel).performClick();
        TestSupport.waitFor(() -> "电话号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
    }
}
