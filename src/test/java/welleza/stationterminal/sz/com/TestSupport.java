package welleza.stationterminal.sz.com;

import android.os.Looper;

import java.util.concurrent.Callable;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the dispatch server stand-in on loopback, and waiting for its answers. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the server stand-in on a free loopback port and points the app at it. */
    public static DispatchServer startServer() throws Exception {
        DispatchServer server = DispatchServer.start(0);
        ConstantUtil.setServerIp(server.baseUrl());
        return server;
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
}
