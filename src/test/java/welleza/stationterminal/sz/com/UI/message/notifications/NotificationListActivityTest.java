/*
 * Robolectric test that walks NotificationListActivity through paging and into
 * NotificationDetailActivity, against a DispatchServer with admin logged in. Instead of polling,
 * it advances the main looper by two seconds after each request. It expects one page of 8, two
 * pages of 16 after a pull from the end, and 8 again after a refresh from the start. Clicking the
 * first row produces an Intent, which the test uses to build the detail screen itself before
 * checking its title, content and that its back button finishes it.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.message.notifications.detail.NotificationDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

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
    public void listsPullsAndOpensADetail() {
        NotificationListActivity activity = Robolectric.setupActivity(NotificationListActivity.class);
        PullToRefreshListView pull = activity.findViewById(R.id.notificationListView);
        ListView list = pull.findViewById(android.R.id.list);
        // The two seconds of looper time are assumed to be enough for the first page to arrive
        // before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(8, list.getCount());
        // A pull from the end appends the next page, so the count doubles from 8 to 16.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(16, list.getCount());
        // A pull from the start reloads only the first page and drops the appended one.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(8, list.getCount());

        list.performItemClick(null, 0, 0);
        // Robolectric records the started Intent instead of launching the screen, so the detail
        // activity is built from that Intent below.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), intent.getComponent().getClassName());
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, intent).setup().get();
        assertEquals("检查要求", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvContent)).getText().toString().startsWith("今天各级分公司领导安全检查"));
        // title_action_left finishes the detail screen, and idling runs the click's queued work
        // before isFinishing is checked.
        detail.findViewById(R.id.title_action_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }
}
