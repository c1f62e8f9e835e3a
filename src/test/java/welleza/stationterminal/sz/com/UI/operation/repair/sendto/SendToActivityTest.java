/*
 * Tests sending a repair order to a repairer, for a device order and a screen order, under
 * dispatcher accounts and a local server started for each test. The list is built with a
 * FAULT_OPER extra, and its first row opens the detail. The detail's send-to row starts the
 * repairer picker for a result, and that result is passed back to the detail by hand. The send is
 * then submitted, and the list is reopened to check that it is now empty. A third test checks the
 * toast shown when the send is submitted with no repairer chosen.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairScreenListActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairOrderDetailActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairScreenOrderDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SendToActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list to dispatch, opened with its own Intent, and its rows once count have come. */
    private static ListView list(Class<? extends Activity> listClass, String faultOper, int count) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listClass).putExtra("FAULT_OPER", faultOper);
        Activity list = Robolectric.buildActivity(listClass, intent).setup().get();
        assertEquals("待派单", ((TextView) list.findViewById(R.id.mainActivityTitleTV)).getText().toString());
        ListView rows = list.findViewById(android.R.id.list);
        TestSupport.waitFor(() -> rows.getAdapter().getCount() == count);
        return rows;
    }

    private static Activity detail(Class<? extends Activity> listClass, String faultOper, Class<? extends Activity> detailClass) throws Exception {
        ListView rows = list(listClass, faultOper, 1);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        return Robolectric.buildActivity(detailClass, shadowOf((Activity) rows.getContext()).getNextStartedActivity()).setup().get();
    }

    private static void dispatch(Class<? extends Activity> listClass, String faultOper, Class<? extends Activity> detailClass) throws Exception {
        Activity detail = detail(listClass, faultOper, detailClass);
        detail.findViewById(R.id.layoutSendTo).performClick();
        // getNextStartedActivityForResult removes the queued start; its Intent both builds the
        // picker and is the request that receiveResult answers.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        SendToActivity sendTo = Robolectric.buildActivity(SendToActivity.class, pick.intent).setup().get();
        ListView repairers = sendTo.findViewById(R.id.repairListView);
        TestSupport.waitFor(() -> repairers.getAdapter().getCount() == 2);
        // Clicks the second repairer's row view, at index 1. The view is freshly built by the
        // adapter, so this works only if getView attaches the click listener that sets the
        // picker's result.
        repairers.getAdapter().getView(1, null, repairers).performClick();
        // The picker's result is passed back by hand, and the detail is then expected to show the
        // chosen repairer's name.
        shadowOf(detail).receiveResult(pick.intent, shadowOf(sendTo).getResultCode(), shadowOf(sendTo).getResultIntent());
        assertEquals("刘海", ((TextView) detail.findViewById(R.id.tvSendTo)).getText().toString());

        detail.findViewById(R.id.btnSendSubmit).performClick();
        TestSupport.waitFor(detail::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reopening the list and waiting for zero rows checks that the server no longer lists the
        // order as waiting to be sent.
        list(listClass, faultOper, 0);
    }

    @Test
    public void deviceDispatcherSendsAnOrderToARepairer() throws Exception {
        TestSupport.login("wxpd06", "123456");
        dispatch(RepairListActivity.class, null, RepairOrderDetailActivity.class);
    }

    @Test
    public void screenDispatcherSendsAnOrderToARepairer() throws Exception {
        TestSupport.login("pm11", "123456");
        dispatch(RepairScreenListActivity.class, "9001", RepairScreenOrderDetailActivity.class);
    }

    @Test
    public void sendingWithoutAPickToasts() throws Exception {
        TestSupport.login("wx08", "123456");
        Activity detail = detail(RepairListActivity.class, "9001", RepairOrderDetailActivity.class);
        // The picker was never opened, so no repairer is chosen and the send is expected to toast
        // the prompt.
        detail.findViewById(R.id.btnSendSubmit).performClick();
        TestSupport.waitFor(() -> "请先选择派发给".equals(ShadowToast.getTextOfLatestToast()));
    }
}
