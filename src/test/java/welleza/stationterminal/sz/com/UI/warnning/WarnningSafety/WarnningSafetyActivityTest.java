/*
 * Robolectric tests that open the safety and operation warning screens as a logged-in admin
 * against a local dispatch server and check what those screens show. A fresh server is started
 * before each test and stopped after it. openTile logs in, stores the account's mode names in the
 * application, lets a tile start its screen from a bare host activity and builds
 * WarnningSafetyActivity from the intent the tile fired. Figures arrive asynchronously, so each
 * test waits with TestSupport.waitFor before asserting, then drives the tree list or the
 * date-range panel through clicks and dialogs.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningSafety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningOperationCollEntity;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningSafetyCollEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;
import welleza.stationterminal.sz.com.comutil.DateUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static welleza.stationterminal.sz.com.TestSupport.click;

@RunWith(RobolectricTestRunner.class)
public class WarnningSafetyActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as admin and taps a warning tile. */
    private static Activity openTile(CollectionEntity tile) throws Exception {
        List<String> modes = new ArrayList<>();
        // Copies each mode name from the admin login response into the application, in the order
        // the login lists them, before the tile is asked to forward.
        for (LoginModeBean mode : TestSupport.login("admin", "123456").getModeList()) {
            modes.add(mode.getModeName());
        }
        ((WelleZaApplication) RuntimeEnvironment.getApplication()).setModeNameList(modes);
        // The tile needs an activity to start from, and only the intent it fires is used, so a
        // plain host activity is enough.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        tile.forwardToMyMode(home);
        // Replays the intent the tile fired into a real WarnningSafetyActivity, so the screen
        // receives whatever extras the tile put on it.
        return Robolectric.buildActivity(WarnningSafetyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String row(ListView tree, int position, int id) {
        // Passing null as the convert view makes the adapter build a fresh row, so the text read
        // is the value bound at that position.
        return ((TextView) tree.getAdapter().getView(position, null, tree).findViewById(id)).getText().toString();
    }


    /** Opens a date field's picker and chooses the day. */
    private static void pick(Activity activity, int id, LocalDate day) {
        click(activity.findViewById(id));
        // The picker is the most recently shown dialog, and its content view holds the DatePicker
        // as first child. DatePicker counts months from 0, hence getMonthValue() - 1: a day in
        // March (3) is set as month 2.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void yesterdaysSafetyWarningsShowAsATreeThatOpensAndCloses() throws Exception {
        Activity activity = openTile(new WarnningSafetyCollEntity());
        assertEquals("安全预警", text(activity, R.id.mainActivityTitleTV));
        // The screen fills only after the server answers, so the test waits until the summary
        // layout turns visible before reading any count.
        TestSupport.waitFor(() -> activity.findViewById(R.id.warningSafetyLL).getVisibility() == View.VISIBLE);
        assertEquals("3", text(activity, R.id.operationtotalcount));
        assertEquals("安全预警数", text(activity, R.id.warningTypeTV));
        // With no range picked, the screen queries yesterday, shown in DateUtil's user format.
        assertEquals(DateUtil.getYesterdayUserDate(), text(activity, R.id.selectdate));

        ListView tree = activity.findViewById(R.id.mTreeListView);
        // At first only the root row shows.
        assertEquals(1, tree.getAdapter().getCount());
        assertEquals("深圳巴士集团", row(tree, 0, R.id.warningTreeNameTV));
        assertEquals("安全告警次数", row(tree, 0, R.id.warningTreeTypeTV));
        // Tapping a row toggles its children: the root opens to itself plus two rows, 3 in all.
        tree.performItemClick(null, 0, 0);
        assertEquals(3, tree.getAdapter().getCount());
        assertEquals("第二分公司", row(tree, 2, R.id.warningTreeNameTV));
        assertEquals("2", row(tree, 2, R.id.warningTreeCountTV));
        // Opening row 2 and then row 3, the first row it reveals, brings the list to 6 rows.
        tree.performItemClick(null, 2, 2);
        tree.performItemClick(null, 3, 3);
        assertEquals(6, tree.getAdapter().getCount());
        assertEquals("6路", row(tree, 5, R.id.warningTreeNameTV));
        // Tapping the root again closes it together with every opened descendant, leaving the
        // single root row.
        tree.performItemClick(null, 0, 0);
        assertEquals(1, tree.getAdapter().getCount());
    }

    @Test
    public void aDateRangeIsCheckedAndQueried() throws Exception {
        // The check compares with android's clock for today, which Robolectric starts at 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The operation tile opens the same activity, and its default query gives 10 warnings.
        Activity activity = openTile(new WarnningOperationCollEntity());
        TestSupport.waitFor(() -> "10".equals(text(activity, R.id.operationtotalcount)));
        assertEquals("运营预警数", text(activity, R.id.warningTypeTV));
        // The title's right action opens the date-range panel.
        click(activity.findViewById(R.id.title_action_right));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectDateLayout).getVisibility());
        // Querying before any day is picked only raises a toast.
        click(activity.findViewById(R.id.selectDateBT));
        assertEquals("请选择时间查询！", ShadowToast.getTextOfLatestToast());

        LocalDate today = LocalDate.now();
        // A start later than the end is rejected with a toast: yesterday set against three days
        // ago.
        pick(activity, R.id.startDateTV, today.minusDays(1));
        pick(activity, R.id.endDateTV, today.minusDays(3));
        click(activity.findViewById(R.id.selectDateBT));
        assertEquals("时间选择有误，请重新选择！", ShadowToast.getTextOfLatestToast());

        // A valid three-day range ending yesterday sends a new query. Its total of 17 replaces the
        // 10, the panel closes and the date label shows the range as "start ~ end".
        pick(activity, R.id.startDateTV, today.minusDays(3));
        pick(activity, R.id.endDateTV, today.minusDays(1));
        click(activity.findViewById(R.id.selectDateBT));
        TestSupport.waitFor(() -> "17".equals(text(activity, R.id.operationtotalcount)));
        assertEquals(View.GONE, activity.findViewById(R.id.selectDateLayout).getVisibility());
        assertEquals(text(activity, R.id.startDateTV) + " ~ " + text(activity, R.id.endDateTV), text(activity, R.id.selectdate));
    }
}
