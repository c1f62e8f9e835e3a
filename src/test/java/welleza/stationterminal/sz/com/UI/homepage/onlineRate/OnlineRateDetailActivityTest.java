/*
 * Tests for the online-rate screens, which go down from the group to a branch and then to a fleet.
 * Admin logs in at setUp so the application holds the org type and id that the first screen reads.
 * check waits for each level's rate, confirms its name, today's date and two rows, then clicks the
 * first row and returns whatever screen it started. The last test sets an org id the server
 * doesn't know and expects the server's message in a toast.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.nextLevelOLActivity.SecondOLRateActivity;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.nextLevelOLActivity.ThirdOLRateActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineRateDetailActivityTest {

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

    /** Waits for the level's rate, checks its name and rows, and opens the first row. */
    private Intent check(Activity activity, String rate, String name, String row1) throws Exception {
        TextView rateTV = activity.findViewById(R.id.sxl_detailET);
        // The rate is filled in once the request returns, so it is polled instead of read at once.
        TestSupport.waitFor(() -> rate.equals(rateTV.getText().toString()));
        assertEquals(name, ((TextView) activity.findViewById(R.id.sxlGroupNameTV1)).getText().toString());
        // These screens show today's date, unlike the on-time screens, which show yesterday.
        assertEquals(DateUtil.getNowDate(), ((TextView) activity.findViewById(R.id.sxl_dateTV)).getText().toString());
        ListView list = activity.findViewById(R.id.sxl_listView);
        assertEquals(2, list.getCount());
        // Row 1 is the second row; its view is built through the adapter to read its rate.
        TextView rowRate = list.getAdapter().getView(1, null, list).findViewById(R.id.OnlineNumET);
        assertEquals(row1, rowRate.getText().toString());
        // Clicking row 0 launches the next level; on the last level nothing starts and null is
        // returned.
        list.performItemClick(null, 0, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void drillsDownFromTheGroupToAFleet() throws Exception {
        Intent second = check(Robolectric.setupActivity(OnlineRateDetailActivity.class), "91.1%", "深圳巴士集团", "86.7%");
        assertEquals(SecondOLRateActivity.class.getName(), second.getComponent().getClassName());
        // The clicked row's id goes on as gradeId, so each level asks for the children of the row
        // above it.
        assertEquals("C01", second.getStringExtra("gradeId"));
        Intent third = check(Robolectric.buildActivity(SecondOLRateActivity.class, second).setup().get(), "93.3%", "第一分公司", "90.0%");
        assertEquals(ThirdOLRateActivity.class.getName(), third.getComponent().getClassName());
        assertEquals("F0101", third.getStringExtra("gradeId"));
        // At fleet level a row click starts nothing, so check returns null.
        assertEquals(null, check(Robolectric.buildActivity(ThirdOLRateActivity.class, third).setup().get(), "95.0%", "第一车队", "100.0%"));
    }

    @Test
    public void anUnknownOrganisationShowsTheServersError() throws Exception {
        WelleZaApplication application = (WelleZaApplication) RuntimeEnvironment.getApplication();
        // The org type and id are set straight on the application, so the screen built next asks
        // for C99, which the server rejects.
        application.setOrgType("2");
        application.setOrgId("C99");
        Robolectric.setupActivity(OnlineRateDetailActivity.class);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，错误信息：组织不存在", ShadowToast.getTextOfLatestToast());
    }
}
