/*
 * Drives the info-delivery tool end to end: the home tile, the paged message list, the recipient
 * tree, custom groups and sending. setUp resets the SQLite helper and starts a server but does not
 * log in. login logs in and copies the user's mode names into the application; a user lacking the
 * mode gets no screen and a toast. Robolectric never launches started activities, so next waits
 * for a started Intent, checks its class and builds that activity from it. Picker results are
 * handed back with receiveResult, while the chosen recipient ids and names are read from the
 * application.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.app.Activity;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.AddInfoDelivery.AddInfoDeliveryActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart.InfoDeliveryDepartActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart.InfoDeliveryDepartElement;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.customGroup.CustomGroupActivity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolInfoDeliveryCollEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;
import welleza.stationterminal.sz.com.sqlLite.SQLliteOpenHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welleza.stationterminal.sz.com.TestSupport.click;

@RunWith(RobolectricTestRunner.class)
public class InfoDeliveryTest {

    private DispatchServer server;
    private WelleZaApplication application;

    @Before
    public void setUp() throws Exception {
        // Done first, before any screen in the test opens the database.
        SQLliteOpenHelper.setHelper(null);
        server = TestSupport.startServer();
        application = (WelleZaApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in as MainActivity keeps the session (with the user's modes). */
    private void login(String user) throws Exception {
        // The mode names come from the login answer's mode list, in its order.
        List<String> modes = new ArrayList<>();
        for (LoginModeBean mode : TestSupport.login(user, "123456").getModeList()) {
            modes.add(mode.getModeName());
        }
        application.setModeNameList(modes);
    }

    /** Logs in and taps the info-delivery tile; the screen it opens, or null. */
    private ToolInfoDeliveryActivity openTile(String user) throws Exception {
        login(user);
        return tile();
    }

    private ToolInfoDeliveryActivity tile() {
        // A bare Activity is enough to start the tile from; forwardToMyMode either starts the
        // info-delivery screen from it or starts nothing.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new ToolInfoDeliveryCollEntity().forwardToMyMode(home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Null when the tile started nothing, as for a user without the mode.
        return intent == null ? null : Robolectric.buildActivity(ToolInfoDeliveryActivity.class, intent).setup().get();
    }

    private static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        // A view that is not a ListView, such as the pull-to-refresh wrapper, is searched for its
        // child with id android.R.id.list.
        return view instanceof ListView ? (ListView) view : (ListView) view.findViewById(android.R.id.list);
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** A click, then the main looper runs (ButterKnife takes no click until it has). */

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // peekNextStartedActivity leaves the Intent queued, so getNextStartedActivity can take it
        // after the wait.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static InfoDeliveryDepartActivity openPicker(AddInfoDeliveryActivity add) throws Exception {
        // The add screen's titleRL opens the recipient picker.
        click(add.findViewById(R.id.titleRL));
        return next(add, InfoDeliveryDepartActivity.class);
    }

    private static InfoDeliveryDepartElement row(ListView tree, int position) {
        // The tree element carries the ticked state that the assertions read.
        return (InfoDeliveryDepartElement) tree.getAdapter().getItem(position);
    }

    /** Taps a row's radio; the list is laid out first, so the row is attached as on screen. */
    private static void tick(ListView tree, int position) {
        // 480 by 4000 pixels is tall enough for every row of these small trees to be laid out;
        // getChildAt(position) matches the adapter position only because the list is not scrolled.
        tree.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        tree.layout(0, 0, 480, 4000);
        click(tree.getChildAt(position).findViewById(R.id.itemSelectPointLL));
    }

    @Test
    public void theTileListsTheUsersMessagesPagedByPulls() throws Exception {
        ToolInfoDeliveryActivity activity = openTile("admin");
        ListView messages = list(activity, R.id.toolInfoDeliveryLV);
        // The first page holds six messages. One pull from the end adds two (8); a second finds
        // none and shows the no-more toast; a pull from the start reloads back to six.
        TestSupport.waitFor(() -> messages.getAdapter().getCount() == 6);
        assertEquals("王强(cd01)", rowText(messages, 0, R.id.titleTV));
        assertEquals("值班组车辆调配已完成。", rowText(messages, 0, R.id.contentTV));
        // admin is shown the title's add button; a fleet user, as below, is not.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_action_right).getVisibility());

        PullToRefreshListView pull = activity.findViewById(R.id.toolInfoDeliveryLV);
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        TestSupport.waitFor(() -> messages.getAdapter().getCount() == 8);
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_END);
        TestSupport.waitFor(() -> "无更多信息".equals(ShadowToast.getTextOfLatestToast()));
        pull.pull(PullToRefreshBase.Mode.PULL_FROM_START);
        TestSupport.waitFor(() -> messages.getAdapter().getCount() == 6);
    }

    @Test
    public void aFleetUserGetsNoAddButton() throws Exception {
        ToolInfoDeliveryActivity activity = openTile("cd01");
        TestSupport.waitFor(() -> list(activity, R.id.toolInfoDeliveryLV).getAdapter().getCount() == 6);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.title_action_right).getVisibility());
    }

    @Test
    public void aUserWithoutTheModeIsRefused() throws Exception {
        // sj01 lacks the mode, so the tile opens nothing.
        assertNull(openTile("sj01"));
        assertEquals("暂未开放该功能，如需要请与管理员联系！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedAnswerIsReported() throws Exception {
        login("admin");
        // Stopped after login, so the list request made by the tile fails and shows the failure
        // toast.
        server.stop();
        tile();
        TestSupport.waitFor(() -> "请求失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        // Restarted so tearDown has a running server to stop.
        server = TestSupport.startServer();
    }

    @Test
    public void aMessageSentToTickedRecipientsIsInTheList() throws Exception {
        ToolInfoDeliveryActivity activity = openTile("admin");
        TestSupport.waitFor(() -> activity.findViewById(R.id.title_action_right).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.title_action_right));
        AddInfoDeliveryActivity add = next(activity, AddInfoDeliveryActivity.class);
        InfoDeliveryDepartActivity picker = openPicker(add);
        Intent pickerIntent = picker.getIntent();

        ListView tree = list(picker, R.id.userListLV);
        // The tree starts with two top rows. Tapping row 0 expands it, showing 10001 at row 1, and
        // tapping it again collapses it back to two rows.
        assertEquals(2, tree.getAdapter().getCount());
        tree.performItemClick(null, 0, 0);
        assertEquals("张伟(10001)", rowText(tree, 1, R.id.contentText));
        tree.performItemClick(null, 0, 0);
        assertEquals(2, tree.getAdapter().getCount());

        // Expanding row 1 and then its child at row 2 brings the leaves to rows 3, 4 and 5.
        tree.performItemClick(null, 1, 1);
        tree.performItemClick(null, 2, 2);
        assertEquals("李娜(10002)", rowText(tree, 3, R.id.contentText));
        // After rows 3 and 4 are ticked, row 2 reads as ticked while row 1 does not; ticking row 5
        // as well makes row 1 ticked.
        tick(tree, 3);
        tick(tree, 4);
        assertTrue(row(tree, 2).isChecked());
        assertTrue(!row(tree, 1).isChecked());
        tick(tree, 5);
        assertTrue(row(tree, 1).isChecked());

        click(picker.findViewById(R.id.confirmBtn));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The three ticks yield four ids, 10002 through 10005, stored on the application.
        assertEquals(Arrays.asList("10002", "10003", "10004", "10005"), application.getDepartListID_1());
        // receiveResult matches the request by the picker's Intent and delivers RESULT_OK, after
        // which sendToTV lists four comma-separated names.
        shadowOf(add).receiveResult(pickerIntent, Activity.RESULT_OK, null);
        assertEquals(4, ((TextView) add.findViewById(R.id.sendToTV)).getText().toString().split(",").length);

        ((EditText) add.findViewById(R.id.contentET)).setText("分公司今晚加开夜班车。");
        click(add.findViewById(R.id.sendToBtn));
        TestSupport.waitFor(add::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // gs01, one of the recipients, opens the tile and finds the new message on top, titled
        // with the sender's name and admin.
        ListView messages = list(openTile("gs01"), R.id.toolInfoDeliveryLV);
        TestSupport.waitFor(() -> messages.getAdapter().getCount() > 0);
        assertEquals("分公司今晚加开夜班车。", rowText(messages, 0, R.id.contentTV));
        assertEquals("张伟(admin)", rowText(messages, 0, R.id.titleTV));
    }

    @Test
    public void sendingNeedsRecipientsAndText() throws Exception {
        TestSupport.login("admin", "123456");
        AddInfoDeliveryActivity add = Robolectric.setupActivity(AddInfoDeliveryActivity.class);
        // Sending with no recipients stops at the recipient check; after row 0 is ticked and
        // confirmed, the same tap stops at the missing text instead.
        click(add.findViewById(R.id.sendToBtn));
        assertEquals("请选择接收信息用户", ShadowToast.getTextOfLatestToast());
        InfoDeliveryDepartActivity picker = openPicker(add);
        tick(list(picker, R.id.userListLV), 0);
        click(picker.findViewById(R.id.confirmBtn));
        shadowOf(add).receiveResult(picker.getIntent(), Activity.RESULT_OK, null);
        click(add.findViewById(R.id.sendToBtn));
        assertEquals("请输入信息内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCustomGroupIsEditedViewedAndTicked() throws Exception {
        TestSupport.login("admin", "123456");
        InfoDeliveryDepartActivity picker = openPicker(Robolectric.setupActivity(AddInfoDeliveryActivity.class));
        // With no custom group saved, this button only shows a toast.
        click(picker.findViewById(R.id.customGroupPointLL_BT1));
        assertEquals("没有自定义分组，点击【编辑】添加分组", ShadowToast.getTextOfLatestToast());

        ListView tree = list(picker, R.id.userListLV);
        // Between the two taps on this button, expanding row 0 and ticking row 1 puts 10001 into
        // the custom group that BT1 then opens.
        click(picker.findViewById(R.id.addCustomGroupcIVRL_BT3));
        tree.performItemClick(null, 0, 0);
        tick(tree, 1);
        click(picker.findViewById(R.id.addCustomGroupcIVRL_BT3));

        click(picker.findViewById(R.id.customGroupPointLL_BT1));
        CustomGroupActivity group = next(picker, CustomGroupActivity.class);
        ListView members = list(group, R.id.customGroupLV);
        assertEquals(1, members.getAdapter().getCount());
        assertEquals("张伟(10001)", rowText(members, 0, R.id.normalNameTV2));

        // BT2 ticks the custom group, so confirming stores its one member's name and id.
        click(picker.findViewById(R.id.customGroupPointLL_BT2));
        click(picker.findViewById(R.id.confirmBtn));
        assertEquals(Arrays.asList("张伟(10001)"), application.getDepartListName_1());
        assertEquals(Arrays.asList("10001"), application.getDepartListID_1());
    }
}
