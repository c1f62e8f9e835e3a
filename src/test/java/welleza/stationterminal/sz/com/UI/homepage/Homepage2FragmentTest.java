/*
 * Tests for the favourites page that gs01 gets in MainActivity. Favourites are kept in the local
 * UserCollectionDao store, and start can seed one search-bus favourite before login, so the grid
 * shows it ahead of the add tile. One test goes through the add tile to AllModeCollActivity and
 * hands its result back, one deletes a favourite with a long press, and one removes a mode from
 * the server's user so the seeded tile only shows a toast.
 */
package welleza.stationterminal.sz.com.UI.homepage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.MainActivity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.AllModeCollActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.SearchBusActivity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchBusCollEntity;
import welleza.stationterminal.sz.com.dao.userCollection.UserCollectionDao;
import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Homepage2FragmentTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Stores a favourite as the picker does, logs gs01 in and shows the favourites grid. */
    private GridView start(boolean favourite) throws Exception {
        if (favourite) {
            UserCollectionBean bean = new UserCollectionBean();
            bean.setUsername("username");
            bean.setActivityname("search_bus");
            // The row is written before the activity is built, so the page finds it on its first
            // load.
            new UserCollectionDao(RuntimeEnvironment.getApplication()).insert(bean);
        }
        Intent intent = new Intent().putExtra("loginResponseBody", TestSupport.login("gs01", "123456"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> activity.findViewById(R.id.homePager2GV) != null);
        return activity.findViewById(R.id.homePager2GV);
    }

    @Test
    public void theAddTileStoresAPickedModeAndItsTileOpensIt() throws Exception {
        GridView grid = start(false);
        MainActivity activity = (MainActivity) grid.getContext();
        // With no favourites only the add tile is shown.
        assertEquals(1, grid.getCount());
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllModeCollActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is given 17 modes under the "ADDMODE" extra and lists every one of them.
        assertEquals(17, ((List<?>) pick.getSerializableExtra("ADDMODE")).size());

        // The picker is built from the very intent MainActivity sent, so it reads the same extra.
        Activity all = Robolectric.buildActivity(AllModeCollActivity.class, pick).setup().get();
        ListView modes = all.findViewById(R.id.allModeLV);
        assertEquals(17, modes.getCount());
        modes.performItemClick(null, 0, 0);
        assertTrue(all.isFinishing());
        // Robolectric doesn't route results between activities built on their own, so the picker's
        // result code is delivered to MainActivity by hand; the grid then holds the new favourite
        // ahead of the add tile.
        shadowOf(activity).receiveResult(pick, shadowOf(all).getResultCode(), null);
        assertEquals(2, grid.getCount());
        assertTrue(grid.getItemAtPosition(0) instanceof SearchBusCollEntity);

        grid.performItemClick(null, 0, 0);
        assertEquals(SearchBusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressAndConfirmDeletesAFavourite() throws Exception {
        GridView grid = start(true);
        assertEquals(2, grid.getCount());
        // The listener is called directly with a null view; confirming the dialog's positive
        // button then deletes the row.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued after the delete, so the count read next
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getCount());
    }

    @Test
    public void aTileOutsideTheUsersModesToasts() throws Exception {
        // Removing the mode string from the second server user's modes before login makes the
        // seeded tile show the not-open toast instead of launching.
        server.data().getJSONArray("users").getJSONObject(1).getJSONArray("modes").remove("车辆");
        GridView grid = start(true);
        grid.performItemClick(null, 0, 0);
        assertEquals("暂未开放该功能，如需要请与管理员联系！", ShadowToast.getTextOfLatestToast());
    }
}
