/*
 * Robolectric tests of DispatchBusActivity. Choosing a line loads its buses into one ListView
 * whose rows depend on the selected tab (executing or waiting) and on the direction. A panel
 * opened from a waiting bus edits that bus's state or planned send time. setUp sets the wall clock
 * to hour 12 of today before the server starts, so in the panel 23:59 counts as a later time and
 * 08:00 as a past one. A line must be picked before the tabs load anything, which is why pickLine
 * or waitingTab comes first in most tests. Results are checked in the list rows and, in one test,
 * in the server's JSON data itself.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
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

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchBusActivityTest {

    private DispatchServer server;
    private DispatchBusActivity activity;
    private ListView buses;

    @Before
    public void setUp() throws Exception {
        // Only the hour is set, so the date and minutes stay current; the time checks in the panel
        // tests depend on this value.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        SystemClock.setCurrentTimeMillis(noon.getTimeInMillis());
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchBusActivity.class);
        activity = Robolectric.buildActivity(DispatchBusActivity.class, intent).setup().get();
        // This single list shows whichever tab is selected, and every test reads its adapter.
        buses = activity.findViewById(R.id.listview);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a view and lets the main looper run (ButterKnife takes no second tap before that). */
    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Inflates a new row from the adapter at position, so values come from the bound data and not
     * from the children already laid out.
     */
    private String row(int position, int id) {
        return ((TextView) buses.getAdapter().getView(position, null, buses).findViewById(id)).getText().toString();
    }

    /** Picks the line in the line dialog and waits for the list of the current tab. */
    private void pickLine(String name, int count) throws Exception {
        click(R.id.linename);
        pickInDialog(name);
        // count is the executing tab's size, since that tab is shown right after a line is picked;
        // for M101路 it is 2.
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == count);
    }

    /**
     * Finds the row in the latest dialog's name list whose first TextView equals name and clicks
     * it; both the line dialog and the state reason dialog use this. It throws when no row
     * matches, so a wrong name stops the test instead of leaving the dialog open.
     */
    private static void pickInDialog(String name) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.normalNameLV);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.normalNameTV1)).getText().toString().equals(name)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Shared start for the panel tests: M101路 is picked and the waiting tab has loaded its 3
     * buses.
     */
    private void waitingTab() throws Exception {
        pickLine("M101路", 2);
        click(R.id.waitting_bus);
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == 3);
    }

    @Test
    public void executingAndWaitingTabsListTheLinesBuses() throws Exception {
        pickLine("M101路", 2);
        assertEquals("粤B31002D", row(0, R.id.bus_no));
        assertEquals("07:52", row(0, R.id.real_send_time));
        assertEquals("正在执行", row(0, R.id.bus_state));
        assertEquals("粤B31001D", row(1, R.id.bus_no));

        // The waiting tab of M101路 holds 3 buses, the third shown as non-operating.
        click(R.id.waitting_bus);
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == 3);
        assertEquals("粤B31006D", row(0, R.id.bus_no));
        assertEquals("08:20", row(0, R.id.real_send_time));
        assertEquals("等待发车", row(0, R.id.bus_state));
        assertEquals("粤B31005D", row(1, R.id.bus_no));
        assertEquals("非营运", row(2, R.id.bus_state));

        // R.id.down switches direction, and the waiting tab for the other direction holds 2 buses.
        click(R.id.down);
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == 2);
        assertEquals("粤B31003D", row(0, R.id.bus_no));
    }

    @Test
    public void aWaitingBusPanelChangesItsStateOrPlanTimeAndTheListShowsIt() throws Exception {
        waitingTab();
        // performItemClick with a null view still reaches the item listener, which opens the edit
        // panel filled from row 0.
        buses.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_dispatch_bus).getVisibility());
        assertEquals("粤B31006D", text(R.id.dialog_bus_no));
        assertEquals("08:20", text(R.id.dialog_plan_send_time));
        click(R.id.edit_bus_state_ll);
        // typeBT3 plus a reason from the dialog sets a non-operating state; after sending, row 0
        // keeps its bus but shows the non-operating text, and the panel hides.
        click(R.id.typeBT3);
        pickInDialog("保养");
        click(R.id.send_button);
        TestSupport.waitFor(() -> "非营运".equals(row(0, R.id.bus_state)));
        assertEquals("粤B31006D", row(0, R.id.bus_no));
        assertEquals(View.GONE, activity.findViewById(R.id.edit_dispatch_bus).getVisibility());

        buses.performItemClick(null, 1, 1);
        assertEquals("粤B31005D", text(R.id.dialog_bus_no));
        click(R.id.edit_bus_state_ll);
        // After typeBT1 is sent for the second bus, the list shrinks from 3 rows to 2 and another
        // bus moves to position 1, so that bus has left the waiting tab.
        click(R.id.typeBT1);
        click(R.id.send_button);
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == 2);
        assertEquals("粤B31007D", row(1, R.id.bus_no));

        buses.performItemClick(null, 1, 1);
        click(R.id.edit_bus_state_ll);
        // typeBT2 with the later plan time 23:59 puts the bus at row 1 back in the waiting state
        // with that time.
        click(R.id.typeBT2);
        click(R.id.plan_send_time_ll);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 59);
        // updateTime alone does not reach the activity, so onClick with BUTTON_POSITIVE runs its
        // listener the way an OK tap would.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        click(R.id.send_button);
        TestSupport.waitFor(() -> "等待发车".equals(row(1, R.id.bus_state)));
        assertEquals("粤B31007D", row(1, R.id.bus_no));
        assertEquals("23:59", row(1, R.id.real_send_time));
    }

    @Test
    public void aNonOperatingBusOpenedAfterAnotherEditAsksForAState() throws Exception {
        waitingTab();
        buses.performItemClick(null, 0, 0);
        click(R.id.edit_bus_state_ll);
        click(R.id.typeBT3);
        pickInDialog("保养");
        click(R.id.send_button);
        TestSupport.waitFor(() -> "非营运".equals(row(0, R.id.bus_state)));

        // Row 2 is the non-operating bus and shows "--" as its plan time; only the time is
        // changed, so sending ends in a toast rather than a request.
        buses.performItemClick(null, 2, 2);
        assertEquals("--", text(R.id.dialog_plan_send_time));
        click(R.id.plan_send_time_ll);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 59);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        click(R.id.send_button);
        assertEquals("\u8bf7\u4fee\u6539\u8f66\u8f86\u72b6\u6001\u540e\u63d0\u4ea4\uff01", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWaitingBusWithoutAPlanTimeTakesANewStateWithoutATime() throws Exception {
        // Index 5 of dispatchBuses is the bus whose state is checked at the end; emptying its
        // planSendTime makes the panel show "--".
        server.data().getJSONArray("dispatchBuses").getJSONObject(5).put("planSendTime", "");
        waitingTab();
        int position = 0;
        // The row is found by plate rather than at a fixed position.
        while (!"粤B31005D".equals(row(position, R.id.bus_no))) {
            position++;
        }
        buses.performItemClick(null, position, position);
        assertEquals("--", text(R.id.dialog_plan_send_time));
        click(R.id.edit_bus_state_ll);
        click(R.id.typeBT3);
        pickInDialog("保养");
        click(R.id.send_button);
        // Success is read from the server's data: the state becomes "20" even though the bus has
        // no plan time.
        TestSupport.waitFor(() -> "20".equals(server.data().getJSONArray("dispatchBuses").getJSONObject(5).getString("state")));
    }

    @Test
    public void thePanelToastsWhenNothingChangedOrTheTimeIsPast() throws Exception {
        waitingTab();
        buses.performItemClick(null, 0, 0);
        // Sending a panel with nothing changed is refused with a toast and no request.
        click(R.id.send_button);
        assertEquals("\u8c03\u5ea6\u72b6\u6001\u548c\u8ba1\u5212\u53d1\u8f66\u65f6\u95f4\u5747\u6ca1\u6709\u53d1\u751f\u6539\u53d8\uff0c\u65e0\u9700\u63d0\u4ea4\u8c03\u5ea6\u66f4\u65b0\uff01",
                ShadowToast.getTextOfLatestToast());

        click(R.id.plan_send_time_ll);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 08:00 is earlier than the hour-12 clock from setUp, so this time is refused as already
        // past.
        picker.updateTime(8, 0);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        click(R.id.send_button);
        assertEquals("\u4fee\u6539\u65f6\u95f4\u9700\u5927\u4e8e\u5f53\u524d\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u65f6\u95f4!",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noLineChosenToastsBeforeTheTabsLoad() {
        // With no line chosen, both the waiting tab and the direction button toast instead of
        // loading, and the list stays empty.
        click(R.id.waitting_bus);
        assertEquals("\u8bf7\u5148\u9009\u62e9\u7ebf\u8def...", ShadowToast.getTextOfLatestToast());
        click(R.id.down);
        assertEquals("\u8bf7\u9009\u62e9\u7ebf\u8def\u540d\u79f0\uff01", ShadowToast.getTextOfLatestToast());
        assertEquals(0, buses.getAdapter().getCount());
    }

    @Test
    public void aLineWithoutDispatchDataToastsTheServersReason() throws Exception {
        click(R.id.linename);
        // The server has no dispatch data for B701路, and the expected toast adds the server's
        // reason after the activity's own text.
        pickInDialog("B701路");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("\u8f66\u8f86\u4fe1\u606f\u66f4\u65b0\u5931\u8d25...\u8bf7\u91cd\u8bd5" + "该线路暂无调度信息", ShadowToast.getTextOfLatestToast());
    }
}
