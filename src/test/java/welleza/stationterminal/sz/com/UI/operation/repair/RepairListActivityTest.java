/*
 * Tests the device-fault and screen-fault list screens while logged in as admin against a local
 * server started for each test. Each list is opened the way a repair-page tile opens it: the tile
 * entity starts it from a bare host activity, and the list is built from that Intent. Because
 * loading is asynchronous, each test waits for the adapter to reach an expected count. The tests
 * then reload, load more, and tap a row to check the detail Intent's target and extras; the last
 * test stops the server to check the retry toast.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.operation.entity.DeviceFaultReportCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.ScreenFaultReportCollEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairOrderDetailActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairScreenOrderDetailActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairListActivityTest {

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

    /** The list screen a tile of the repair page starts. */
    private static Activity openFromTile(Object tile, Class<? extends Activity> screen) {
        Activity host = Robolectric.setupActivity(Activity.class);
        if (tile instanceof DeviceFaultReportCollEntity) {
            ((DeviceFaultReportCollEntity) tile).forwardToMyMode(host);
        } else {
            ((ScreenFaultReportCollEntity) tile).forwardToMyMode(host);
        }
        // Builds the requested list class from the Intent the tile queued on the host, so any
        // extras the tile sets reach the list.
        return Robolectric.buildActivity(screen, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the Intent the row tap started and removes it from the queue; it is null if the tap
     * started nothing.
     */
    private static Intent openRow(Activity list, ListView rows, int position) {
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void deviceFaultsToConfirmReloadLoadMoreAndOpenTheirDetail() throws Exception {
        Activity list = openFromTile(new DeviceFaultReportCollEntity(), RepairListActivity.class);
        ListView rows = list.findViewById(android.R.id.list);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == 1);
        assertEquals("待处理", ((TextView) list.findViewById(R.id.mainActivityTitleTV)).getText().toString());
        assertEquals("待确认", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.tvType)).getText().toString());

        // Appends 20 copies of the first order, each with its own orderId, to the server's live
        // data, so later requests see 1 + 20 = 21 orders.
        JSONArray orders = server.data().getJSONArray("repairOrders");
        for (int i = 0; i < 20; i++) {
            JSONObject copy = (JSONObject) orders.getJSONObject(0).clone();
            copy.put("orderId", "WX-NEW-" + i);
            orders.add(copy);
        }
        PullToRefreshListView pull = list.findViewById(R.id.repairListView);
        // Pulling from the start reloads the first page, which shows 20 of the 21 orders; pulling
        // from the end then adds the one remaining order, giving 21 rows.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_START);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == 20);
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == 21);

        // Row 0 is still the original order after the reload, so its id is the one checked below;
        // the device list passes type "0" to the detail screen.
        Intent detail = openRow(list, rows, 0);
        assertEquals(RepairOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("0", detail.getStringExtra("type"));
        assertEquals("WX201712010001", ((RepairOrder) detail.getSerializableExtra("repairOrder")).getOrderId());
    }

    @Test
    public void screenFaultsToConfirmOpenTheirDetail() throws Exception {
        Activity list = openFromTile(new ScreenFaultReportCollEntity(), RepairScreenListActivity.class);
        ListView rows = list.findViewById(android.R.id.list);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == 1);

        Intent detail = openRow(list, rows, 0);
        assertEquals(RepairScreenOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("PM201712010001", ((RepairOrder) detail.getSerializableExtra("repairOrder")).getOrderId());
    }

    @Test
    public void serverDownToastsRetry() throws Exception {
        // The server is stopped before the list opens, so the list's first load fails and it is
        // expected to show the retry toast.
        server.stop();
        openFromTile(new DeviceFaultReportCollEntity(), RepairListActivity.class);
        TestSupport.waitFor(() -> "请求失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
