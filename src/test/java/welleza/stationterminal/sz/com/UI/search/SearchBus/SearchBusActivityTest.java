/*
 * Drives the bus search screens under Robolectric against a DispatchServer that is started before
 * each test and stopped after it, with each test logging in through TestSupport first. A test
 * builds SearchBusActivity and gets company, fleet and line either by choosing them in dialogs or
 * from what the screen fills in for the logged-in user. It then waits for the bus list and follows
 * taps into the next screens. next() turns the intent a screen started into a real activity, so
 * the detail and location screens are checked with the extras the app actually sent. The helpers
 * read text from views and list rows, so checks follow what the user would see.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLine.BusLineNoSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation.BusLocationActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.singleBusAccurate.SingleBusAccurateActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchBusActivityTest {

    /**
     * A fresh server for each test; setUp creates it and tearDown stops it.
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
     * Casts to TextView, so an id naming another kind of view throws ClassCastException, and an id
     * missing from the layout gives a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asks the adapter to inflate a new row for the position (null convertView) rather than
     * reading an on-screen child, so the row text is readable even though no list rows are laid
     * out on screen; the id must be a TextView in the row layout.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Taps the row of the list in the latest dialog that shows the name. */
    private static void pick(ListView list, String name) {
        // Rows come in two forms: items that are plain strings are compared directly, and other
        // rows are matched on the text of their normalNameTV1 view. This lets one helper serve
        // both the alert dialogs and the searchable name dialogs.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            String shown = item instanceof String ? (String) item : rowText(list, i, R.id.normalNameTV1);
            if (shown.equals(name)) {
                // The row view passed is null, so only the position and id reach the item click
                // listener.
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A missing row fails the test here instead of leaving the earlier selection in place.
        throw new AssertionError("no row " + name);
    }

    private static void pickInAlert(String name) {
        // Reads the most recently shown AlertDialog, so it has to follow directly after the click
        // that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        pick((ListView) dialog.findViewById(R.id.dialogselectLV), name);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // Waits because the next screen may start only once a server reply arrives; peek leaves
        // the intent queued for the get call below.
        TestSupport.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the target class before building, so a wrong navigation fails here with both
        // class names rather than later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the captured
        // intent, so it reads the same extras the app passed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks a view and lets the main looper run, as ButterKnife takes the next click only after that. */
    private static void click(Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    @Test
    public void aFleetUsersOnlyLineIsFilledInAndItsBusOpensDetailAndPosition() throws Exception {
        // For cd01, company, fleet and line come filled in without any dialog, and exactly one bus
        // is expected.
        TestSupport.login("cd01", "123456");
        SearchBusActivity activity = Robolectric.setupActivity(SearchBusActivity.class);
        assertEquals("第一分公司", text(activity, R.id.tvcompany));
        assertEquals("第二车队", text(activity, R.id.tvmotorlcade));
        assertEquals("B701路", text(activity, R.id.tvline));
        ListView buses = activity.findViewById(R.id.buslistview);
        // The adapter appears only once the bus reply is in, hence the null check before counting.
        TestSupport.waitFor(() -> buses.getAdapter() != null && buses.getAdapter().getCount() == 1);
        assertEquals("粤B70101D", rowText(buses, 0, R.id.busNo));
        assertEquals("在线", rowText(buses, 0, R.id.status));

        buses.performItemClick(null, 0, 0);
        BusLineNoSearchActivity detail = next(activity, BusLineNoSearchActivity.class);
        assertEquals("粤B70101D", text(detail, R.id.busno));
        assertEquals("第一分公司", text(detail, R.id.company));
        assertEquals("第二车队", text(detail, R.id.fleet));
        assertEquals("B701路", text(detail, R.id.line));
        assertEquals("周杰", text(detail, R.id.driver));
        assertEquals("正在执行", text(detail, R.id.state));

        click(detail, R.id.looklocationBtn);
        BusLocationActivity location = next(detail, BusLocationActivity.class);
        assertEquals("粤B70101D", text(location, R.id.busno));
        assertEquals("正在执行", text(location, R.id.status));
        MapView map = location.findViewById(R.id.mapView);
        // The bus marker is expected as the first overlay, and the map is centred on the same
        // latitude.
        Marker marker = (Marker) map.getMap().getOverlays().get(0);
        assertEquals(22.558210, marker.getPosition().latitude, 1e-6);
        assertEquals(114.081540, marker.getPosition().longitude, 1e-6);
        assertEquals(22.558210, map.getMap().getMapStatus().target.latitude, 1e-6);
    }

    @Test
    public void pickedLineListsItsBusesAndTypingFiltersThem() throws Exception {
        TestSupport.login("admin", "123456");
        SearchBusActivity activity = Robolectric.setupActivity(SearchBusActivity.class);
        click(activity, R.id.companyname);
        pickInAlert("第一分公司");
        click(activity, R.id.motorcadename);
        pickInAlert("第一车队");
        click(activity, R.id.linename);
        pickInAlert("M101路");
        ListView buses = activity.findViewById(R.id.buslistview);
        // M101路 has three buses, one for each of the three status texts checked below.
        TestSupport.waitFor(() -> buses.getAdapter() != null && buses.getAdapter().getCount() == 3);
        assertEquals("粤B10001D", rowText(buses, 0, R.id.busNo));
        assertEquals("在线", rowText(buses, 0, R.id.status));
        assertEquals("离线", rowText(buses, 1, R.id.status));
        assertEquals("未知状态", rowText(buses, 2, R.id.status));

        ((EditText) activity.findViewById(R.id.busName)).setText("11");
        // The count is asserted right after setText with no wait, so filtering on "11" takes
        // effect at once, leaving 粤B10011D and showing the clean button.
        assertEquals(1, buses.getAdapter().getCount());
        assertEquals("粤B10011D", rowText(buses, 0, R.id.busNo));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clean).getVisibility());
    }

    @Test
    public void aBusWithoutPositionToasts() throws Exception {
        TestSupport.login("admin", "123456");
        SearchBusActivity activity = Robolectric.setupActivity(SearchBusActivity.class);
        // With neither company nor fleet chosen, the line dialog still opens; the refusal test
        // shows that choosing only a company blocks it.
        click(activity, R.id.linename);
        Dialog lines = ShadowDialog.getLatestDialog();
        ((EditText) lines.findViewById(R.id.normalNameET)).setText("M1");
        ListView lineList = lines.findViewById(R.id.normalNameLV);
        // Typing "M1" narrows the dialog's list to one line before the pick.
        assertEquals(1, lineList.getAdapter().getCount());
        pick(lineList, "M101路");
        ListView buses = activity.findViewById(R.id.buslistview);
        TestSupport.waitFor(() -> buses.getAdapter() != null && buses.getAdapter().getCount() == 3);

        // Position 2 is the bus with the unknown status; its detail shows 非运营 and it has no
        // position.
        buses.performItemClick(null, 2, 2);
        BusLineNoSearchActivity detail = next(activity, BusLineNoSearchActivity.class);
        assertEquals("非运营", text(detail, R.id.state));
        click(detail, R.id.looklocationBtn);
        // For a bus without a position, the location button shows this toast.
        assertEquals("暂无车辆位置！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fleetBeforeCompanyAndLineBeforeFleetAreRefused() throws Exception {
        TestSupport.login("admin", "123456");
        SearchBusActivity activity = Robolectric.setupActivity(SearchBusActivity.class);
        click(activity, R.id.motorcadename);
        // A fleet before a company is refused with a toast, and once a company is set, a line
        // before a fleet is refused the same way.
        assertEquals("请选择公司名称", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.companyname);
        pickInAlert("第二分公司");
        click(activity, R.id.linename);
        assertEquals("请选择车队名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLineWithoutBusesToasts() throws Exception {
        TestSupport.login("admin", "123456");
        SearchBusActivity activity = Robolectric.setupActivity(SearchBusActivity.class);
        click(activity, R.id.linename);
        pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.normalNameLV), "23路");
        // 23路 has no buses, so the wait is on the no-data toast instead of an adapter count.
        TestSupport.waitFor(() -> "没有查询到所需数据".equals(ShadowToast.getTextOfLatestToast()));
        // busname, spelled differently from the busName filter field, stays hidden when no buses
        // come back.
        assertEquals(View.GONE, activity.findViewById(R.id.busname).getVisibility());
    }

    @Test
    public void exactSearchListsMatchingBusesAndOpensOne() throws Exception {
        TestSupport.login("admin", "123456");
        SearchBusActivity search = Robolectric.setupActivity(SearchBusActivity.class);
        // The title's right action opens SingleBusAccurateActivity, which searches by bus number.
        click(search, R.id.title_action_right);
        SingleBusAccurateActivity activity = next(search, SingleBusAccurateActivity.class);
        click(activity, R.id.singleBusSearchRL);
        // Searching with the number field empty only shows this toast.
        assertEquals("请输入要查询的车辆自编号！", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.busName)).setText("B1000");
        click(activity, R.id.singleBusSearchRL);
        ListView buses = activity.findViewById(R.id.buslistview);
        // B1000 matches two buses; the second row, 粤B10002D, is the one opened next.
        TestSupport.waitFor(() -> buses.getAdapter().getCount() == 2);
        assertEquals("粤B10002D", rowText(buses, 1, R.id.busNo));

        buses.performItemClick(null, 1, 1);
        BusLineNoSearchActivity detail = next(activity, BusLineNoSearchActivity.class);
        assertEquals("粤B10002D", text(detail, R.id.busno));
        assertEquals("王磊", text(detail, R.id.driver));
        assertEquals("等待执行", text(detail, R.id.state));
    }
}
