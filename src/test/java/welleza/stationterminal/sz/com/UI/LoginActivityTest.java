/*
 * Tests the login screen against a local DispatchServer. A right login opens the main screen,
 * remembers the password when asked and offers the name again. Without remembering, the password
 * is gone. Empty fields, a wrong password, an unknown user and an HTML answer each show their
 * toast and start nothing. The intranet box asks before switching the server type. Each test gets
 * a fresh server from setUp.
 */
package welleza.stationterminal.sz.com.UI;

import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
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
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // Also resets static state left by an earlier test in this JVM and sets the clock to now.
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher and points it at the stand-in, as the start command does. */
    private LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Set after setup, so a login sent later goes to this server whatever address the activity
        // set while starting.
        ConstantUtil.setServerIp(server.baseUrl());
        return activity;
    }

    private void enter(LoginActivity activity, String user, String password, boolean remember) throws Exception {
        ((TextView) activity.findViewById(R.id.userName)).setText(user);
        ((EditText) activity.findViewById(R.id.passWord)).setText(password);
        ((CheckBox) activity.findViewById(R.id.rememberPass)).setChecked(remember);
        activity.findViewById(R.id.loginButton).performClick();
        // A condition that always holds idles the main looper once, so toasts and posted work
        // appear before the caller checks.
        TestSupport.waitFor(() -> true);
    }

    private Intent waitForStart(final LoginActivity activity) throws Exception {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array for the
        // caller.
        TestSupport.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void rightUserOpensMainScreenAndRemembersPassword() throws Exception {
        LoginActivity activity = start();
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.version_name)).getText().toString());
        enter(activity, "admin", "123456", true);
        Intent main = waitForStart(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.hasExtra("loginResponseBody"));
        WelleZaApplication application = (WelleZaApplication) activity.getApplication();
        assertEquals("admin", application.getV_mid());
        // In the server's data, admin belongs to org type 1.
        assertEquals("1", application.getOrgType());

        // A second launch reads what the first login saved.
        LoginActivity next = start();
        assertEquals("admin", ((TextView) next.findViewById(R.id.userName)).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.passWord)).getText().toString());
        AutoCompleteTextView name = next.findViewById(R.id.userName);
        // Typing one letter makes the auto-complete adapter list saved names, and admin must be
        // among them.
        name.setText("a");
        ListAdapter offered = name.getAdapter();
        boolean offersAdmin = false;
        for (int i = 0; i < offered.getCount(); i++) {
            offersAdmin |= "admin".equals(offered.getItem(i));
        }
        assertTrue(offersAdmin);
    }

    @Test
    public void withoutRememberThePasswordIsForgotten() throws Exception {
        LoginActivity activity = start();
        enter(activity, "gs01", "123456", false);
        waitForStart(activity);
        LoginActivity next = start();
        assertEquals("gs01", ((TextView) next.findViewById(R.id.userName)).getText().toString());
        assertEquals("", ((EditText) next.findViewById(R.id.passWord)).getText().toString());
        // The userInfo preferences have no key gs01, so nothing was stored under that name.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).contains("gs01"));
    }

    @Test
    public void checksAndRefusals() throws Exception {
        LoginActivity activity = start();
        // Local checks need no server answer, so the toast is read right after enter's single
        // looper pass.
        enter(activity, "", "123456", false);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        enter(activity, "admin", "", false);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        enter(activity, "admin", "wrong", false);
        // Refusals come back from the server, so the test waits for their toast text.
        TestSupport.waitFor(() -> "用户名或者密码错误，请重试...".equals(ShadowToast.getTextOfLatestToast()));
        enter(activity, "nobody", "123456", false);
        TestSupport.waitFor(() -> "用户不存在！".equals(ShadowToast.getTextOfLatestToast()));
        // A proxy's page instead of the server's JSON.
        server.route("system/login", (request, s) -> new DispatchServer.Raw("text/html; charset=utf-8", "<html><body>Service Unavailable</body></html>"));
        // The server now answers with HTML, so the JSON parse fails and the screen shows its
        // network error toast.
        enter(activity, "admin", "123456", false);
        TestSupport.waitFor(() -> "网络异常，请尝试退出应用重新登录...".equals(ShadowToast.getTextOfLatestToast()));
        // None of the attempts started another activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void intranetBoxAsksThenSetsTheServerType() throws Exception {
        LoginActivity activity = start();
        // Clicking the box opens a confirmation dialog instead of switching at once.
        activity.findViewById(R.id.localhostnet).performClick();
        TestSupport.waitFor(() -> true);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("内网可能导致无法登陆", ((TextView) dialog.findViewById(R.id.exitornot)).getText().toString());
        // Confirming sets server type 1 and ticks the box.
        dialog.findViewById(R.id.determine).performClick();
        assertEquals("1", ConstantUtil.getServerType());
        assertTrue(((CheckBox) activity.findViewById(R.id.localhostnet)).isChecked());
        TestSupport.waitFor(() -> true);
        // Unticking sets type 0 at once, since the check follows the click with no looper pass
        // between them.
        activity.findViewById(R.id.localhostnet).performClick();
        assertEquals("0", ConstantUtil.getServerType());
    }
}
