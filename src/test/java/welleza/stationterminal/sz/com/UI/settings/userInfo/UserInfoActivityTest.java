/*
 * Loads the profile screen for user cd01 from a dispatch server and checks the fields it shows. A
 * session token the server does not know makes the screen show the server's not-logged-in error as
 * a toast instead.
 */
package welleza.stationterminal.sz.com.UI.settings.userInfo;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.WelleZaApplication;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("cd01", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheLoggedInUser() throws Exception {
        UserInfoActivity activity = Robolectric.setupActivity(UserInfoActivity.class);
        TextView name = activity.findViewById(R.id.userName);
        // The name is filled when the server answers, so it is awaited before the other fields are
        // asserted.
        TestSupport.waitFor(() -> "王强".equals(name.getText().toString()));
        assertEquals("cd01", ((TextView) activity.findViewById(R.id.userID)).getText().toString());
        assertEquals("第二车队", ((TextView) activity.findViewById(R.id.userPost)).getText().toString());
        assertEquals("440301198803033456", ((TextView) activity.findViewById(R.id.userIDCard)).getText().toString());
    }

    @Test
    public void anUnknownSessionShowsTheServersError() throws Exception {
        ((WelleZaApplication) RuntimeEnvironment.getApplication()).setTokenId("expired");
        Robolectric.setupActivity(UserInfoActivity.class);
        // The toast appears only after the failed request returns, hence the wait.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，错误信息：用户未登录", ShadowToast.getTextOfLatestToast());
    }
}
