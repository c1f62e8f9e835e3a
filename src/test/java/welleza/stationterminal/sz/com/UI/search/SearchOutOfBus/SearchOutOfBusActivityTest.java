/*
 * Covers the out-of-bus count screens, which drill down from the group to a company and then to a
 * fleet, under Robolectric with a DispatchServer and admin login from setUp. check() waits for a
 * level's planned total and then verifies the real total, the level name, the row count and the
 * first row's icon. It then taps that row and returns the intent this started. Each returned
 * intent builds the next level, and the third level starting nothing ends the chain. The other
 * tests open a row's expander chart, choose another date, and set an unknown organisation id on
 * the application before the screen opens.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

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
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity.SecondOOBSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity.ThirdOOBSearchActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchOutOfBusActivityTest {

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

    /** Waits for the level's totals, checks its name and rows, and taps the first row. */
    private Intent check(Activity activity, String plan, String real, String name, int rows, int icon) throws Exception {
        // The planned total is the value waited on, so the later asserts run on a loaded screen.
        TestSupport.waitFor(() -> plan.equals(text(activity, R.id.plan_out_of_bus_sum)));
        assertEquals(real, text(activity, R.id.real_out_of_bus_sum));
        assertEquals(name, text(activity, R.id.cc_typeName));
        ListView list = activity.findViewById(R.id.out_of_bus_listView);
        assertEquals(rows, list.getCount());
        ImageView rowIcon = list.getAdapter().getView(0, null, list).findViewById(R.id.comimg);
        // Compares the resource id the row's drawable was created from; the expected icon differs
        // for each level.
        assertEquals(icon, shadowOf(rowIcon.getDrawable()).getCreatedFromResId());
        list.performItemClick(null, 0, 0);
        // Returns null when the tap starts nothing, as at the fleet level.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drillsDownFromTheGroupToAFleet() throws Exception {
        Activity first = Robolectric.setupActivity(SearchOutOfBusActivity.class);
        Intent second = check(first, "55", "51", "深圳巴士集团", 2, R.drawable.out_of_bus_company);
        assertEquals(DateUtil.getYesterdayNetDate(), text(first, R.id.cc_dateTV));
        assertEquals(SecondOOBSearchActivity.class.getName(), second.getComponent().getClassName());
        // The started intent carries the tapped row's id as gradeId: C01 for the first company and
        // F0101 for the first fleet.
        assertEquals("C01", second.getStringExtra("gradeId"));
        Intent third = check(Robolectric.buildActivity(SecondOOBSearchActivity.class, second).setup().get(), "36", "33", "第一分公司", 2, R.drawable.out_of_bus_fleet);
        assertEquals(ThirdOOBSearchActivity.class.getName(), third.getComponent().getClassName());
        assertEquals("F0101", third.getStringExtra("gradeId"));
        assertNull(check(Robolectric.buildActivity(ThirdOOBSearchActivity.class, third).setup().get(), "24", "22", "第一车队", 2, R.drawable.out_of_bus_line));
    }

    @Test
    public void aRowsExpanderShowsItsDeparturesPerHour() throws Exception {
        Activity activity = Robolectric.setupActivity(SearchOutOfBusActivity.class);
        TestSupport.waitFor(() -> "55".equals(text(activity, R.id.plan_out_of_bus_sum)));
        ListView list = activity.findViewById(R.id.out_of_bus_listView);
        // Row 1 is inflated on its own, and the expander is clicked on that view rather than on a
        // row inside the list.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.data_show_or_not).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.wufengLL).getVisibility());
        assertEquals("收起", ((TextView) row.findViewById(R.id.expand_or_not)).getText().toString());
        BarDataSet set = (BarDataSet) ((BarChart) row.findViewById(R.id.chart)).getData().getDataSets().get(0);
        // The chart holds four bars, and the first sits at x 6 with the value 8.
        assertEquals(4, set.getEntries().size());
        assertEquals(6f, set.getEntries().get(0).getX(), 0);
        assertEquals(8f, set.getEntries().get(0).getY(), 0);
    }

    @Test
    public void anotherDateFromThePicker() throws Exception {
        Activity activity = Robolectric.setupActivity(SearchOutOfBusActivity.class);
        TestSupport.waitFor(() -> "51".equals(text(activity, R.id.real_out_of_bus_sum)));
        activity.findViewById(R.id.title_action_right).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Two days back from today, so the date differs from the default of yesterday.
        day.add(Calendar.DAY_OF_MONTH, -2);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The real total moves from 51 to 50 once the reply for the new date arrives.
        TestSupport.waitFor(() -> "50".equals(text(activity, R.id.real_out_of_bus_sum)));
        // %tF formats the Calendar as year-month-day with dashes, the form cc_dateTV shows.
        assertEquals(String.format("%tF", day), text(activity, R.id.cc_dateTV));
    }

    @Test
    public void anUnknownOrganisationShowsTheServersMessage() throws Exception {
        WelleZaApplication application = (WelleZaApplication) RuntimeEnvironment.getApplication();
        // Set before the screen is built, so the first request already uses this id.
        application.setOrgId("G99");
        Robolectric.setupActivity(SearchOutOfBusActivity.class);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast joins the app's no-data text with the message returned for the unknown id.
        assertEquals("没有查询到所需数据没有该机构：G99", ShadowToast.getTextOfLatestToast());
    }
}
