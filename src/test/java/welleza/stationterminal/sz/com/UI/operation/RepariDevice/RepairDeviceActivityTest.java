/*
 * Tests the repair page's navigation for a logged-in account. The repair tile entity starts the
 * page from a bare host activity, and the page is built from the Intent that the start queued. The
 * test then checks that the page shows two grid tiles, and that each tile and the title start the
 * expected screen. A local server is started before each test and stopped after it.
 */
package welleza.stationterminal.sz.com.UI.operation.RepariDevice;

import android.app.Activity;
import android.widget.GridView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.message.notifications.NotificationListActivity;
import welleza.stationterminal.sz.com.UI.operation.entity.DeviceRepairingEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairScreenListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RepairDeviceActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Removes the next started Intent from the queue and returns its target class name; because
     * each call consumes one Intent, every assert must directly follow the click it checks.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheFaultListsAndTheTitleTheNotifications() throws Exception {
        TestSupport.login("cd01", "123456");
        Activity host = Robolectric.setupActivity(Activity.class);
        // forwardToMyMode only queues the start on host, and the page is then built from that
        // queued Intent so it gets the same extras the app would pass.
        new DeviceRepairingEntity().forwardToMyMode(host);
        RepairDeviceActivity page = Robolectric.buildActivity(RepairDeviceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        GridView tiles = page.findViewById(R.id.repair_device_gv);
        assertEquals(2, tiles.getAdapter().getCount());
        // Passes a row view built by the adapter, together with the position and id, so the grid's
        // item listener gets the same arguments a real tap would give it.
        tiles.performItemClick(tiles.getAdapter().getView(0, null, tiles), 0, 0);
        assertEquals(RepairListActivity.class.getName(), next(page));
        tiles.performItemClick(tiles.getAdapter().getView(1, null, tiles), 1, 1);
        assertEquals(RepairScreenListActivity.class.getName(), next(page));
        page.findViewById(R.id.mainActivityTitleTV).performClick();
        assertEquals(NotificationListActivity.class.getName(), next(page));
    }
}
