/*
 * Tests the driving-record search screen under Robolectric against a local dispatch server that is
 * started before each test and stopped after it. Most tests log in, build the search screen, set
 * the date and the company, fleet and line through the dialogs those fields open, and tap search.
 * Each next screen is built from the Intent the previous one started, so the flow goes from the
 * search screen to the line's result screen and then to one bus's trips screen. Failures are read
 * from the latest toast, and the tests wait for it because the server answers asynchronously.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult.DrivingRecordResultActivity;
import welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes.DrivingRecordTimesActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrivingRecordActivityTest {

    /**
     * Set in setUp and stopped in tearDown, once for each test; one test replaces a route on it
     * partway through.
     */
    private DispatchServer server;
    /**
     * Built in setUp after login, so its create, start and resume run with a logged-in session.
     */
    private DrivingRecordActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrivingRecordActivity.class);
        // setup() takes the activity through create, start and resume, so its views are bound and
        // clickable before a test touches them.
        activity = Robolectric.buildActivity(DrivingRecordActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a view and lets the main looper run (ButterKnife takes no second tap before that). */
    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Builds a fresh row view from the adapter instead of reading a laid-out child, so it works
     * even though the ListView is never measured or drawn; a null convertView makes the adapter
     * inflate a new row.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Opens the picker dialog for one field and clicks the first row whose adapter item equals
     * name, so the adapter items must compare equal to the plain name string. If no row matches it
     * throws an AssertionError that names the missing row, rather than letting the test fail later
     * on an empty field.
     */
    private void pick(int id, String name) {
        click(id);
        // Reads the list from the most recent alert dialog, so this relies on the click having
        // shown a new dialog before it returns.
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialogselectLV);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Waits until the screen has started an activity, checks its target class, and builds that
     * class from the same Intent so that all extras carry over. The wait uses peek so the Intent
     * stays queued, and getNextStartedActivity then removes it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Picks in the order the search check asks for the fields: company, then fleet, then line.
     */
    private void chooseLine() {
        pick(R.id.companyname, "第一分公司");
        pick(R.id.motorcadename, "第一车队");
        pick(R.id.linename, "M101路");
    }

    /**
     * Finds the dialog's date picker by type, depth first, returning the first match or null; for
     * a leaf that is not a ViewGroup the loop condition fails at once.
     */
    private static DatePicker datePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = datePicker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aLinesRecordListsEachBusAndABusListsItsTrips() throws Exception {
        click(R.id.selectdate);
        AlertDialog dateDialog = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months are zero-based, so updateDate(2017, 11, 1) selects 1 December and the
        // label is expected to read month 12.
        datePicker(dateDialog.getWindow().getDecorView()).updateDate(2017, 11, 1);
        dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the main looper so the positive button's callback has written the date label
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2017年12月01日", text(activity, R.id.tvdate));
        chooseLine();
        click(R.id.searchBtn);

        DrivingRecordResultActivity result = next(activity, DrivingRecordResultActivity.class);
        assertEquals("2017年12月01日", text(result, R.id.selectdate));
        assertEquals("第一分公司-第一车队-M101路", text(result, R.id.lininfo));
        // The line's figures add up: 37.50 business plus 3.20 non-business gives the 40.70 total
        // asserted next.
        assertEquals("37.50", text(result, R.id.businesskilometersET));
        assertEquals("3.20", text(result, R.id.unbusinesskilometersET));
        assertEquals("40.70", text(result, R.id.totalkilometers));
        ListView buses = result.findViewById(R.id.recordlist);
        assertEquals(2, buses.getAdapter().getCount());
        assertEquals("粤B31001D", row(buses, 0, R.id.realbusno));
        assertEquals("陈刚", row(buses, 0, R.id.realdrivername));
        assertEquals("25.10", row(buses, 0, R.id.businesskilometers));
        assertEquals("28.30", row(buses, 0, R.id.sumkilometers));

        // Tapping the first bus makes the result screen start the trips screen; next waits for
        // that Intent and builds the screen from it.
        buses.performItemClick(null, 0, 0);
        DrivingRecordTimesActivity times = next(result, DrivingRecordTimesActivity.class);
        assertEquals("行车记录", text(times, R.id.mainActivityTitleTV));
        assertEquals("粤B31001D", text(times, R.id.busno));
        assertEquals("28.30", text(times, R.id.sumkilometers));
        ListView trips = times.findViewById(R.id.listview);
        assertEquals(3, trips.getAdapter().getCount());
        assertEquals("趟次1", row(trips, 0, R.id.tangci));
        assertEquals("市民中心-科学馆", row(trips, 0, R.id.start_and_end_station));
        assertEquals("06:31:00", row(trips, 0, R.id.real_send_bus_time));
        // The third trip row's station view is GONE, so the adapter sets that view's visibility
        // per row from the trip's data.
        assertEquals(View.GONE, trips.getAdapter().getView(2, null, trips).findViewById(R.id.start_and_end_station).getVisibility());

        // From here on the trip-record route answers with a failure, so the tap on the second bus
        // gets an error, and the toast shows the server's message after the screen's own failure
        // prefix.
        server.route("statistics/bus_trip_record", (q, s) -> DispatchServer.fail("failed", "该车当日无趟次记录"));
        buses.performItemClick(null, 1, 1);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，错误信息：该车当日无趟次记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSingleFleetWithoutALineListOpensWithTheFleetFilledIn() throws Exception {
        TestSupport.login("cd01", "123456");
        WelleZaApplication application = (WelleZaApplication) RuntimeEnvironment.getApplication();
        // Clears the line list of the first fleet of the first company in the application's cached
        // tree, so the screen built next has a fleet with no lines. It is expected to fill in the
        // fleet label and leave the line label empty.
        application.getCompanyBeen().get(0).getNextDataList().get(0).setNextDataList(null);
        // Built without an explicit Intent, so Robolectric supplies a default one.
        Activity screen = Robolectric.buildActivity(DrivingRecordActivity.class).setup().get();
        assertEquals("第二车队", text(screen, R.id.tvmotorcade));
        assertEquals("", text(screen, R.id.tvline));
    }

    @Test
    public void searchingToastsEachMissingChoice() {
        // Each tap on search toasts only the first field still unset, so setting the fields one at
        // a time moves through the three messages in order.
        click(R.id.searchBtn);
        assertEquals("请选择公司名称", ShadowToast.getTextOfLatestToast());
        pick(R.id.companyname, "第一分公司");
        click(R.id.searchBtn);
        assertEquals("请选择车队名称", ShadowToast.getTextOfLatestToast());
        pick(R.id.motorcadename, "第一车队");
        click(R.id.searchBtn);
        assertEquals("请选择线路名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDayWithoutRecordsToastsTheServersReason() throws Exception {
        // No date is picked here, so the search uses the screen's default date; the toast is
        // expected to show the screen's prefix followed by the reason the server sent.
        chooseLine();
        click(R.id.searchBtn);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未查询到信息该线路当日无行车记录", ShadowToast.getTextOfLatestToast());
    }
}
