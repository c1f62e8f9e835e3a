/*
 * Robolectric tests of DispatchOrderActivity, each run against a DispatchServer started in setUp
 * with sj01 logged in. Each test builds the activity and uses TestSupport.waitFor to wait for its
 * asynchronous request. It then checks the header, the order rows, the other-day panel opened from
 * the date picker, or the error toast. The server's JSON data is edited in place, so a later
 * pull-down refresh can be seen picking up a new order. Login must happen before the activity is
 * created, since the last test shows that the token stored in WelleZaApplication decides whether
 * the server answers or reports an error.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchOrderActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("sj01", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a TextView's text by id under any parent, so the same helper serves the window's decor
     * view and rows inflated from an adapter.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysOrdersAndReloadsOnPullDown() throws Exception {
        DispatchOrderActivity activity = Robolectric.setupActivity(DispatchOrderActivity.class);
        // The PullToRefreshListView wraps an inner ListView with id android.R.id.list, and counts
        // and adapters are read from that inner view.
        ListView list = activity.findViewById(R.id.dispatchOrderLV).findViewById(android.R.id.list);
        // Loading is asynchronous, so the test polls until both of today's orders have arrived
        // before reading any text.
        TestSupport.waitFor(() -> list.getCount() == 2);
        View root = activity.getWindow().getDecorView();
        assertEquals("您好：陈刚", text(root, R.id.nameET));
        assertEquals("第一分公司 第一车队", text(root, R.id.structureET));
        assertEquals(DateUtil.getNowUserDate(), text(root, R.id.timeET));
        // Asking the adapter for a new view at position 1 inflates and binds the second order, so
        // the check does not depend on which rows the list has laid out.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("M101路", text(row, R.id.linenameET));
        assertEquals("陈刚", text(row, R.id.curDriverET));
        assertEquals("越站 科学馆", text(row, R.id.commentTV));

        // The clone of the first order, with only busTime changed, becomes a third order on the
        // server while the first stays as it was.
        JSONObject order = (JSONObject) server.data().getJSONArray("dispatchOrders").getJSONObject(0).clone();
        order.put("busTime", "10:30");
        server.data().getJSONArray("dispatchOrders").add(order);
        ((PullToRefreshListView) activity.findViewById(R.id.dispatchOrderLV)).pull(PullToRefreshBase.Mode.PULL_FROM_START);
        // The count rising from 2 to 3 shows that the refresh fetched the server's changed data
        // rather than reusing the old list.
        TestSupport.waitFor(() -> list.getCount() == 3);
    }

    @Test
    public void theDatePickerShowsAnotherDayInThePanel() throws Exception {
        DispatchOrderActivity activity = Robolectric.setupActivity(DispatchOrderActivity.class);
        // A visible main layout means the first load has finished, so the date picker is opened on
        // a loaded screen.
        TestSupport.waitFor(() -> activity.findViewById(R.id.DispatchOrderLL).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.title_action_right).performClick();
        // Idling the main looper lets the click's dialog show, so getLatestAlertDialog can return
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Yesterday is chosen so the panel must show a different day from the main list;
        // DatePicker months start at zero, hence getMonthValue() - 1 below.
        LocalDate day = LocalDate.now().minusDays(1);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View panel = activity.findViewById(R.id.chindrenDataRL);
        // The panel turns visible only after the request for the chosen day returns.
        TestSupport.waitFor(() -> panel.getVisibility() == View.VISIBLE);
        ListView list = activity.findViewById(R.id.dispatchOrder2LV);
        assertEquals(2, list.getCount());
        assertEquals("23路", text(list.getAdapter().getView(1, null, list), R.id.linenameET));
        assertEquals(DateUtil.getYesterdayUserDate(), text(activity.getWindow().getDecorView(), R.id.timeET));
        // Back closes the panel and puts today's date back in the header instead of leaving the
        // screen, as the two asserts below check.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(DateUtil.getNowUserDate(), text(activity.getWindow().getDecorView(), R.id.timeET));
    }

    @Test
    public void anUnknownSessionShowsTheServersError() throws Exception {
        ((WelleZaApplication) RuntimeEnvironment.getApplication()).setTokenId("expired");
        Robolectric.setupActivity(DispatchOrderActivity.class);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，错误信息：用户未登录", ShadowToast.getTextOfLatestToast());
    }
}
