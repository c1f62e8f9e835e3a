/*
 * Tests for the on-time rate screens, which show yesterday's four trip rates and step down from
 * group to branch to fleet. check handles one level: it waits for the level name, compares the
 * shown date with yesterday, joins the four rates with spaces into one string, checks the last-up
 * value of the second of two rows and clicks the first row. The date picker test moves the first
 * screen to two days back and expects a different second rate.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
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

import java.time.LocalDate;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity.SecondOTRateActivity;
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity.ThirdOTRateActivity;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OntimeRateDetailActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Only the login's effect on the application is needed; its response body is not used.
        TestSupport.login("admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the level's four rates (first/last up, first/last down), checks its rows, and opens the first row. */
    private Intent check(Activity activity, String name, String rates, String row1LastUp) throws Exception {
        // The level name serves as the ready signal, so the rates are read as coming from the same
        // response.
        TestSupport.waitFor(() -> name.equals(text(activity, R.id.zdlGroupNameTV1)));
        // Unlike the online-rate screens, the shown date is yesterday, in DateUtil's net date
        // format.
        assertEquals(DateUtil.getYesterdayNetDate(), text(activity, R.id.zdl_dateTV));
        // Joining the four fields lets one assertion cover all of them, e.g. "66.7% 66.7% 100.0%
        // 66.7%" at branch level.
        assertEquals(rates, text(activity, R.id.zdl_detailET1) + " " + text(activity, R.id.zdl_detailET2) + " "
                + text(activity, R.id.zdl_detailET3) + " " + text(activity, R.id.zdl_detailET4));
        ListView list = activity.findViewById(R.id.zdl_listView);
        assertEquals(2, list.getCount());
        TextView lastUp = list.getAdapter().getView(1, null, list).findViewById(R.id.ontime_sxmbc_ET);
        assertEquals(row1LastUp, lastUp.getText().toString());
        // Row 0's click starts the next level; at fleet level nothing starts and null is returned.
        list.performItemClick(null, 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drillsDownThroughYesterdaysRates() throws Exception {
        Intent second = check(Robolectric.setupActivity(OntimeRateDetailActivity.class), "深圳巴士集团", "80.0% 80.0% 80.0% 80.0%", "100.0%");
        assertEquals(SecondOTRateActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("C01", second.getStringExtra("gradeId"));
        Intent third = check(Robolectric.buildActivity(SecondOTRateActivity.class, second).setup().get(), "第一分公司", "66.7% 66.7% 100.0% 66.7%", "100.0%");
        assertEquals(ThirdOTRateActivity.class.getName(), third.getComponent().getClassName());
        assertEquals("F0101", third.getStringExtra("gradeId"));
        // At fleet level the second row's last-up rate is 0.0% and no next screen opens.
        assertEquals(null, check(Robolectric.buildActivity(ThirdOTRateActivity.class, third).setup().get(), "第一车队", "100.0% 50.0% 100.0% 50.0%", "0.0%"));
    }

    @Test
    public void theDatePickerLoadsAnotherDay() throws Exception {
        OntimeRateDetailActivity activity = Robolectric.setupActivity(OntimeRateDetailActivity.class);
        // Waiting for yesterday's second rate makes sure the first load has finished before the
        // dialog opens.
        TestSupport.waitFor(() -> "80.0%".equals(text(activity, R.id.zdl_detailET2)));
        activity.findViewById(R.id.title_action_right).performClick();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LocalDate day = LocalDate.now().minusDays(2);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Here the date label matches LocalDate.toString(), year-month-day with dashes; once it
        // shows the picked day, that day's second rate is 20.0%.
        TestSupport.waitFor(() -> day.toString().equals(text(activity, R.id.zdl_dateTV)));
        assertEquals("20.0%", text(activity, R.id.zdl_detailET2));
    }
}
