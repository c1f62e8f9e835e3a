/*
 * Submits the change-password form as user gs01 against a dispatch server started for each test.
 * submit fills the three fields, taps confirm and runs the main looper, so toasts from the checks
 * made on the screen can be read at once. Server answers still need waitFor. Success is shown by
 * logging in again with the new password.
 */
package welleza.stationterminal.sz.com.UI.settings.changepwd;

import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    private DispatchServer server;
    private ChangePwdActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("gs01", "123456");
        activity = Robolectric.setupActivity(ChangePwdActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The arguments are the old password, the new one, and the new one repeated; the last two must
     * match.
     */
    private void submit(String oldPwd, String newPwd, String newPwd1) {
        ((EditText) activity.findViewById(R.id.oldPwdET)).setText(oldPwd);
        ((EditText) activity.findViewById(R.id.newPwdET)).setText(newPwd);
        ((EditText) activity.findViewById(R.id.newPwdET1)).setText(newPwd1);
        activity.findViewById(R.id.confirmButtonButton).performClick();
        // Runs the click's queued main-looper work, which is enough for the refusals that send no
        // request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRightOldPasswordChangesItAndCloses() throws Exception {
        submit("123456", "654321", "654321");
        // The screen finishes only after the server accepts, so waiting on that covers the
        // asynchronous answer.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
        // The login with 654321 succeeds only if the server stored the change; the org type 2
        // belongs to gs01.
        assertEquals("2", TestSupport.login("gs01", "654321").getOrgType());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersError() throws Exception {
        submit("000000", "654321", "654321");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码修改失败...错误信息：原密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyOldPasswordIsRefused() {
        submit("", "654321", "654321");
        assertEquals("原密码不能为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentNewPasswordsAreRefused() {
        submit("123456", "654321", "654322");
        assertEquals("两次密码不一致，请重新输入！", ShadowToast.getTextOfLatestToast());
        // A mismatch leaves the screen open for another try.
        assertTrue(!activity.isFinishing());
    }
}
