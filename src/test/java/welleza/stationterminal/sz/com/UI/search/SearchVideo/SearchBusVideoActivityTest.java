/*
 * Exercises the bus-video search screens against a dispatch server that is started, and logged
 * into as admin, for each test. One path makes three picker choices in turn until the bus list
 * fills with three rows and their online states. The other opens the exact-number screen from the
 * title button and searches by typed text. Both end by tapping the last list row and checking that
 * VideoPlayerActivity was started for that row's bus. A blank number is refused on the screen
 * itself with a toast.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.singleBusVideoAccurate.SingleBusVideoAccurateActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchBusVideoActivityTest {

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

    /** Opens the picker (after the last tap's debounce has passed) and takes its item. */
    private static void pick(Activity activity, int picker, int position) {
        // Runs the tasks queued on the main looper before the next click, so successive picks are
        // not taken as one rapid double tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(picker).performClick();
        // getLatestDialog returns the dialog the click above opened, so pickers have to be opened
        // and answered one at a time.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.dialogselectLV)).performItemClick(null, position, position);
    }

    private static String row(ListView list, int position, int id) {
        // The adapter builds a fresh, unattached row view for the position, and one TextView is
        // read from it.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** The last row of the list opens the player with its bus. */
    private static void opensThePlayer(Activity activity, ListView list, String bus) {
        // With three rows the last position is 2; with the typed search's two rows it is 1.
        list.performItemClick(null, list.getCount() - 1, 0);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The bus name reaches the player through the mDevName extra.
        assertEquals(bus, player.getStringExtra("mDevName"));
    }

    @Test
    public void thePickedLineListsItsBusesWithTheirState() throws Exception {
        Activity activity = Robolectric.setupActivity(SearchBusVideoActivity.class);
        pick(activity, R.id.companyname, 0);
        pick(activity, R.id.motorcadename, 0);
        pick(activity, R.id.linename, 0);
        assertEquals("M101路", ((TextView) activity.findViewById(R.id.tvline)).getText().toString());
        ListView list = activity.findViewById(R.id.buslistview);
        // Buses load asynchronously after the line is chosen; the three rows cover the three state
        // texts asserted below.
        TestSupport.waitFor(() -> list.getCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchBusLL).getVisibility());
        assertEquals("粤B10001D", row(list, 0, R.id.busNo));
        assertEquals("在线", row(list, 0, R.id.status));
        assertEquals("离线", row(list, 1, R.id.status));
        assertEquals("未知状态", row(list, 2, R.id.status));
        opensThePlayer(activity, list, "粤B10011D");
    }

    @Test
    public void aTypedNumberListsItsBuses() throws Exception {
        Activity search = Robolectric.setupActivity(SearchBusVideoActivity.class);
        search.findViewById(R.id.title_action_right).performClick();
        // The title's right action only records a started Intent; it is replayed into a built
        // activity, since Robolectric does not launch started activities by itself.
        Intent intent = shadowOf(search).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(SingleBusVideoAccurateActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.busName)).setText("B1000");
        activity.findViewById(R.id.singleBusSearchRL).performClick();
        ListView list = activity.findViewById(R.id.buslistview);
        TestSupport.waitFor(() -> list.getCount() == 2);
        assertEquals("粤B10002D", row(list, 1, R.id.busNo));
        assertEquals("离线", row(list, 1, R.id.status));
        opensThePlayer(activity, list, "粤B10002D");
    }

    @Test
    public void anEmptyNumberIsNotSent() {
        Activity activity = Robolectric.setupActivity(SingleBusVideoAccurateActivity.class);
        // With the field left empty the click only shows a toast, so the assertion needs no wait.
        activity.findViewById(R.id.singleBusSearchRL).performClick();
        assertEquals("请输入要查询的车辆自编号！", ShadowToast.getTextOfLatestToast());
    }
}
