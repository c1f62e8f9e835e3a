/*
 * Checks each row of the settings screen against a dispatch server, with an admin login and a
 * fresh SettingActivity built in setUp. click taps a view, calls waitFor, and returns the next
 * activity the screen started, or null. The tests cover the navigation rows, the back arrow, an
 * update check against the test server, switching user, clearing the cached table and the exit
 * dialog.
 */
package welleza.stationterminal.sz.com.UI.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.update.util.UpdateManager;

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
import welleza.stationterminal.sz.com.UI.LoginActivity;
import welleza.stationterminal.sz.com.UI.settings.changepwd.ChangePwdActivity;
import welleza.stationterminal.sz.com.UI.settings.userInfo.UserInfoActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private DispatchServer server;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The update URL is set through a static method, so it is put back to null here; otherwise
        // a later test would still point at this stopped server.
        UpdateManager.setUpdateUrl(null);
        server.stop();
    }

    private Intent click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // The condition is already true, so any effect comes from the waitFor call itself, not
        // from what it waits for.
        TestSupport.waitFor(() -> true);
        // Null when the tap started no activity, as with the back arrow.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenUserInfoAndChangePassword() throws Exception {
        // Each click takes its own started Intent, so the two assertions see one row each.
        assertEquals(UserInfoActivity.class.getName(), click(R.id.settingProfileRL).getComponent().getClassName());
        assertEquals(ChangePwdActivity.class.getName(), click(R.id.settingChangePwdRL).getComponent().getClassName());
    }

    @Test
    public void theBackArrowClosesTheScreen() throws Exception {
        click(R.id.title_action_left);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckAgainstTheSourceOnThisMachine() throws Exception {
        // Points the check at the test server's app/version path; the toast expected from that
        // answer reports no newer version.
        UpdateManager.setUpdateUrl(server.baseUrl() + "app/version");
        click(R.id.settingAppUpdateRL);
        assertEquals("已经是最新版本！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchUserClearsTheSessionAndGoesBackToLogin() throws Exception {
        Intent login = click(R.id.settingChangeUserRL);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TOP is tested by mask, so other flags on the Intent do not affect the check.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // getV_mid on the application must read null after the switch.
        assertNull(((WelleZaApplication) activity.getApplication()).getV_mid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearCacheEmptiesTheTrackAcquisitionTable() throws Exception {
        // A row is inserted first, so an empty table afterwards shows that the clear removed it.
        TrackAcquisitionDao dao = new TrackAcquisitionDao(activity);
        TrackAcquisitionEntity station = new TrackAcquisitionEntity();
        station.setLinename("M101路");
        dao.insert(station);
        click(R.id.settingClearRL);
        assertEquals("缓存清除完成！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, dao.queryAll().size());
    }

    @Test
    public void exitClosesEveryScreenAfterTheDialog() throws Exception {
        // A second screen is open, so the exit can be seen to finish screens other than the
        // settings one.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(R.id.settingExitAPPRL);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row tap only opens the dialog; the screens finish after its determine button is
        // tapped.
        dialog.findViewById(R.id.determine).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(login.isFinishing());
    }
}
