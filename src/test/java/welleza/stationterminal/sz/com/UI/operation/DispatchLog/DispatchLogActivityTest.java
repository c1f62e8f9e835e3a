/*
 * Robolectric tests of DispatchLogActivity's per-line log list, its paging, and the panel for
 * adding and editing a log, against a DispatchServer with admin logged in. A line is chosen from
 * the line dialog, and the pull-to-refresh list then loads that line's logs. Pulls from the end
 * append pages until the server has no more, and a pull from the start reloads the first page.
 * waitForToast waits for a given toast and then clears the toast history, so a later wait for the
 * same text cannot pass on an old toast.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DispatchLogActivityTest {

    private DispatchServer server;
    private DispatchLogActivity activity;
    private PullToRefreshListView pull;
    private ListView logs;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DispatchLogActivity.class);
        activity = Robolectric.buildActivity(DispatchLogActivity.class, intent).setup().get();
        pull = activity.findViewById(R.id.logDetailLV);
        // Counts and rows are read from the inner ListView that the PullToRefreshListView wraps.
        logs = pull.findViewById(android.R.id.list);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a view and lets the main looper run (ButterKnife takes no second tap before that). */
    private void click(int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private String row(int position, int id) {
        return ((TextView) logs.getAdapter().getView(position, null, logs).findViewById(id)).getText().toString();
    }

    /**
     * Opens the line dialog and clicks the row whose name matches; an absent name throws.
     */
    private void pickLine(String name) {
        click(R.id.lineSearch);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.normalNameLV);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.normalNameTV1)).getText().toString().equals(name)) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no line " + name);
    }

    private void waitForToast(String text) throws Exception {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void aLinesLogsReloadAndLoadMore() throws Exception {
        pickLine("M101路");
        // The first page for M101路 holds 6 logs, newest first.
        TestSupport.waitFor(() -> logs.getAdapter().getCount() == 6);
        assertEquals("末班车延后至23点", row(0, R.id.contentTV));
        assertEquals("张伟", row(0, R.id.createrNameTV));
        // A pull from the end appends the next page, raising the count to 8, and the next such
        // pull finds nothing more and toasts.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        TestSupport.waitFor(() -> logs.getAdapter().getCount() == 8);
        assertEquals("早高峰客流大，加开区间车两班", row(7, R.id.contentTV));
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        waitForToast("无更多信息");
        // A pull from the start reloads only the first page, so the count drops back to 6.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_START);
        TestSupport.waitFor(() -> logs.getAdapter().getCount() == 6);

        // 23路 has no logs, so switching to it toasts and empties the list.
        pickLine("23路");
        waitForToast("暂无信息");
        assertEquals(0, logs.getAdapter().getCount());
    }

    @Test
    public void aNewLogAndTodaysEditAreShownInTheList() throws Exception {
        pickLine("M101路");
        TestSupport.waitFor(() -> logs.getAdapter().getCount() == 6);
        click(R.id.title_action_right);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addLogRL).getVisibility());
        // With empty content the send button toasts and makes no request.
        click(R.id.sendToBtn);
        assertEquals("请输入日志内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.contentET)).setText("科学馆站临时封站");
        click(R.id.sendToBtn);
        waitForToast("发布成功");
        // The new log appears in row 0, and only that row shows the updateRL edit control; row 1
        // keeps it hidden.
        TestSupport.waitFor(() -> "科学馆站临时封站".equals(row(0, R.id.contentTV)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logDetailRL).getVisibility());
        View edit = logs.getAdapter().getView(0, null, logs).findViewById(R.id.updateRL);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals(View.GONE, logs.getAdapter().getView(1, null, logs).findViewById(R.id.updateRL).getVisibility());

        // The edit control fills contentET with the log's text and relabels the send button, so
        // the same sendToBtn then sends a change instead of a new log.
        edit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText content = activity.findViewById(R.id.contentET);
        assertEquals("科学馆站临时封站", content.getText().toString());
        assertEquals("确认修改", ((TextView) activity.findViewById(R.id.sendToBtnTV)).getText().toString());
        content.setText("科学馆站临时封站至18点");
        click(R.id.sendToBtn);
        waitForToast("修改成功");
        TestSupport.waitFor(() -> "科学馆站临时封站至18点".equals(row(0, R.id.contentTV)));
        // After the change, the row's updateInfo starts with the editor's name and a last-modified
        // label.
        assertTrue(row(0, R.id.updateInfo).startsWith("张伟 最后修改于 "));
    }

    @Test
    public void addingWithoutALineToasts() {
        // With no line chosen, the add button only toasts, and the panel stays hidden.
        click(R.id.title_action_right);
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.addLogRL).getVisibility());
    }
}
