/*
 * Tests the message page shown to sj01 in MainActivity: it greets the user by name, shows today's
 * date, and its two buttons open the dispatch order and mileage accounts screens.
 */
package welleza.stationterminal.sz.com.UI.message;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.MainActivity;
import welleza.stationterminal.sz.com.UI.message.msgDispatchOrder.DispatchOrderActivity;
import welleza.stationterminal.sz.com.UI.message.msgMileageAccounts.MileageAccountsActivity;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void greetsTheDriverAndOpensBothScreens() throws Exception {
        Intent intent = new Intent().putExtra("loginResponseBody", TestSupport.login("sj01", "123456"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The fragment's view is built after setup(), so the test waits for its button to exist.
        TestSupport.waitFor(() -> activity.findViewById(R.id.fczlBT) != null);
        assertEquals("您好：陈刚", ((TextView) activity.findViewById(R.id.nameET)).getText().toString());
        // Today's date in DateUtil's user format, where the statistics page shows yesterday.
        assertEquals(DateUtil.getNowUserDate(), ((TextView) activity.findViewById(R.id.timeET)).getText().toString());
        activity.findViewById(R.id.fczlBT).performClick();
        // Idling runs the work the click posted before the launch is read; each
        // getNextStartedActivity call takes one intent off the queue, so the two checks see
        // separate launches.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DispatchOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ccjsBT).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MileageAccountsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
