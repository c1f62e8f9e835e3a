/*
 * Runs the track acquisition screens under Robolectric, with a simulated GPS provider and a
 * shadowed LocationManager that accepts GpsStatus listeners. setUp grants fine location, enables
 * the GPS provider, and logs in against a server that runs only for the login. After that,
 * stations are saved locally and read back through TrackAcquisitionDao. fix posts spaced-out
 * locations so that the collect button becomes enabled and an azimuth can be derived. The tests
 * cover input checks, up and down directions, the line and station lists, deletion by long press,
 * and the xls export, which is read back with jxl and deleted after each test.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;
import welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.TrackAcquisitionDetailListActivity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolTrackAcquisitionCollEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static welleza.stationterminal.sz.com.TestSupport.click;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ToolTrackAcquisitionTest.GpsStatusLocationManager.class)
public class ToolTrackAcquisitionTest {

    /** Robolectric refuses GpsStatus listeners above API 30 (only API 35 is at hand); the screen registers one for logging. */
    @Implements(LocationManager.class)
    public static class GpsStatusLocationManager extends ShadowLocationManager {
        @Implementation
        protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
            // Reports that the listener was registered and does nothing else; removal is a no-op
            // too.
            return true;
        }

        @Implementation
        protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        }
    }

    /**
     * The export is written to this fixed path and read back from there, and tearDown deletes it
     * so one test's workbook cannot satisfy the next.
     */
    private static final File EXPORT = new File("/mnt/sdcard/天津移动站务终端/示例客运公司轨迹采集.xls");
    private ShadowLocationManager gps;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Granted before any screen starts, so the screen can request location updates straight
        // away.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        gps = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // This server is used only for the login and is stopped before any screen opens, so the
        // screens here run without one.
        dispatchserver.DispatchServer server = TestSupport.startServer();
        List<String> modes = new ArrayList<>();
        for (LoginModeBean mode : TestSupport.login("admin", "123456").getModeList()) {
            modes.add(mode.getModeName());
        }
        server.stop();
        ((WelleZaApplication) application).setModeNameList(modes);
    }

    @After
    public void tearDown() {
        EXPORT.delete();
    }

    /** Taps the track acquisition tile. */
    private static ActivityController<ToolTrackAcquisitionActivity> openTile() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        new ToolTrackAcquisitionCollEntity().forwardToMyMode(home);
        return Robolectric.buildActivity(ToolTrackAcquisitionActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }


    /** A GPS fix, two seconds after the last (the screen asks for one a second at most). */
    private void fix(double lat, double lng) {
        // Advancing the main looper clock also moves SystemClock, so the fix's elapsed-realtime
        // stamp lies two seconds past the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // The simulated location goes to the registered GPS listeners, and idle then runs whatever
        // callbacks they posted.
        gps.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(Class<? extends Activity> screen, Activity from) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static void station(Activity detail, String line, String order, String name, String toast) {
        ((EditText) detail.findViewById(R.id.toolTrackAcqLineNameET)).setText(line);
        ((EditText) detail.findViewById(R.id.toolTrackAcqNumET)).setText(order);
        ((EditText) detail.findViewById(R.id.toolTrackAcqStationNameET)).setText(name);
        click(detail.findViewById(R.id.toolTrackAcqOKBT));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    private static void confirmLongPress(ListView list, int position) {
        // The listener is called directly, with the position passed as the id; the confirm button
        // in the dialog that follows then performs the delete.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
        ShadowDialog.getLatestDialog().findViewById(R.id.determine).performClick();
    }

    private static TrackAcquisitionEntity entity(String order, String name, String direction) {
        TrackAcquisitionEntity station = new TrackAcquisitionEntity();
        station.setLinename("23路");
        station.setStationnum(order);
        station.setStationname(name);
        station.setDirection(direction);
        station.setLat("22.54");
        station.setLng("114.05");
        station.setAzimuth("45.0");
        return station;
    }

    @Test
    public void stationsAreCollectedWithGpsFixesListedAndDeleted() throws Exception {
        ActivityController<ToolTrackAcquisitionActivity> controller = openTile();
        ToolTrackAcquisitionActivity lines = controller.get();
        assertEquals(View.VISIBLE, lines.findViewById(R.id.toolTrackAcqLVIV).getVisibility());
        click(lines.findViewById(R.id.title_action_right));
        Activity detail = open(ToolTrackAcquisitionDetailActivity.class, lines);
        // The collect button stays disabled until the first fix arrives.
        assertFalse(detail.findViewById(R.id.toolTrackAcqBT1).isEnabled());

        fix(22.5400, 114.0500);
        assertTrue(detail.findViewById(R.id.toolTrackAcqBT1).isEnabled());
        click(detail.findViewById(R.id.toolTrackAcqBT1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.toolTrackAcqLL1).getVisibility());
        // The checks run in this order: line name, station order, then station name.
        station(detail, "", "1", "市民中心", "线路名不能为空！");
        station(detail, "M101路", "", "市民中心", "站点次序不能为空！");
        station(detail, "M101路", "1", "", "站点名称不能为空！");
        // A single fix gives no azimuth, so the station is refused until a second fix shows
        // movement.
        station(detail, "M101路", "1", "市民中心", "获取方位角失败，尝试行走更远的距离！");
        // Moving 0.0004 degrees north and east at latitude 22.54 covers less ground eastward (cos
        // 22.54° ≈ 0.92), giving a bearing of about 43 degrees, inside the 40 to 50 checked below.
        fix(22.5404, 114.0504);
        station(detail, "M101路", "1", "市民中心", "添加成功！");
        assertEquals(View.GONE, detail.findViewById(R.id.toolTrackAcqLL1).getVisibility());
        ((RadioButton) detail.findViewById(R.id.toolTrackAcqDownRB)).setChecked(true);
        station(detail, "M101路", "2", "少年宫", "添加成功！");
        station(detail, "M101路", "1", "莲花山", "添加成功！");

        List<TrackAcquisitionEntity> saved = new TrackAcquisitionDao(detail).queryAll("M101路");
        assertEquals(3, saved.size());
        assertEquals("0", saved.get(0).getDirection());
        assertEquals("1", saved.get(1).getDirection());
        // The latitude and longitude of the latest fix are stored as strings.
        assertEquals("22.5404", saved.get(0).getLat());
        assertEquals("114.0504", saved.get(0).getLng());
        double azimuth = Double.parseDouble(saved.get(0).getAzimuth());
        assertTrue(azimuth > 40 && azimuth < 50);

        // The line list is reloaded from the DAO on resume, so the new line shows up only after
        // pause and resume.
        controller.pause().resume();
        ListView lineList = lines.findViewById(R.id.toolTrackAcqLV);
        assertEquals(1, lineList.getAdapter().getCount());
        assertEquals("M101路", row(lineList, 0, R.id.itemview_tool_maintain_msgET));
        click(lines.findViewById(R.id.title_action_right));
        Activity another = open(ToolTrackAcquisitionDetailActivity.class, lines);
        // Two new fixes give the azimuth check what it needs, so the add fails only because the
        // line name is already taken.
        fix(22.5410, 114.0510);
        fix(22.5414, 114.0514);
        station(another, "M101路", "3", "图书馆", "已存在的线路名！");

        lineList.performItemClick(null, 0, 0);
        Activity line = open(ToolTrackAcquisitionDetailActivity.class, lines);
        assertEquals("M101路", ((EditText) line.findViewById(R.id.toolTrackAcqLineNameET)).getText().toString());
        // Opening an existing line pre-fills its name and locks the name field.
        assertFalse(line.findViewById(R.id.toolTrackAcqLineNameET).isEnabled());
        click(line.findViewById(R.id.title_action_right));
        Activity stations = open(TrackAcquisitionDetailListActivity.class, line);
        TextView title = stations.findViewById(R.id.mainActivityTitleTV);
        // The title follows the pager page: up on page 0, down on page 1.
        assertEquals("线路：M101路   (上行)", title.getText().toString());
        ListView up = stations.findViewById(R.id.trackDeatilUpListLV);
        ListView down = stations.findViewById(R.id.trackDeatilDownListLV);
        assertEquals(1, up.getAdapter().getCount());
        assertEquals("市民中心", row(up, 0, R.id.itemview_track_station_nameTV));
        assertEquals(2, down.getAdapter().getCount());
        // 莲花山, order 1, is listed before 少年宫, order 2, even though it was added later.
        assertEquals("莲花山", row(down, 0, R.id.itemview_track_station_nameTV));
        ((ViewPager) stations.findViewById(R.id.trackDeatilListVP)).setCurrentItem(1);
        assertEquals("线路：M101路   (下行)", title.getText().toString());
        confirmLongPress(down, 0);
        assertEquals(1, down.getAdapter().getCount());
        assertEquals("少年宫", row(down, 0, R.id.itemview_track_station_nameTV));

        // Deleting a line removes all of its stations, leaving the DAO empty.
        confirmLongPress(lineList, 0);
        assertEquals(0, lineList.getAdapter().getCount());
        assertEquals(0, new TrackAcquisitionDao(lines).queryAll().size());
    }

    @Test
    public void theExportWritesTheWorkbook() throws Exception {
        TrackAcquisitionDao dao = new TrackAcquisitionDao(RuntimeEnvironment.getApplication());
        dao.insert(entity("1", "市民中心", "0"));
        dao.insert(entity("1", "莲花山", "1"));
        ToolTrackAcquisitionActivity lines = openTile().get();
        click(lines.findViewById(R.id.toolTrackAcqBT3));
        assertEquals("轨迹文件导出成功！", ShadowToast.getTextOfLatestToast());

        Workbook book = Workbook.getWorkbook(EXPORT);
        Sheet sheet = book.getSheet("示例客运公司轨迹采集");
        // jxl's getCell takes the column first. Row 1 holds the headers, and the data starts at
        // row 2, so two stations make four rows in all.
        assertEquals("站点名称", sheet.getCell(3, 1).getContents());
        assertEquals(4, sheet.getRows());
        assertEquals("23路", sheet.getCell(0, 2).getContents());
        assertEquals("莲花山", sheet.getCell(3, 3).getContents());
        assertEquals("1", sheet.getCell(1, 3).getContents());
        book.close();
    }

    @Test
    public void anExportAfterADeleteHoldsOnlyTheRemainingLines() throws Exception {
        TrackAcquisitionDao dao = new TrackAcquisitionDao(RuntimeEnvironment.getApplication());
        dao.insert(entity("1", "市民中心", "0"));
        TrackAcquisitionEntity other = entity("1", "莲花山", "0");
        other.setLinename("M101路");
        dao.insert(other);
        ToolTrackAcquisitionActivity lines = openTile().get();
        // Row 0 is 23路; deleting it leaves M101路 as the only line name passed to the add screen.
        confirmLongPress((ListView) lines.findViewById(R.id.toolTrackAcqLV), 0);
        click(lines.findViewById(R.id.title_action_right));
        assertEquals(Arrays.asList("M101路"), shadowOf(lines).getNextStartedActivity().getSerializableExtra("TRACKALLLINELIST"));

        click(lines.findViewById(R.id.toolTrackAcqBT3));
        Workbook book = Workbook.getWorkbook(EXPORT);
        Sheet sheet = book.getSheet("示例客运公司轨迹采集");
        // With one station left, the sheet has the two rows above the data plus one data row.
        assertEquals(3, sheet.getRows());
        assertEquals("M101路", sheet.getCell(0, 2).getContents());
        book.close();
    }
}
