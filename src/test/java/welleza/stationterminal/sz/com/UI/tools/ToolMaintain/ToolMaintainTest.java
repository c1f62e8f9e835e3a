/*
 * Runs the maintenance message screens under Robolectric against a local DispatchServer that is
 * started for each test. Tests log in as admin, store the mode names on the application, and open
 * the tile through its entity. Screens that are started for a result are found by their class
 * among the started intents and built by hand. Their answers are passed back with receiveResult,
 * since the activities here are built separately. Coverage includes paging, pull to refresh,
 * filtering, changing a message's state, sending a message to chosen people with each validation
 * step, and the toast shown when the server is unreachable.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg.AddMaintainMsgActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg.SelectMaintainPerActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.ToolMaintainDetail.ToolMaintainDetailActivity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolMaintainCollEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welleza.stationterminal.sz.com.TestSupport.click;

@RunWith(RobolectricTestRunner.class)
public class ToolMaintainTest {

    /**
     * Reassigned by aFailedAnswerIsReported so that tearDown has a running server to stop.
     */
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void login() throws Exception {
        List<String> modes = new ArrayList<>();
        for (LoginModeBean mode : TestSupport.login("admin", "123456").getModeList()) {
            modes.add(mode.getModeName());
        }
        ((WelleZaApplication) RuntimeEnvironment.getApplication()).setModeNameList(modes);
    }

    /** Logs in as admin and taps the maintain tile. */
    private ToolMaintainActivity openTile() throws Exception {
        login();
        return tile();
    }

    /**
     * Kept apart from login so that a test can stop the server between logging in and opening the
     * list.
     */
    private ToolMaintainActivity tile() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new ToolMaintainCollEntity().forwardToMyMode(home);
        return Robolectric.buildActivity(ToolMaintainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static ListView list(Activity activity) {
        // The pull-to-refresh widget wraps a ListView under android.R.id.list, and the rows live
        // on that inner list's adapter.
        return (ListView) activity.findViewById(R.id.toolMaintainMsgLV).findViewById(android.R.id.list);
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** A click, then the looper runs so that ButterKnife's debounce lets the next one through. */
    /** The next screen started for a result that is of the given class (the started list is shared by all screens). */
    private static Intent startedForResult(Activity activity, Class<?> screen) throws Exception {
        // A one-slot array lets the lambda store the match, since it cannot assign a local
        // variable.
        final Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            // Each call removes one entry from the queue, so started screens of other classes are
            // dropped while polling until the wanted one appears.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && screen.getName().equals(next.intent.getComponent().getClassName())) {
                found[0] = next.intent;
            }
            return found[0] != null;
        });
        return found[0];
    }


    /**
     * Meant for validation failures, whose toasts appear at once; a successful send needs the
     * server, so the final send clicks directly and waits.
     */
    private static void send(AddMaintainMsgActivity add, String toast) {
        click(add.findViewById(R.id.addMaintainSendBT));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theListPagesFiltersAndChangesAState() throws Exception {
        ToolMaintainActivity activity = openTile();
        ListView messages = list(activity);
        // The first page holds six messages; pulling from the end loads one more, making seven.
        TestSupport.waitFor(() -> messages.getAdapter().getCount() == 6);
        assertEquals("视频监控无画面", row(messages, 0, R.id.maintainMsgTitleTV));
        assertEquals("未解决", row(messages, 0, R.id.maintainMsgStateTV));
        PullToRefreshListView pull = activity.findViewById(R.id.toolMaintainMsgLV);
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        TestSupport.waitFor(() -> messages.getAdapter().getCount() == 7);
        assertEquals("加载成功！", ShadowToast.getTextOfLatestToast());
        // The reload action asks for another page, and the server has none left.
        click(activity.findViewById(R.id.maintainMsgReloadTV));
        TestSupport.waitFor(() -> "已无更多数据！".equals(ShadowToast.getTextOfLatestToast()));
        // Pulling from the start asks for newer messages, and there are none.
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_START);
        TestSupport.waitFor(() -> "无最新信息！".equals(ShadowToast.getTextOfLatestToast()));

        // The checkbox filter is applied locally and synchronously, narrowing seven rows to four.
        click(activity.findViewById(R.id.checkbox1));
        assertEquals(4, messages.getAdapter().getCount());
        assertEquals("刷卡机故障", row(messages, 0, R.id.maintainMsgTitleTV));

        messages.performItemClick(null, 0, 0);
        // The detail screen is started for a result, and its intent is kept so the result can be
        // matched to it later.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ToolMaintainDetailActivity detail = Robolectric.buildActivity(ToolMaintainDetailActivity.class, intent).setup().get();
        assertEquals("M202路刷卡机无法读卡。", ((TextView) detail.findViewById(R.id.maintainDetailContentET)).getText().toString());
        // The first radio button reflects the message's current state; checking the second and
        // sending changes it on the server.
        assertTrue(((RadioButton) detail.findViewById(R.id.radioGroupButton1)).isChecked());
        ((RadioButton) detail.findViewById(R.id.radioGroupButton2)).setChecked(true);
        click(detail.findViewById(R.id.maintainDetailSendBT));
        // The detail screen finishes only after the server confirms the change.
        TestSupport.waitFor(detail::isFinishing);
        assertEquals("状态更改成功！", ShadowToast.getTextOfLatestToast());
        // Feeding the detail's result back updates the filtered row in place, with no reload.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        assertEquals("已解决", row(messages, 0, R.id.maintainMsgStateTV));

        // A fresh tile reads the state from the server; the changed message sits at position 1 of
        // the unfiltered list because the filter had removed the message at position 0.
        ListView reopened = list(openTile());
        TestSupport.waitFor(() -> reopened.getAdapter().getCount() == 6);
        assertEquals("已解决", row(reopened, 1, R.id.maintainMsgStateTV));
    }

    @Test
    public void aMessageToPickedPeopleIsSentAndListed() throws Exception {
        ToolMaintainActivity activity = openTile();
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 6);
        click(activity.findViewById(R.id.title_action_right));
        Intent addIntent = startedForResult(activity, AddMaintainMsgActivity.class);
        AddMaintainMsgActivity add = Robolectric.buildActivity(AddMaintainMsgActivity.class, addIntent).setup().get();
        // The first check is for people, then type, title and content, in that order; each send
        // below clears one check.
        send(add, "维修人员不能为空");

        click(add.findViewById(R.id.addMaintainPerRL));
        Intent pickIntent = startedForResult(add, SelectMaintainPerActivity.class);
        SelectMaintainPerActivity pick = Robolectric.buildActivity(SelectMaintainPerActivity.class, pickIntent).setup().get();
        ExpandableListView groups = pick.findViewById(R.id.maintainPerELV);
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        // Child rows exist only after the expansion is laid out, so the looper is run before
        // indexing them.
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt counts the visible rows, headers and children together, so these indexes
        // assume only group 0 is expanded. Row 5 selects a whole group and row 2 selects one
        // person, which gives the summary "group:names;" per group with the names separated by
        // commas.
        click(groups.getChildAt(5).findViewById(R.id.itemViewPerGroupSelectBTLL));
        click(groups.getChildAt(2).findViewById(R.id.itemViewPerLL));
        click(pick.findViewById(R.id.maintainPerBT));
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("软件组:陈调度;网络组:张建国,王强;", ((TextView) add.findViewById(R.id.addMaintainPerET)).getText().toString());

        send(add, "维修类型不能为空");
        click(add.findViewById(R.id.addMaintainTypeRL));
        click(add.findViewById(R.id.typeBT3));
        send(add, "维修标题不能为空");
        ((EditText) add.findViewById(R.id.addMaintainTitleET)).setText("调度室交换机故障");
        send(add, "维修内容不能为空");
        ((EditText) add.findViewById(R.id.addMaintainContentET)).setText("第一车队调度室无法上网。");
        // Clicked directly because the success toast arrives only after the server answers.
        click(add.findViewById(R.id.addMaintainSendBT));
        TestSupport.waitFor(add::isFinishing);
        assertEquals("发送成功！", ShadowToast.getTextOfLatestToast());

        // RESULT_OK with no data makes the list reload from the server; the new message comes
        // first, with the sender's name.
        shadowOf(activity).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> list(activity).getAdapter().getCount() == 7);
        assertEquals("更新成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("调度室交换机故障", row(list(activity), 0, R.id.maintainMsgTitleTV));
        assertEquals("张伟", row(list(activity), 0, R.id.maintainMsgNameTV));
    }

    @Test
    public void aFailedAnswerIsReported() throws Exception {
        login();
        // Stopping the server after login makes the list's first request fail, which brings up the
        // server error toast.
        server.stop();
        tile();
        TestSupport.waitFor(() -> "服务器异常，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        server = TestSupport.startServer();
    }
}
