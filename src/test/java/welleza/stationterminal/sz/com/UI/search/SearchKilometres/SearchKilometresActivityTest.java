/*
 * Tests the kilometre figure screens under Robolectric, with a DispatchServer and an admin login
 * set up before each test. open() builds SearchKilometresActivity and waits for searchKMRL to
 * become visible before any check is made. One test chooses a date range through two date dialogs,
 * searches, and follows the first row down two levels, into SecondKmSearchActivity and then
 * ThirdKmSearchActivity, checking that each carries the same range. The others cover the default
 * day, a reversed range and a stopped server.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity.SecondKmSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity.ThirdKmSearchActivity;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchKilometresActivityTest {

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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Inflates the row from gongli_listView's adapter, so the text is readable without the list
     * being laid out.
     */
    private static String rowText(Activity activity, int position, int id) {
        ListView list = activity.findViewById(R.id.gongli_listView);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static SearchKilometresActivity open() throws Exception {
        SearchKilometresActivity activity = Robolectric.setupActivity(SearchKilometresActivity.class);
        // The figures are read only after searchKMRL shows; until then the fields may still hold
        // their initial values.
        TestSupport.waitFor(() -> activity.findViewById(R.id.searchKMRL).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static void date(Activity activity, int id, int day) {
        click(activity, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(2017, 11, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for the chosen dates, with the device clock (which the date check reads) at now. */
    private static void search(Activity activity) {
        // Robolectric's SystemClock runs on its own value, not the wall clock, so it is moved to
        // the present just before the click for any code that reads it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        click(activity, R.id.selectDateBT);
    }

    private static <T extends Activity> T rowOpens(Activity from, Class<T> type) throws Exception {
        ListView list = from.findViewById(R.id.gongli_listView);
        // The intent is taken straight after the tap with no wait, so the row click has to start
        // the next screen at once.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(type, intent).setup().get();
        // Each new level loads its own figures, so it is waited on the same way as in open().
        TestSupport.waitFor(() -> next.findViewById(R.id.searchKMRL).getVisibility() == View.VISIBLE);
        return next;
    }

    /** Clicks a view and lets the main looper run, as ButterKnife takes the next click only after that. */
    private static void click(Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    @Test
    public void opensOnYesterdaysFigures() throws Exception {
        SearchKilometresActivity activity = open();
        // With no date chosen, the screen shows yesterday's date from DateUtil and the group name.
        assertEquals(DateUtil.getYesterdayNetDate(), text(activity, R.id.km_dateTV));
        assertEquals("深圳巴士集团", text(activity, R.id.groupKMNameTV1));
        // The default day shows 0 under a 公里 label; after the range search the label switches to
        // 万公里.
        assertEquals("0", text(activity, R.id.business_kmET));
        assertEquals("载客里程(公里)", text(activity, R.id.business_kmTV));
        assertEquals(2, ((ListView) activity.findViewById(R.id.gongli_listView)).getAdapter().getCount());
        assertEquals("第二分公司", rowText(activity, 1, R.id.childKMNameET));
    }

    @Test
    public void aDateRangeShowsTheFiguresAndTheRowsOpenTheNextLevels() throws Exception {
        SearchKilometresActivity activity = open();
        click(activity, R.id.title_action_right);
        // The title's right action shows the date selection layout, which is hidden again after
        // the search.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectDateLayout).getVisibility());
        date(activity, R.id.startDateLL, 1);
        date(activity, R.id.endDateLL, 3);
        assertEquals("2017年12月01日", text(activity, R.id.startDateTV));
        search(activity);
        // The date label changes to start~end once the range reply is in, so that is what the test
        // waits on.
        TestSupport.waitFor(() -> "2017-12-01~2017-12-03".equals(text(activity, R.id.km_dateTV)));
        assertEquals(View.GONE, activity.findViewById(R.id.selectDateLayout).getVisibility());
        assertEquals("4.99", text(activity, R.id.business_kmET));
        assertEquals("5.61", text(activity, R.id.total_kmET));
        assertEquals("88.85%", text(activity, R.id.rate_kmET));
        assertEquals("载客里程(万公里)", text(activity, R.id.business_kmTV));
        assertEquals("第一分公司", rowText(activity, 0, R.id.childKMNameET));
        assertEquals("3.22", rowText(activity, 0, R.id.business_kmET));

        SecondKmSearchActivity company = rowOpens(activity, SecondKmSearchActivity.class);
        assertEquals("第一分公司", text(company, R.id.groupKMNameTV1));
        assertEquals("2017-12-01~2017-12-03", text(company, R.id.km_dateTV));
        assertEquals("第一车队", rowText(company, 0, R.id.childKMNameET));
        assertEquals("1.70", rowText(company, 0, R.id.business_kmET));

        // At the fleet level, row 1 is 23路 with 7552.5 and the unit label (公里).
        ThirdKmSearchActivity fleet = rowOpens(company, ThirdKmSearchActivity.class);
        assertEquals("第一车队", text(fleet, R.id.groupKMNameTV1));
        assertEquals("23路", rowText(fleet, 1, R.id.childKMNameET));
        assertEquals("7552.5", rowText(fleet, 1, R.id.business_kmET));
        assertEquals("(公里)", rowText(fleet, 1, R.id.km_TextView1));
    }

    @Test
    public void aStartAfterTheEndIsRefused() throws Exception {
        SearchKilometresActivity activity = open();
        click(activity, R.id.title_action_right);
        // Start on the 3rd and end on the 1st, so the search is refused with a toast.
        date(activity, R.id.startDateLL, 3);
        date(activity, R.id.endDateLL, 1);
        search(activity);
        assertEquals("时间选择有误，请重新选择！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorToasts() throws Exception {
        // Stopping the server before the screen opens makes its first request fail, and the test
        // waits for the error toast.
        server.stop();
        Robolectric.setupActivity(SearchKilometresActivity.class);
        TestSupport.waitFor(() -> "服务器异常，请重试...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
