/*
 * Runs the app end to end under Robolectric against a local DispatchServer and prints what it sees
 * instead of asserting. It finds the launcher activity from the manifest, starts it, and logs in
 * with the user and password from system properties, or admin and 123456. It then builds the next
 * started activity as the main screen and prints its title, tabs, home figures and the tiles of
 * each later page.
 */
package welleza.stationterminal.sz.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the server stand-in, the manifest's launcher activity under Robolectric,
 * a login with a user of the data file (-Dstart.user=..., -Dstart.password=...), and what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the server take a free port.
        DispatchServer server = DispatchServer.start(0);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity answering MAIN and LAUNCHER, and throws if the list is empty.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> loginClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity login = Robolectric.buildActivity(loginClass, launcher).setup().get();
        // Set after setup and before the click, so the login request goes to this server.
        ConstantUtil.setServerIp(server.baseUrl());
        System.out.println("server stand-in: " + server.baseUrl() + "  launcher: " + loginClass.getSimpleName()
                + "  version: " + ((TextView) login.findViewById(R.id.version_name)).getText());

        ((TextView) login.findViewById(R.id.userName)).setText(System.getProperty("start.user", "admin"));
        ((TextView) login.findViewById(R.id.passWord)).setText(System.getProperty("start.password", "123456"));
        login.findViewById(R.id.loginButton).performClick();
        final Intent[] main = new Intent[1];
        // getNextStartedActivity consumes the intent it returns, so the lambda stores it in the
        // array for use below.
        TestSupport.waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);
        // Robolectric does not launch the intent, so building the activity from it runs the main
        // screen with the login's extras.
        Activity mainActivity = Robolectric.buildActivity(
                Class.forName(main[0].getComponent().getClassName()).asSubclass(Activity.class), main[0]).setup().get();
        // The condition holds at once, so this idles the main looper a single time, running what
        // setup posted.
        TestSupport.waitFor(() -> true);

        System.out.println("title: " + ((TextView) mainActivity.findViewById(R.id.mainActivityTitleTV)).getText());
        ViewPager pager = mainActivity.findViewById(R.id.mainActivityVP);
        System.out.println("pages: " + pager.getAdapter().getCount());
        int[] tabs = {R.id.mainActivityButtonTV1, R.id.mainActivityButtonTV2, R.id.mainActivityButtonTV3, R.id.mainActivityButtonTV4};
        // Tab labels are printed only when the bottom bar is visible.
        if (mainActivity.findViewById(R.id.mainActivityBottomRL).getVisibility() == View.VISIBLE) {
            for (int tab : tabs) {
                System.out.println("tab: " + ((TextView) mainActivity.findViewById(tab)).getText());
            }
        }
        // Skipped when the current layout has no sjccET view.
        if (mainActivity.findViewById(R.id.sjccET) != null) {
            StringBuilder figures = new StringBuilder("home page (yesterday):");
            // getResourceEntryName labels each figure by its id name, as in sjccET=value.
            for (int id : new int[]{R.id.sjccET, R.id.fcbcET, R.id.zdlET, R.id.sxlET, R.id.che_liang_zong_shu_textView}) {
                figures.append(' ').append(mainActivity.getResources().getResourceEntryName(id)).append('=')
                        .append(((TextView) mainActivity.findViewById(id)).getText());
            }
            System.out.println(figures);
        }
        // Page 0 is skipped. Each later page's fragment view must be an AdapterView of
        // CollectionEntity items, or the casts throw.
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
            // Idles the looper so the page switch and its fragment's work run before the view is
            // read.
            TestSupport.waitFor(() -> true);
            AdapterView<?> tiles = (AdapterView<?>) ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
                // modeName is a string resource id, turned into text by getString.
                names.append(' ').append(mainActivity.getString(((CollectionEntity) tiles.getAdapter().getItem(i)).modeName));
            }
            System.out.println("page " + page + " tiles:" + names);
        }
        server.stop();
    }
}
