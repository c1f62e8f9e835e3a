/*
 * Tests for the statistics page that admin sees first in MainActivity, backed by a dispatch server
 * started per test. setUp syncs Robolectric's clock with real time, logs admin in and waits for
 * the fragment's figure fields, so each test starts from the login figures for yesterday. The
 * tests step the date back and forward with the arrows, pick a date in a dialog, wait for the
 * timed bus count refresh, open the two detail screens and stop the server to get the error toast.
 */
package welleza.stationterminal.sz.com.UI.homepage;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.MainActivity;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.OnlineRateDetailActivity;
import welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus.PendingOperatioBusActivity;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Homepage1FragmentTest {

    private DispatchServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // Robolectric's wall clock starts in 1970; DateUtil.compareDate reads it through Time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Intent intent = new Intent().putExtra("loginResponseBody", TestSupport.login("admin", "123456"));
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Waiting on one of the fragment's fields makes sure its view is in place before any test
        // reads from it.
        TestSupport.waitFor(() -> activity.findViewById(R.id.sjccET) != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    /**
     * Reads the five day figures in a fixed order, so one list comparison can show that going back
     * a day and forward again restores every value.
     */
    private List<String> dayFigures() {
        List<String> figures = new ArrayList<>();
        for (int id : new int[]{R.id.sjccET, R.id.sjcc_qrET, R.id.yylcET, R.id.fcbcET, R.id.zdlET}) {
            figures.add(text(id));
        }
        return figures;
    }

    @Test
    public void showsTheLoginFiguresAndStepsThroughTheDays() throws Exception {
        List<String> afterLogin = dayFigures();
        assertEquals("50", text(R.id.sjccET));
        assertEquals("91.1%", text(R.id.sxlET));
        assertEquals("5", text(R.id.che_liang_zong_shu_textView));
        assertEquals(2, ((PieChart) activity.findViewById(R.id.statisticsChart)).getData().getDataSet().getEntries().size());
        // The page opens on yesterday and the right arrow is hidden, because stepping forward from
        // yesterday is refused, as the last click in this test shows.
        assertEquals(DateUtil.getYesterdayUserDate(), text(R.id.riqi_textview_sz));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rightDateBT).getVisibility());

        // Left steps back one day; that day's trip figure is 40 instead of 50, so the wait ends
        // only once the new response is on screen.
        click(R.id.leftDateBT);
        TestSupport.waitFor(() -> "40".equals(text(R.id.sjccET)));
        assertEquals("324", text(R.id.fcbcET));
        assertEquals("0.39", text(R.id.yylcET));
        assertEquals("加载成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rightDateBT).getVisibility());

        // Right returns to yesterday: all five figures must equal the login values and the arrow
        // hides again.
        click(R.id.rightDateBT);
        TestSupport.waitFor(() -> "50".equals(text(R.id.sjccET)));
        assertEquals(afterLogin, dayFigures());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rightDateBT).getVisibility());
        // performClick ignores visibility, so the hidden arrow's handler still runs and only shows
        // the out-of-range toast.
        click(R.id.rightDateBT);
        assertEquals("日期超出查询范围！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDatePickerLoadsThatDay() throws Exception {
        click(R.id.homePager1DateBT);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LocalDate day = LocalDate.now().minusDays(8);
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> "45".equals(text(R.id.sjccET)));
        // The label uses a year, month, day pattern with Chinese unit characters and zero-padded
        // month and day.
        assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), text(R.id.riqi_textview_sz));
    }

    @Test
    public void theTimedRefreshUpdatesTheBusCounts() throws Exception {
        assertEquals("正在执行车辆：3辆", text(R.id.zhi_xing_che_liang_shu_textview));
        // Setting the first server bus's state to "20" takes it out of the executing count, which
        // drops from 3 to 2 while the total stays 5.
        server.data().getJSONArray("buses").getJSONObject(0).put("state", "20");
        // The sleep gives the page's timed refresh time to run before polling for the new count
        // starts.
        Thread.sleep(10000);
        TestSupport.waitFor(() -> "正在执行车辆：2辆".equals(text(R.id.zhi_xing_che_liang_shu_textview)));
        assertEquals("5", text(R.id.che_liang_zong_shu_textView));
    }

    @Test
    public void theButtonsOpenTheOnlineRateAndThePendingBuses() {
        click(R.id.sxlBT);
        assertEquals(OnlineRateDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.dyyclBT);
        assertEquals(PendingOperatioBusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerThatIsDownShowsAnError() throws Exception {
        // With the server gone the request fails, the error toast appears and the figures keep
        // their login values.
        server.stop();
        click(R.id.leftDateBT);
        TestSupport.waitFor(() -> "服务器异常，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", text(R.id.sjccET));
    }
}
