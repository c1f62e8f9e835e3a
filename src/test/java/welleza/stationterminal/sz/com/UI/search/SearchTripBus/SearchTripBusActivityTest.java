/*
 * Drives the trip-bus search screens against a dispatch server that is started, and logged into as
 * admin, before each test and stopped after it. check waits for a level's trip total and asserts
 * the group name and the two-row list. It then reads the second row's bus count and arrow
 * visibility, taps the first row, and returns whatever activity that tap started. The drill-down
 * test feeds each returned Intent into the next level's activity, so the three levels must be
 * checked in order. Other tests change the date through the picker dialog and point the session at
 * an unknown organisation.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity.SecondTBActivity;
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity.ThirdTBActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTripBusActivityTest {

    /**
     * Assigned in setUp before login runs, and stopped in tearDown.
     */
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

    /**
     * Reads the displayed text of the view with this id; the cast fails if the id names a view
     * that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the level's trips, checks its name and rows, and taps the first row. */
    private Intent check(Activity activity, String trips, String name, String row1, int arrow) throws Exception {
        // The trip total is filled asynchronously, so the name and list are asserted only once the
        // total on screen equals the expected trips.
        TestSupport.waitFor(() -> trips.equals(text(activity, R.id.fcbc_detailET)));
        assertEquals(name, text(activity, R.id.fcbcGroupNameTV1));
        ListView list = activity.findViewById(R.id.fcbc_listView);
        // Each level in this data shows exactly two rows; getView(1) builds the second row without
        // attaching it to the list.
        assertEquals(2, list.getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals(row1, ((TextView) row.findViewById(R.id.trupbusNumET)).getText().toString());
        // The arrow is VISIBLE on levels that lead deeper and INVISIBLE on the third, where the
        // tap starts nothing and check returns null.
        assertEquals(arrow, row.findViewById(R.id.relativeLayout8).getVisibility());
        // Position 0 is the row tapped, while position 1 is the row inspected above.
        list.performItemClick(null, 0, 0);
        // getNextStartedActivity removes the Intent it returns, so each call of check sees only
        // the activity started by its own tap.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drillsDownFromTheGroupToAFleet() throws Exception {
        Activity first = Robolectric.setupActivity(SearchTripBusActivity.class);
        Intent second = check(first, "352", "深圳巴士集团", "122", View.VISIBLE);
        // The date shown by default matches DateUtil.getYesterdayNetDate.
        assertEquals(DateUtil.getYesterdayNetDate(), text(first, R.id.fcbc_dateTV));
        assertEquals(SecondTBActivity.class.getName(), second.getComponent().getClassName());
        // The chosen level's id travels in the gradeId extra: C01 from the group, then F0101 from
        // the next level.
        assertEquals("C01", second.getStringExtra("gradeId"));
        Intent third = check(Robolectric.buildActivity(SecondTBActivity.class, second).setup().get(), "230", "第一分公司", "70", View.VISIBLE);
        assertEquals(ThirdTBActivity.class.getName(), third.getComponent().getClassName());
        assertEquals("F0101", third.getStringExtra("gradeId"));
        assertNull(check(Robolectric.buildActivity(ThirdTBActivity.class, third).setup().get(), "160", "第一车队", "64", View.INVISIBLE));
    }

    @Test
    public void anotherDateFromThePicker() throws Exception {
        Activity activity = Robolectric.setupActivity(SearchTripBusActivity.class);
        // Waiting for the default-date total first means the later change to 343 can only come
        // from the picked date.
        TestSupport.waitFor(() -> "352".equals(text(activity, R.id.fcbc_detailET)));
        activity.findViewById(R.id.title_action_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Two days back, because yesterday is already the default and picking it again would not
        // change the total.
        day.add(Calendar.DAY_OF_MONTH, -2);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "343".equals(text(activity, R.id.fcbc_detailET)));
        // %tF renders the Calendar as year-month-day with hyphens, the form the date label is
        // expected to show.
        assertEquals(String.format("%tF", day), text(activity, R.id.fcbc_dateTV));
    }

    @Test
    public void anUnknownOrganisationShowsTheServersError() throws Exception {
        WelleZaApplication application = (WelleZaApplication) RuntimeEnvironment.getApplication();
        // Set after login, so the screen's request carries G99, an organisation the server does
        // not have, and the server's error text reaches a toast.
        application.setOrgId("G99");
        Robolectric.setupActivity(SearchTripBusActivity.class);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，错误信息：没有该机构：G99", ShadowToast.getTextOfLatestToast());
    }
}
