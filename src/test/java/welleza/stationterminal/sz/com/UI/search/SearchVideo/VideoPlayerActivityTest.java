/*
 * Plays video channels in VideoPlayerActivity against a dispatch server, logged in as admin. The
 * activity's pages are fragments in a ViewPager, and each page holds ZdPlayerFragment tiles as
 * child fragments. player searches every page for a tile id. play resolves the numbered button and
 * tile ids by name, taps the button's parent, and waits for the status text to move from the first
 * init message to the longer one. The test plays channel 1 on the first page and channel 5 on the
 * second, checks each player's frame, then destroys the activity and checks that both players
 * cleared their zdPlayerJNILib field.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.welleza.media.player.v10.ZdPlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import dispatchserver.DispatchServer;
import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("admin", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static TextView status(ZdPlayerFragment player) {
        // The status view lives inside the fragment's own view, so it can only be read once the
        // fragment has created that view.
        return player.getView().findViewById(R.id.playerStatusTV);
    }

    /** The player in the given tile, held by the page that shows it. */
    private static ZdPlayerFragment player(VideoPlayerActivity activity, int tile) {
        // Tiles are nested inside pages, so only a page's child fragment manager can find them;
        // the activity's manager lists just the pages.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            Fragment player = page.getChildFragmentManager().findFragmentById(tile);
            if (player != null) {
                return (ZdPlayerFragment) player;
            }
        }
        // Null while no created page holds the tile yet; play waits until this is no longer null.
        return null;
    }

    /** Taps the channel's play button and waits for its player to pass the device's init. */
    private static ZdPlayerFragment play(VideoPlayerActivity activity, int channel) throws Exception {
        // Ids are looked up by name: channel 5 gives play_button5 and FrameLayout_5, and
        // getIdentifier returns 0 when no such id exists.
        int button = activity.getResources().getIdentifier("play_button" + channel, "id", activity.getPackageName());
        int tile = activity.getResources().getIdentifier("FrameLayout_" + channel, "id", activity.getPackageName());
        TestSupport.waitFor(() -> player(activity, tile) != null);
        ((View) activity.findViewById(button).getParent()).performClick();
        ZdPlayerFragment player = player(activity, tile);
        // This is the status right after the tap; the version with more dots is shown later, and
        // play waits for it before returning.
        assertEquals("视频初始化中...", status(player).getText().toString());
        TestSupport.waitFor(() -> "视频初始化中......".equals(status(player).getText().toString()));
        return player;
    }

    @Test
    public void aChannelPlaysTheDevicesFramesUntilTheScreenIsLeft() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class).putExtra("mDevName", "粤B10001D");
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity activity = controller.get();
        assertEquals("当前车辆：粤B10001D", ((TextView) activity.findViewById(R.id.busNameTV)).getText().toString());
        ZdPlayerFragment first = play(activity, 1);
        ((View) activity.findViewById(R.id.play_button1).getParent()).performClick();
        assertEquals("播放器初始化中,请稍后重试", ShadowToast.getTextOfLatestToast());
        ((ViewPager) activity.findViewById(R.id.videoVP)).setCurrentItem(1);
        assertEquals(View.GONE, activity.findViewById(R.id.moreVideoTV).getVisibility());
        ZdPlayerFragment fifth = play(activity, 5);
        for (ZdPlayerFragment player : new ZdPlayerFragment[]{first, fifth}) {
            // The status text is hidden once the player shows frames, so each player's frame is
            // read only after that.
            TestSupport.waitFor(() -> status(player).getVisibility() == View.INVISIBLE);
            // The frame is read by reflection from the mBitmap field of the player's
            // zdPlayerJNILib object; it is expected to be 345 pixels wide with ARGB 0xFF2E6DB4 at
            // (100, 100).
            Bitmap frame = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "zdPlayerJNILib"), "mBitmap");
            assertEquals(345, frame.getWidth());
            assertEquals(0xFF2E6DB4, frame.getPixel(100, 100));
        }
        // Taking the activity through pause, stop and destroy is expected to make each player
        // release its zdPlayerJNILib object.
        controller.pause().stop().destroy();
        for (Fragment player : new Fragment[]{first, fifth}) {
            assertNull(ReflectionHelpers.getField(player, "zdPlayerJNILib"));
        }
    }
}
