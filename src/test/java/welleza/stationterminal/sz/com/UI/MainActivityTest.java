/*
 * Robolectric tests that log a user in against a dispatch server started before each test and
 * stopped after it, then build MainActivity with the login response as an extra. The user decides
 * the pages: admin gets four tabs starting with the statistics page, gs01 gets four tabs starting
 * with the favourites page, and sj01 gets one message page with the bottom bar hidden. Other tests
 * drive the tab tiles, whose launches depend on the application's mode list, and the double back
 * press that finishes the activity.
 */
package welleza.stationterminal.sz.com.UI;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.homepage.Homepage1Fragment;
import welleza.stationterminal.sz.com.UI.homepage.Homepage2Fragment;
import welleza.stationterminal.sz.com.UI.message.MessageFragment;
import welleza.stationterminal.sz.com.UI.operation.DispatchBus.DispatchBusActivity;
import welleza.stationterminal.sz.com.UI.operation.RepariDevice.RepairDeviceActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.SearchBusActivity;
import welleza.stationterminal.sz.com.UI.settings.SettingActivity;
import welleza.stationterminal.sz.com.UI.warnning.WarnningSafety.WarnningSafetyActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Started in setUp and stopped in tearDown, so every test runs against a server of its own.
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

    /**
     * Logs the user in with the shared test password and passes the raw response body under the
     * "loginResponseBody" extra, the only input that differs between users here. setup() takes the
     * activity through create, start and resume before it is returned.
     */
    private MainActivity open(String user) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("loginResponseBody", TestSupport.login(user, "123456"));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.mainActivityVP);
    }

    @Test
    public void groupUserGetsFourTabsThatTheBottomButtonsSwitch() throws Exception {
        MainActivity activity = open("admin");
        // The title joins a fixed system name, four spaces, a pencil sign and the logged-in user
        // name.
        assertEquals("公交运营管理系统    ✎admin", ((TextView) activity.findViewById(R.id.mainActivityTitleTV)).getText().toString());
        assertEquals(4, pager(activity).getAdapter().getCount());
        assertTrue(pager(activity).getAdapter() instanceof FragmentAdapter);
        assertTrue(((FragmentAdapter) pager(activity).getAdapter()).getItem(0) instanceof Homepage1Fragment);

        // The third bottom button maps to pager index 2, since pager indexes start at zero.
        activity.findViewById(R.id.mainActivityButtonRL3).performClick();
        // The condition already holds, so this wait returns at its first check and only stands
        // between the click and the checks on the switched page.
        TestSupport.waitFor(() -> true);
        assertEquals(2, pager(activity).getCurrentItem());
        // The selected button's label turns green while the others stay gray; button 1 is checked
        // as one of the unselected ones.
        int green = activity.getResources().getColor(R.color.green_33a12e);
        int gray = activity.getResources().getColor(R.color.gray_8e8e99);
        assertEquals(green, ((TextView) activity.findViewById(R.id.mainActivityButtonTV3)).getCurrentTextColor());
        assertEquals(gray, ((TextView) activity.findViewById(R.id.mainActivityButtonTV1)).getCurrentTextColor());

        // getNextStartedActivity takes the launched intent off the shadow's queue, so each later
        // call sees only newer launches.
        activity.findViewById(R.id.mainActivityTitleRightTL).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userWithoutTheStatisticsModeGetsTheFavouritesPage() throws Exception {
        MainActivity activity = open("gs01");
        assertEquals(4, pager(activity).getAdapter().getCount());
        assertTrue(((FragmentAdapter) pager(activity).getAdapter()).getItem(0) instanceof Homepage2Fragment);
    }

    @Test
    public void messageUserGetsTheMessagePageAlone() throws Exception {
        MainActivity activity = open("sj01");
        assertEquals(1, pager(activity).getAdapter().getCount());
        assertTrue(((FragmentAdapter) pager(activity).getAdapter()).getItem(0) instanceof MessageFragment);
        // With a single page the bottom button bar is GONE, so it takes no space at all.
        assertEquals(View.GONE, activity.findViewById(R.id.mainActivityBottomRL).getVisibility());
    }

    @Test
    public void tabTilesOpenTheirScreensWhenTheModesAllow() throws Exception {
        MainActivity activity = open("admin");
        // Entry tab - 1 pairs pages 1 to 3 with the screen that each page's first tile opens; page
        // 0 is left out of the loop.
        Class<?>[] expected = {SearchBusActivity.class, DispatchBusActivity.class, WarnningSafetyActivity.class};
        for (int tab = 1; tab <= 3; tab++) {
            pager(activity).setCurrentItem(tab);
            TestSupport.waitFor(() -> true);
            // The fragment's root view is the GridView itself, so getView() is cast directly.
            GridView grid = (GridView) ((FragmentAdapter) pager(activity).getAdapter()).getItem(tab).getView();
            // With a null view, performItemClick hands position and id straight to the grid's item
            // listener; position 0 is the first tile.
            grid.performItemClick(null, 0, 0);
            assertEquals(expected[tab - 1].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        GridView operation = (GridView) ((FragmentAdapter) pager(activity).getAdapter()).getItem(2).getView();
        // Position 4 on the operation page opens device repair.
        operation.performItemClick(null, 4, 4);
        assertEquals(RepairDeviceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ((WelleZaApplication) activity.getApplication()).setModeNameList(new ArrayList<String>());
        operation.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("暂未开放该功能，如需要请与管理员联系！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MainActivity activity = open("admin");
        // The first back press only shows a warning toast and keeps the activity; the second press
        // in the same test finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
