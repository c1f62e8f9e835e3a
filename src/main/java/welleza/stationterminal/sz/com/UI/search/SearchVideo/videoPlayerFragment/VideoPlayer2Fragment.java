/*
 * Shows three video players for channels five, six and seven, placed by absolute position inside
 * videoRootLayout2. The layout is built only after the root has been laid out, because every size
 * and offset is computed from the root's measured width. Each player is a child ZdPlayerFragment.
 * It is added to its inflated FrameLayout only after that frame is attached, and the button under
 * it starts playback. A double tap on any player enlarges it over the cover view0 and moves the
 * other two out of place; the next double tap restores the grid. The three players share one tap
 * counter and one timestamp, and teardown stops all three players.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo.videoPlayerFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleza.media.player.v10.ZdPlayerFragment;

import welleza.stationterminal.sz.com.R;

public class VideoPlayer2Fragment extends Fragment {
    @BindView(R.id.videoRootLayout2)
    RelativeLayout videoRootLayout2;
    /**
     * Root size in pixels, read in the posted runnable of onCreateView. It stays 0 until then, and
     * the enlarge handlers use it to size the cover and the enlarged player.
     */
    private int vrHeight = 0;
    private int vrWidth = 0;

    /**
     * Label views of the three play buttons, recoloured when their button is clicked.
     */
    private TextView TV5, TV6, TV7;

    /**
     * Created in init each time the view is created, and removed from the child fragment manager
     * in onDestroyView.
     */
    private ZdPlayerFragment zdPlayerFragment5 = null;
    private ZdPlayerFragment zdPlayerFragment6 = null;
    private ZdPlayerFragment zdPlayerFragment7 = null;

    /**
     * Child fragment manager, so the players are nested inside this fragment and follow its
     * lifecycle.
     */
    private FragmentManager mFragMgr;
    private String serverip = "";
    /**
     * Static, so the value is shared by every instance of this fragment; init assigns it on each
     * view creation.
     */
    private static int port;
    /**
     * Read by the posted runnables when they call setPlayerInf, so a value set through setValue
     * before those runnables run reaches the players.
     */
    private String v_mid = "";
    private String mDevName = "BS03116D";
    private int mChannelID = 1;
    private int mChannelBT = 1;
    /**
     * Counts double taps across all three players; an odd count after increment means enlarge, an
     * even count means restore.
     */
    private int enlargeCount = 0;
    private int spareCounter = 0;
    /**
     * Time of the last tap that opened a 500 ms double-tap window; it is not updated by the second
     * tap of a pair.
     */
    private long enlargetime = 0;
    FrameLayout view5 = null;

    FrameLayout view6 = null;
    LinearLayout view5BT = null;
    LinearLayout view6BT = null;

    FrameLayout view7 = null;
    LinearLayout view7BT = null;
    // cover view placed behind an enlarged player
    LinearLayout view0 = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before the post below, which dereferences videoRootLayout2.
        View view = inflater.inflate(R.layout.fragment_video_player2, container, false);
        ButterKnife.bind(this, view);
        init();
        // Deferred so that getWidth and getHeight return the laid-out size rather than 0; setView
        // derives every position from these values.
        videoRootLayout2.post(new Runnable() {
            @Override
            public void run() {
                vrWidth = videoRootLayout2.getWidth();
                vrHeight = videoRootLayout2.getHeight();
                setView(vrWidth, vrHeight);
            }
        });

        return view;
    }

    private void init() {
        serverip = "203.0.113.10";
        port = 8112;
        // Nested player fragments are committed through this manager in the runnables posted by
        // setView.
        mFragMgr = getChildFragmentManager();
        zdPlayerFragment5 = new ZdPlayerFragment();
        zdPlayerFragment6 = new ZdPlayerFragment();
        zdPlayerFragment7 = new ZdPlayerFragment();
    }

    /**
     * Sets the device name and id that each player receives when its runnable calls setPlayerInf;
     * it has no effect on players already configured.
     */
    public void setValue(String mDevName, String v_mid) {
        this.mDevName = mDevName;
        this.v_mid = v_mid;
    }

    /**
     * Rebuilds the whole layout; removeAllViews first drops anything a previous call added. With
     * margins of 20, each player cell is (dpWidth - 60) / 2 wide and scaled by 140/345 in height.
     * For example, with a width of 1080 each cell is 510 by 413 (1020 * 140 / 345 = 413 after
     * integer division).
     */
    private void setView(final int dpWidth, int dpHeight) {
        videoRootLayout2.removeAllViews();
        LayoutInflater mLInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view5 = (FrameLayout) mLInflater.inflate(R.layout.video_player_view5, null);
        // The same width and height formulas are repeated in every handler below that restores the
        // normal grid, so a change here must be mirrored there.
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, (dpWidth - 60) * 140 / 345);
        // Runs only once view5 is attached. The fragment manager can then find
        // FrameLayout_5 as the container for the player fragment. This happens after the addView
        // below, even though the post is queued first.
        view5.post(new Runnable() {
            @Override
            public void run() {

                // The channel number passed here (5, 6 or 7) matches the FrameLayout this player
                // is added to.
                zdPlayerFragment5.setPlayerInf(serverip, port, v_mid, mDevName, 5, 12312);
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_5, zdPlayerFragment5);
                trans.commit();
            }
        });
        view5.setX(20);
        view5.setY(20);
        // Index 0 inserts each new child at the bottom of the z-order, so views added later lie
        // beneath earlier ones until bringToFront is called.
        videoRootLayout2.addView(view5, 0, params5);

        view6 = (FrameLayout) mLInflater.inflate(R.layout.video_player_view6, null);
        RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, (dpWidth - 60) * 140 / 345);
        // Places the second column right of the first with a 20 gap; for a width of 1080 that is
        // 510 + 40 = 550, which leaves 20 on the right edge (550 + 510 = 1060).
        view6.setX((dpWidth - 60) / 2 + 40);
        view6.setY(20);
        // Same deferred attach as view5, targeting FrameLayout_6 for the channel-six player.
        view6.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment6.setPlayerInf(serverip, port, v_mid, mDevName, 6, 12312);
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_6, zdPlayerFragment6);
                trans.commit();
            }
        });
        videoRootLayout2.addView(view6, 0, params6);

        view5BT = (LinearLayout) mLInflater.inflate(R.layout.video_player_bt5, null);
        TV5 = (TextView) view5BT.findViewById(R.id.play_button5);
        TV5.setText(" ▷ 通道五");
        TV5.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams params5BT = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, 100);
        view5BT.setX(20);
        // Places the button directly under the first-row players; for a width of 1080 that is 413
        // + 20 = 433.
        view5BT.setY((dpWidth - 60) * 140 / 345 + 20);
        videoRootLayout2.addView(view5BT, 0, params5BT);

        view6BT = (LinearLayout) mLInflater.inflate(R.layout.video_player_bt6, null);
        TV6 = (TextView) view6BT.findViewById(R.id.play_button6);
        TV6.setText(" ▷ 通道六");
        TV6.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams params6BT = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, 100);
        view6BT.setX((dpWidth - 60) / 2 + 40);
        view6BT.setY((dpWidth - 60) * 140 / 345 + 20);
        videoRootLayout2.addView(view6BT, 0, params6BT);

        view7 = (FrameLayout) mLInflater.inflate(R.layout.video_player_view7, null);
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, (dpWidth - 60) * 140 / 345);
        view7.setX(20);
        // Second row starts 140 below the first-row bottom offset. That leaves room for the
        // 100-high buttons; for a width of 1080 it is 413 + 140 = 553.
        view7.setY((dpWidth - 60) * 140 / 345 + 140);
        // Same deferred attach as view5, targeting FrameLayout_7 for the channel-seven player.
        view7.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment7.setPlayerInf(serverip, port, v_mid, mDevName, 7, 12312);
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_7, zdPlayerFragment7);
                trans.commit();

            }
        });
        videoRootLayout2.addView(view7, 0, params7);

        view7BT = (LinearLayout) mLInflater.inflate(R.layout.video_player_bt7, null);
        TV7 = (TextView) view7BT.findViewById(R.id.play_button7);
        TV7.setText(" ▷ 通道七");
        TV7.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams params7BT = new RelativeLayout.LayoutParams((dpWidth - 60) / 2, 100);
        view7BT.setX(20);
        // Uses 280/345, about two player heights, plus 139, to land on the bottom of view7. For a
        // width of 1080 this gives 1020 * 280 / 345 = 827 and 827 + 139 = 966, which equals
        // view7's 553 + 413.
        view7BT.setY((dpWidth - 60) * 280 / 345 + 139);
        videoRootLayout2.addView(view7BT, 0, params7BT);

        // The cover starts at size 0, so it is invisible until a player is enlarged and its layout
        // params are resized to the whole root.
        view0 = (LinearLayout) mLInflater.inflate(R.layout.item_video_cover, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        view0.setX(0);
        view0.setY(0);
        videoRootLayout2.addView(view0, 0, params);

        // A double tap (two clicks within 500 ms) toggles a player between enlarged and normal size
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the timestamp of a tap outside the window is stored. Every tap within 500
                // ms of that tap counts as a second tap and flips enlargeCount again.
                if (System.currentTimeMillis() - enlargetime < 500) {
                    enlargeCount++;
                    // Parity of the shared counter picks the branch. After an odd number of double
                    // taps on any player the next double tap restores, so a restore is triggered
                    // by whichever player receives it.
                    if (enlargeCount % 2 == 1) {

                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        // Bringing the cover forward first, then view5 at the end, stacks the
                        // enlarged player above the cover and the cover above the buttons.
                        view0.bringToFront();
                        // Setting a click listener makes the cover clickable, so taps on it are
                        // consumed instead of reaching the buttons beneath.
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        // The other players keep their size and are only moved to the hide offset;
                        // their unchanged params are set again to request a new layout.
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        view6.setX(getResources().getDimension(R.dimen.hide));
                        view6.setY(getResources().getDimension(R.dimen.hide));
                        view6.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        view7.setX(getResources().getDimension(R.dimen.hide));
                        view7.setY(getResources().getDimension(R.dimen.hide));
                        view7.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        params.width = vrWidth;
                        // The enlarged player spans the root width at twice the cell aspect. For
                        // example, 1080 wide gives 1080 * 280 / 345 = 876 high, and with a root
                        // height of 1500 it is centred at (1500 - 876) / 2 = 312.
                        params.height = vrWidth * 280 / 345;
                        view5.setX(0);
                        view5.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view5.setLayoutParams(params);
                        view5.bringToFront();
                    } else {

                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        // Shrinking the cover back to 0 by 0 uncovers the buttons again; the
                        // cover's empty listener is replaced, but the cover stays clickable.
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        // The restore coordinates repeat those set in setView; dpWidth is the
                        // captured final argument, not the current vrWidth.
                        view6.setX((dpWidth - 60) / 2 + 40);
                        view6.setY(20);
                        view6.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        view7.setX(20);
                        view7.setY((dpWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(params5);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = (dpWidth - 60) * 140 / 345;
                        view5.setX(20);
                        view5.setY(20);
                        view5.setLayoutParams(params);

                    }
                } else {
                    // A first tap opens the double-tap window; no layout changes on a single tap.
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Mirror of view5's handler, with view6 enlarged and view5 and view7 moved to the hide
        // offset.
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (System.currentTimeMillis() - enlargetime < 500) {
                    enlargeCount++;
                    if (enlargeCount % 2 == 1) {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        view5.setX(getResources().getDimension(R.dimen.hide));
                        view5.setY(getResources().getDimension(R.dimen.hide));
                        view5.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        view7.setX(getResources().getDimension(R.dimen.hide));
                        view7.setY(getResources().getDimension(R.dimen.hide));
                        view7.setLayoutParams(params5);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        params.width = vrWidth;
                        params.height = vrWidth * 280 / 345;
                        view6.setX(0);
                        view6.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view6.setLayoutParams(params);
                        view6.bringToFront();
                    } else {

                        // Unlike the other restore branches, this one leaves the cover's existing
                        // click listener in place.
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        view5.setX(20);
                        view5.setY(20);
                        view5.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        view7.setX(20);
                        view7.setY((dpWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(params5);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = (dpWidth - 60) * 140 / 345;
                        view6.setX((dpWidth - 60) / 2 + 40);
                        view6.setY(20);
                        view6.setLayoutParams(params);
                    }

                } else {
                    enlargetime = System.currentTimeMillis();
                }


            }
        });
        // Highlights the channel-five label and then starts playback. If the player reports it is
        // busy, only a toast saying the player is still initializing and to retry later is shown.
        view5BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TV5.setBackgroundColor(getResources().getColor(R.color.green_77e276));
                TV5.setTextColor(getResources().getColor(R.color.white));
                // The player is created in init before setView runs, so this branch runs whenever
                // the button exists. Whether or not the last play ended in error, startPlay is
                // called.
                if (zdPlayerFragment5 != null) {
                    if (zdPlayerFragment5.isBussy()) {
                        Toast.makeText(VideoPlayer2Fragment.this.getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment5.isErrorPlaying()) {
                        zdPlayerFragment5.startPlay();
                    } else {
                        zdPlayerFragment5.startPlay();
                    }
                }
            }
        });
        // Same flow as the channel-five button, highlighting in yellow and driving the channel-six
        // player.
        view6BT.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TV6.setBackgroundColor(getResources().getColor(R.color.yellow_fce026));
                TV6.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment6 != null) {
                    if (zdPlayerFragment6.isBussy()) {
                        Toast.makeText(VideoPlayer2Fragment.this.getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment6.isErrorPlaying()) {
                        zdPlayerFragment6.startPlay();
                    } else {
                        zdPlayerFragment6.startPlay();
                    }
                }
            }
        });
        // Mirror of view5's handler, with view7 enlarged and both first-row players moved to the
        // hide offset.
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (System.currentTimeMillis() - enlargetime < 500) {
                    enlargeCount++;
                    if (enlargeCount % 2 == 1) {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        view5.setX(getResources().getDimension(R.dimen.hide));
                        view5.setY(getResources().getDimension(R.dimen.hide));
                        view5.setLayoutParams(params1);
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        view6.setX(getResources().getDimension(R.dimen.hide));
                        view6.setY(getResources().getDimension(R.dimen.hide));
                        view6.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        params.width = vrWidth;
                        params.height = vrWidth * 280 / 345;
                        view7.setX(0);
                        view7.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view7.setLayoutParams(params);
                        view7.bringToFront();
                    } else {

                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view5.getLayoutParams();
                        view5.setX(20);
                        view5.setY(20);
                        view5.setLayoutParams(params1);
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view6.getLayoutParams();
                        view6.setX((dpWidth - 60) / 2 + 40);
                        view6.setY(20);
                        view6.setLayoutParams(params2);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view7.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = (dpWidth - 60) * 140 / 345;
                        view7.setX(20);
                        view7.setY((dpWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(params);
                    }

                } else {
                    enlargetime = System.currentTimeMillis();
                }


            }
        });
        // Same flow as the channel-five button, highlighting in red and driving the channel-seven
        // player.
        view7BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TV7.setBackgroundColor(getResources().getColor(R.color.red_fd6e6e));
                TV7.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment7 != null) {
                    if (zdPlayerFragment7.isBussy()) {
                        Toast.makeText(VideoPlayer2Fragment.this.getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment7.isErrorPlaying()) {
                        zdPlayerFragment7.startPlay();
                    } else {
                        zdPlayerFragment7.startPlay();
                    }
                }
            }
        });
    }
    @Override
    public void onDestroy() {

        // Playback is stopped here as well as in onDestroyView, so a fragment destroyed along
        // either path still stops all three players.
        zdPlayerFragment5.stopPlay();
        zdPlayerFragment6.stopPlay();
        zdPlayerFragment7.stopPlay();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {

        zdPlayerFragment5.stopPlay();
        zdPlayerFragment6.stopPlay();
        zdPlayerFragment7.stopPlay();
        // Removing the nested players keeps a later onCreateView, which creates new ones in init,
        // from stacking them on the old ones. commitAllowingStateLoss lets this commit run even
        // after the host's state has been saved, where a plain commit would throw.
        mFragMgr.beginTransaction().remove(zdPlayerFragment5).remove(zdPlayerFragment6).remove(zdPlayerFragment7).commitAllowingStateLoss();
        super.onDestroyView();
    }
}
