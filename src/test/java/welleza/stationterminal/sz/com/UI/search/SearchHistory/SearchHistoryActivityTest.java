/*
 * Exercises the history search form and the track replay screen under Robolectric, with a
 * DispatchServer started and an admin login made in setUp before the form is built. fill() walks
 * the form in a fixed order and presses search after each step, so every missing field's toast is
 * checked; it finishes with a date, start and end hours, line M101路 and bus 粤B10001D. A test then
 * either searches once more and builds HistoryMapActivity from the started intent, or checks a
 * refusal toast. The helpers share the activity field and Robolectric's latest dialog, so each
 * acts on the dialog its own click just opened.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;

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
import welleza.stationterminal.sz.com.UI.search.SearchHistory.historymap.HistoryMapActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchHistoryActivityTest {

    private DispatchServer server;
    /**
     * Built after the login in setUp, so it starts with the admin session.
     */
    private SearchHistoryActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        activity = Robolectric.setupActivity(SearchHistoryActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The toast is read straight after the click, so this helper suits only checks that toast
     * without waiting for a reply.
     */
    private void search(String toast) {
        click(activity, R.id.searchBtn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void time(int id, int hour, int minute) {
        click(activity, id);
        // The time field opens a TimePickerDialog; the hour and minute are set on it and confirmed
        // with the positive button.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted callbacks, so the chosen time reaches the form
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Dialog dialog, String name) {
        ListView list = dialog.findViewById(R.id.normalNameLV);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is inflated and matched on normalNameTV1, and that inflated row is passed
            // to the click.
            View row = list.getAdapter().getView(i, null, list);
            if (name.equals(((TextView) row.findViewById(R.id.normalNameTV1)).getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Fills the form field by field, checking each missing field's toast on the way. */
    private void fill(int startHour, int endHour) throws Exception {
        // The steps follow the order in which the toasts appear: date, start time, end time, line,
        // bus.
        search("请输入查询日期！");
        click(activity, R.id.searchHistoryDateRL);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December, shown as 2017年12月01日.
        date.updateDate(2017, 11, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2017年12月01日", ((TextView) activity.findViewById(R.id.searchHistoryDateTV)).getText().toString());
        search("请输入起始时间！");
        // Only whole hours are set; fill(9, 8) therefore gives an end before the start.
        time(R.id.starttime, startHour, 0);
        search("请输入结束时间！");
        time(R.id.endtime, endHour, 0);
        search("请输入线路名！");
        click(activity, R.id.xianluname);
        pick(ShadowDialog.getLatestDialog(), "M101路");
        search("请输入车辆名！");
        click(activity, R.id.busno);
        // The bus dialog appears only after the chosen line's buses arrive, so the wait checks
        // both that its list exists and that it is showing.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.normalNameLV) != null
                && ShadowDialog.getLatestDialog().isShowing());
        pick(ShadowDialog.getLatestDialog(), "粤B10001D");
        assertEquals("粤B10001D", ((TextView) activity.findViewById(R.id.realbusno)).getText().toString());
    }

    /** Clicks a view and lets the main looper run, as ButterKnife takes the next click only after that. */
    private static void click(Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    @Test
    public void theTrackPlaysOnTheMapToItsEnd() throws Exception {
        fill(8, 9);
        // With every field filled, this click passes the checks and requests the track.
        click(activity, R.id.searchBtn);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        HistoryMapActivity map = Robolectric.buildActivity(HistoryMapActivity.class, intent).setup().get();
        assertEquals("M101路", ((TextView) map.findViewById(R.id.history_line)).getText().toString());
        assertEquals("粤B10001D", ((TextView) map.findViewById(R.id.history_bus)).getText().toString());
        MapView mapView = map.findViewById(R.id.mapView);
        // Three overlays are on the map before playback starts.
        assertEquals(3, mapView.getMap().getOverlays().size());

        // After one jiasu click the speed label reads 6倍速.
        click(map, R.id.jiasu);
        assertEquals("6倍速", ((TextView) map.findViewById(R.id.history_speed)).getText().toString());
        click(map, R.id.startrecord);
        TextView time = map.findViewById(R.id.history_time);
        // Playback is running once the clock label reaches 08:02:00, and the date row becomes
        // visible with the searched date.
        TestSupport.waitFor(() -> "08:02:00".equals(time.getText().toString()));
        assertEquals(View.VISIBLE, map.findViewById(R.id.nowDateRL).getVisibility());
        assertEquals("2017-12-01", ((TextView) map.findViewById(R.id.searchHistoryMapET)).getText().toString());

        // A second startrecord click pauses playback: the label read after idling must be
        // unchanged after 400 ms and another idle.
        click(map, R.id.startrecord);
        shadowOf(map.getMainLooper()).idle();
        String paused = time.getText().toString();
        Thread.sleep(400);
        shadowOf(map.getMainLooper()).idle();
        assertEquals(paused, time.getText().toString());

        // A third click resumes playback until the 播放完毕 toast, with the clock stopped at 08:10:00.
        click(map, R.id.startrecord);
        TestSupport.waitFor(() -> "播放完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("08:10:00", time.getText().toString());
        int markers = 0;
        for (Overlay overlay : mapView.getMap().getOverlays()) {
            if (overlay instanceof Marker) {
                markers++;
            }
        }
        // After playback, four of the nine overlays are markers, and the bus marker is the
        // second-to-last overlay.
        assertEquals(4, markers);
        assertEquals(9, mapView.getMap().getOverlays().size());
        Marker bus = (Marker) mapView.getMap().getOverlays().get(mapView.getMap().getOverlays().size() - 2);
        assertEquals(22.549100, bus.getPosition().latitude, 1e-6);
    }

    @Test
    public void theSpeedStaysWithinItsBounds() throws Exception {
        fill(8, 9);
        click(activity, R.id.searchBtn);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        HistoryMapActivity map = Robolectric.buildActivity(HistoryMapActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView speed = map.findViewById(R.id.history_speed);
        // Six jiasu clicks stop at 10倍速 with the top-speed toast, and ten jiansu clicks stop at
        // 1倍速 with the lowest-speed toast, so the speed is held at both ends.
        for (int i = 0; i < 6; i++) {
            click(map, R.id.jiasu);
        }
        assertEquals("10倍速", speed.getText().toString());
        assertEquals("开启最高倍速度", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 10; i++) {
            click(map, R.id.jiansu);
        }
        assertEquals("1倍速", speed.getText().toString());
        assertEquals("开启最低倍速度", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEndBeforeTheStartIsRefused() throws Exception {
        fill(9, 8);
        // With the end hour before the start hour, the search is refused with this toast.
        search("起始时间不能大于结束时间！");
    }

    @Test
    public void aPeriodWithoutPointsToasts() throws Exception {
        // The 12 to 13 o'clock period has no track points, so the search toasts instead of opening
        // the map.
        fill(12, 13);
        click(activity, R.id.searchBtn);
        TestSupport.waitFor(() -> "当前时段无回放数据！".equals(ShadowToast.getTextOfLatestToast()));
        // A null next intent shows that no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
