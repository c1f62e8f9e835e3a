package welleza.stationterminal.sz.com;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import dispatchserver.DispatchServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.robolectric.RuntimeEnvironment;
import welleza.stationterminal.sz.com.beans.loginBeans.requestBean.LoginBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.sqlLite.SQLliteOpenHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the dispatch server stand-in on loopback, and waiting for its answers.
 * login(user, password): logs in at the stand-in and sets WelleZaApplication as LoginActivity does;
 * users in data.json: admin (org 1, statistics home page), gs01 (org 2, favourites), cd01 (org 3), sj01 (org 5), all "123456".
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the server stand-in on a free loopback port and points the app at it. It also clears
     * what one test can leave to the next in this JVM: ButterKnife's static click debounce (re-enabled
     * only by a task on the previous test's looper) and the database helper of the previous application,
     * and sets the device clock to now.
     */
    public static DispatchServer startServer() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        SQLliteOpenHelper.setHelper(null);
        // Robolectric's clock starts in 1970; the screens' date checks compare with today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        DispatchServer server = DispatchServer.start(0);
        ConstantUtil.setServerIp(server.baseUrl());
        return server;
    }

    /** Clicks and lets the main looper run, so that ButterKnife takes the next click too. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (answers arrive from okhttp's threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Logs in at the server stand-in and sets the session as LoginActivity does on success; the body is MainActivity's extra "loginResponseBody". */
    public static LoginResponseBody login(String userName, String password) throws Exception {
        LoginBean loginBean = new LoginBean();
        loginBean.setV_mid(userName);
        loginBean.setPwd(password);
        Request request = new Request.Builder().url(ConstantUtil.getServerIp() + "system/login")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(loginBean))).build();
        LoginResponseBean answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JSON.parseObject(response.body().string(), LoginResponseBean.class);
        }
        if (!"success".equals(answer.getResult())) {
            throw new AssertionError("login failed: " + answer.getResult());
        }
        LoginResponseBody body = answer.getResponseBody();
        WelleZaApplication application = (WelleZaApplication) RuntimeEnvironment.getApplication();
        application.setLinaName(body.getLineList());
        application.setUserName(body.getUserName());
        application.setCompanyBeen(body.getDataRangeList());
        application.setV_mid(userName);
        application.setTokenId(body.getTokenId());
        application.setOrgId(body.getOrgId());
        application.setOrgType(body.getOrgType());
        return body;
    }
}
