/*
 * Tests for the screen of buses waiting to operate, opened after admin logs in at setUp. One test
 * waits for the total of 2, checks its two sub-counts and the two-row branch list, and toggles the
 * list with the arrow; the other stops the server first and expects the error toast.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PendingOperatioBusActivityTest {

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

    @Test
    public void showsTheTotalsAndTheArrowTogglesTheList() throws Exception {
        PendingOperatioBusActivity activity = Robolectric.setupActivity(PendingOperatioBusActivity.class);
        TextView total = activity.findViewById(R.id.dyycl_detailET);
        // The total is set once the request returns, so it is polled.
        TestSupport.waitFor(() -> "2".equals(total.getText().toString()));
        // The two sub-counts of 1 add up to the total of 2.
        assertEquals("1", ((TextView) activity.findViewById(R.id.ddfcET)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.fyyclET)).getText().toString());
        ListView list = activity.findViewById(R.id.dyycl_listView);
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("第一分公司", ((TextView) row.findViewById(R.id.dyyclChildNameET)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.dyyclNumET)).getText().toString());
        // The list starts hidden; each arrow click flips it between GONE and VISIBLE.
        assertEquals(View.GONE, list.getVisibility());
        activity.findViewById(R.id.arrow_rightIV).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        // Idling the main looper after each click runs any work the toggle posted before the next
        // step is checked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.arrow_rightIV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void aServerThatIsDownShowsAnError() throws Exception {
        server.stop();
        Robolectric.setupActivity(PendingOperatioBusActivity.class);
        // The toast appears only after the failed request returns, so the test waits for any toast
        // before reading its text.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器异常，请重试...", ShadowToast.getTextOfLatestToast());
    }
}
