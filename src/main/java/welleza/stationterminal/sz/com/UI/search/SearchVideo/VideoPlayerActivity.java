/*
 * Shows camera video for one vehicle. onCreate keeps the screen on and makes the left title action
 * finish the activity. It then reads v_mid from the application object and the vehicle name from
 * the launching Intent, and passes both to two pager fragments through initFragment; the pager
 * shows the more-video label only on its first page. setView builds a four-tile grid inside
 * videoRootLayout: each tile hosts a ZdPlayerFragment and has a play-button row under it, and a
 * quick second tap on a tile enlarges it over a full-size cover view, while another quick tap
 * restores the grid. The fields serverip, port, v_mid and mDevName are read by the runnables that
 * configure each player, and the counter i and timestamp enlargetime are shared by all four tiles'
 * tap handlers.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welleza.media.player.v10.ZdPlayerFragment;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.FragmentAdapter;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.videoPlayerFragment.VideoPlayer1Fragment;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.videoPlayerFragment.VideoPlayer2Fragment;
import welleza.stationterminal.sz.com.WelleZaApplication;

/**
 * 描述：视频监控Activity<br>
 */
public class VideoPlayerActivity extends BasicActivity
{
    /**
     * ButterKnife.bind in onCreate fills the BindView fields. The three title-bar views are then
     * looked up again with findViewById on the same ids, which assigns the same views.
     */
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.busNameTV)
    TextView busNameTV;
    @BindView(R.id.moreVideoTV)
    TextView moreVideoTV;
    /**
     * Pager holding the two fragments built in initFragment; its page listener sets the visibility
     * of moreVideoTV.
     */
    @BindView(R.id.videoVP)
    ViewPager videoVP;
    @BindView(R.id.activity_video_player)
    LinearLayout activityVideoPlayer;

    //FragmentManager
    private FragmentManager mFragMgr;

    /**
     * Full-screen size used when a tile is enlarged. The cover view takes vrWidth by vrHeight, and
     * the tile takes vrWidth by vrWidth * 280 / 345, centred vertically. Both start at 0.
     */
    private int vrHeight = 0;
    private int vrWidth = 0;

    //应该有4个player fragement
    private ZdPlayerFragment zdPlayerFragment1 = null;
    /**
     * Player fragments for tiles 1 to 4. Each is configured and attached in a runnable posted by
     * setView. Each play button calls into its own fragment only when that reference is not null.
     */
    private ZdPlayerFragment zdPlayerFragment2 = null;
    private ZdPlayerFragment zdPlayerFragment3 = null;
    private ZdPlayerFragment zdPlayerFragment4 = null;

    /**
     * Connection values passed to every setPlayerInf call. onCreate assigns serverip and port.
     * port is static, so every instance of this activity shares it.
     */
    private String serverip = "";
    private static int port;
    /**
     * Value read from WelleZaApplication in onCreate and passed both to the pager fragments and to
     * each setPlayerInf call.
     */
    private String v_mid = null;
    /**
     * Vehicle name. The default stays when the launching Intent carries no mDevName extra, or an
     * empty one.
     */
    private String mDevName = "BS03116D";

    private int mChannelID = 1;
    private int mChannelBT = 1;

    /**
     * Labels inside the four play-button rows; a button click recolours its label before trying to
     * start that tile's player.
     */
    private TextView TV1;
    private TextView TV2;
    private TextView TV3;
    private TextView TV4;

    /**
     * Tap state shared by all four tiles. enlargetime holds the time of the tap that opened the
     * current 500 ms window, and i counts quick taps: odd values enlarge and even values restore.
     */
    private int i = 0;
    private int j = 0;
    private long enlargetime = 0;

    /**
     * Tiles and button rows created by setView. They are kept as fields so each tap handler can
     * move every other tile away and back; view0 is the cover placed behind an enlarged tile.
     */
    FrameLayout view1 = null;
    FrameLayout view2 = null;
    LinearLayout view1BT = null;
    LinearLayout view2BT = null;
    FrameLayout view3 = null;
    FrameLayout view4 = null;
    LinearLayout view3BT = null;
    LinearLayout view4BT = null;
    LinearLayout view0 = null;

    /**
     * Container that setView clears and fills with children positioned absolutely through setX and
     * setY.
     */
    @BindView(R.id.videoRootLayout)
    RelativeLayout videoRootLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * Adapter over the two pager fragments, created in initFragment.
     */
    private FragmentAdapter mFragmentAdapter;


    /**
     * 作用：onCreate事件<br>
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        //绑定控件
        ButterKnife.bind(this);
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The runnables posted in setView read these two values, so they are assigned here in
        // onCreate.
        serverip ="203.0.113.10";
        port = 8112;
        //titlbar初始化
        titleActionRight = (RelativeLayout) this.findViewById(R.id.title_action_right);
        mainActivityTitleTV = (TextView) this.findViewById(R.id.mainActivityTitleTV);
        titleActionLeft = (RelativeLayout) this.findViewById(R.id.title_action_left);
        // The left title action closes the activity. The right one is made INVISIBLE rather than
        // GONE, so it still takes up its layout space.
        titleActionLeft.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_search_video);
        // getApplication is cast to WelleZaApplication, so the manifest must declare that class as
        // the application; otherwise the cast throws ClassCastException.
        WelleZaApplication application = (WelleZaApplication) getApplication();
        v_mid = application.getV_mid();

        //获取传递参数（车辆名称）
        Intent intent = getIntent();
        // mDevName has to be settled before initFragment, which passes it to both pager fragments.
        // getStringExtra returns null when the extra is absent; a null or empty value is then
        // replaced by the default name. The bus label prefixes the raw extra with the
        // current-vehicle text.
        if (intent != null)
        {
            mDevName = intent.getStringExtra("mDevName");
            busNameTV.setText("当前车辆：" + mDevName);
            if (mDevName == null || mDevName.isEmpty())
                mDevName = "BS03116D";
        }
        Log.e("byy", "v_mid" + v_mid);

        // Called last so the fragments receive the final mDevName and v_mid.
        initFragment();
    }

    /**
     * 作用：初始化fragment<br>
     */
    private void initFragment()
    {
        // Builds two pages: position 0 is VideoPlayer1Fragment and position 1 is
        // VideoPlayer2Fragment. Both get the same vehicle name and v_mid through setValue before
        // they go into the list.
        List<Fragment> mFragmentList = new ArrayList<Fragment>();
        VideoPlayer1Fragment videoPlayer1Fragment = new VideoPlayer1Fragment();
        VideoPlayer2Fragment videoPlayer2Fragment = new VideoPlayer2Fragment();
        videoPlayer1Fragment.setValue(mDevName,v_mid);
        videoPlayer2Fragment.setValue(mDevName,v_mid);
        mFragmentList.add(videoPlayer1Fragment);
        mFragmentList.add(videoPlayer2Fragment);
        // The adapter gets the support FragmentManager and the list, and the list order fixes the
        // page order.
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), this, mFragmentList);
        videoVP.setAdapter(mFragmentAdapter);
        videoVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Only two pages exist, so these cases cover every position. The more-video label
                // shows on page 0 and is removed from layout on page 1. Example: swiping from page
                // 0 to page 1 calls this with 1 and sets GONE.
                switch (position)
                {
                    case 0:
                        moreVideoTV.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        moreVideoTV.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }


    /**
     * 作用：初始化显示容器<br>
     * 参数 屏幕宽<br>
     * 参数 屏幕高<br>
     */
    private void setView(final int dpWidth,final int dpHeight)
    {
        //初始化视频框
        videoRootLayout.removeAllViews();
        // The removeAllViews call above lets setView run again without stacking a second set of
        // tiles. Every position below is in pixels derived from dpWidth. Each tile is (dpWidth -
        // 60) / 2 wide, which leaves 20 at the left, 20 between the columns and 20 at the right.
        // Each tile's height is 280/345 of its width.
        LayoutInflater inflater = (LayoutInflater) getSystemService( Context.LAYOUT_INFLATER_SERVICE );

        // Example with dpWidth 1080: width is (1080 - 60) / 2 = 510, and height is 1020 * 140 /
        // 345 = 413 after integer division. Tile 1 therefore sits at (20, 20) and spans 510 by
        // 413.
        view1 = (FrameLayout) inflater.inflate(R.layout.item_video_player_front_bus, null);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                (dpWidth - 60) * 140 / 345);
        // View.post defers this work to a later message on the UI thread. By then, the addView
        // call below has put the tile and its FrameLayout_1 container into the hierarchy, where
        // the fragment transaction has to find that container id.
        view1.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Configures player 1 from the shared connection fields. The fifth argument is
                // this tile's index: 1 here, and 2, 3 and 4 in the other tiles' runnables.
                zdPlayerFragment1.setPlayerInf(serverip, port, v_mid, mDevName, 1, 12312);

                // mFragMgr must refer to a FragmentManager by the time this runs. The fragment is
                // added into R.id.FrameLayout_1, and commit schedules the transaction rather than
                // running it at once.
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_1, zdPlayerFragment1);
                trans.commit();
            }
        });
        view1.setX(20);
        view1.setY(20);
        // addView at index 0 puts each new child beneath those added before it. So view0, added
        // last, starts at the bottom of the stacking order.
        videoRootLayout.addView(view1, 0, params1);

        view2 = (FrameLayout) inflater.inflate(R.layout.item_video_player_front_busdoor, null);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                (dpWidth - 60) * 140 / 345);
        // Second column: X = (dpWidth - 60) / 2 + 40. For dpWidth 1080 that is 550: a 20 margin,
        // one 510 tile, then a 20 gap.
        view2.setX((dpWidth - 60) / 2 + 40);
        view2.setY(20);
        //加载视频播放容器
        view2.post(new Runnable()
        {
            @Override
            public void run()
            {
                zdPlayerFragment2.setPlayerInf(serverip, port, v_mid, mDevName, 2, 12312);

                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_2, zdPlayerFragment2);
                trans.commit();
            }
        });
        videoRootLayout.addView(view2, 0, params2);

        // Button row under tile 1: as wide as the tile and 100 high. It starts right below the
        // tile, at Y = 413 + 20 = 433 for dpWidth 1080.
        view1BT = (LinearLayout) inflater.inflate(R.layout.item_video_front_bus, null);
        TV1 = (TextView) view1BT.findViewById(R.id.play_button1);
        TV1.setText(" ▷ 车前");
        TV1.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));

        RelativeLayout.LayoutParams params1BT = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                100);
        view1BT.setX(20);
        view1BT.setY((dpWidth - 60) * 140 / 345 + 20);
        videoRootLayout.addView(view1BT, 0, params1BT);

        // Same button row for tile 2, placed in the second column below tile 2.
        view2BT = (LinearLayout) inflater.inflate(R.layout.item_video_front_busdoor, null);
        TV2 = (TextView) view2BT.findViewById(R.id.play_button2);
        TV2.setText(" ▷ 上车门");
        TV2.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));

        RelativeLayout.LayoutParams params2BT = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                100);
        view2BT.setX((dpWidth - 60) / 2 + 40);
        view2BT.setY((dpWidth - 60) * 140 / 345 + 20);
        videoRootLayout.addView(view2BT, 0, params1BT);

        view3 = (FrameLayout) inflater.inflate(R.layout.item_video_player_after_bus, null);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                (dpWidth - 60) * 140 / 345);
        view3.setX(20);
        // Second row: Y = tile height + 140. That is a 20 top margin, the tile, the 100-high
        // button row and a 20 gap. For dpWidth 1080: 20 + 413 + 100 + 20 = 553.
        view3.setY((dpWidth - 60) * 140 / 345 + 140);
        //加载视频播放容器
        view3.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Same setup as tile 1, using index 3 and container R.id.FrameLayout_3.
                zdPlayerFragment3.setPlayerInf(serverip, port, v_mid, mDevName, 3, 12312);

                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_3, zdPlayerFragment3);
                trans.commit();
            }
        });
        videoRootLayout.addView(view3, 0, params3);

        view4 = (FrameLayout) inflater.inflate(R.layout.item_video_player_after_busdoor, null);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                (dpWidth - 60) * 140 / 345);
        view4.setX((dpWidth - 60) / 2 + 40);
        view4.setY((dpWidth - 60) * 140 / 345 + 140);
        //加载视频播放容器
        view4.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Same setup as tile 1, using index 4 and container R.id.FrameLayout_4.
                zdPlayerFragment4.setPlayerInf(serverip, port, v_mid, mDevName, 4, 12312);

                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_4, zdPlayerFragment4);
                trans.commit();
            }
        });
        videoRootLayout.addView(view4, 0, params4);

        view3BT = (LinearLayout) inflater.inflate(R.layout.item_video_after_bus, null);
        TV3 = (TextView) view3BT.findViewById(R.id.play_button3);
        TV3.setText(" ▷ 车内");
        TV3.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));

        RelativeLayout.LayoutParams params3BT = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                100);
        view3BT.setX(20);
        // The second-row button rows sit right under tiles 3 and 4. For dpWidth 1080, one division
        // gives 285600 / 345 = 827, while twice the tile height is 826. The offset 139 therefore
        // gives 827 + 139 = 966, the same bottom edge as 553 + 413.
        view3BT.setY((dpWidth - 60) * 280 / 345 + 139);
        videoRootLayout.addView(view3BT, 0, params3BT);

        view4BT = (LinearLayout) inflater.inflate(R.layout.item_video_after_busdoor, null);
        TV4 = (TextView) view4BT.findViewById(R.id.play_button4);
        TV4.setText(" ▷ 下车门");
        TV4.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));

        RelativeLayout.LayoutParams params4BT = new RelativeLayout.LayoutParams(
                (dpWidth - 60) / 2,
                100);
        view4BT.setX((dpWidth - 60) / 2 + 40);
        view4BT.setY((dpWidth - 60) * 280 / 345 + 139);
        videoRootLayout.addView(view4BT, 0, params4BT);

        view0 = (LinearLayout) inflater.inflate(R.layout.item_video_cover, null);
        // The cover starts at zero size at (0, 0). Enlarging a tile stretches it to vrWidth by
        // vrHeight and raises it above the grid.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        view0.setX(0);
        view0.setY(0);
        videoRootLayout.addView(view0, 0, params);

        /*  车前摄像头   */
        view1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Double-tap detection. A tap more than 500 ms after enlargetime only records the
                // time, and a tap within 500 ms toggles. The toggling tap does not update
                // enlargetime, so further taps inside the same window keep toggling. Because
                // enlargetime starts at 0, the very first tap always just records the time.
                // Example: taps at 0 ms and 300 ms make i odd and enlarge; a tap at 2000 ms only
                // restarts the timer.
                if ((System.currentTimeMillis() - enlargetime) < 500)
                {
                    i = i + 1;
                    // i is shared with the other three tiles, so its parity decides between
                    // enlarging and restoring, whichever tile was tapped.
                    if (i % 2 == 1)
                    {
                        // Enlarge. The cover fills vrWidth by vrHeight and is raised first, so the
                        // tapped tile, raised last, ends up above it.
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();


                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        // The other tiles move to the offset from R.dimen.hide, which getDimension
                        // returns in pixels. Setting their unchanged LayoutParams again calls
                        // requestLayout.
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        params.width = vrWidth;
                        // The tapped tile takes the full width, keeps the 280:345 height ratio and
                        // is centred vertically. Example: vrWidth 1080 and vrHeight 1920 give
                        // height 302400 / 345 = 876 and Y = (1920 - 876) / 2 = 522.
                        params.height = (vrWidth * 280 / 345);
                        view1.setX(0);
                        view1.setY((vrHeight - (vrWidth * 280 / 345)) / 2);
                        view1.setLayoutParams(params);
                        view1.bringToFront();
                    } else
                    {
                        // Restore. The cover shrinks back to 0 by 0, and each tile returns to the
                        // grid position computed from dpWidth. The anonymous listeners capture
                        // dpWidth, which is why setView's parameters are final.
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        // Setting a listener makes view0 clickable, so it consumes touches that
                        // land on it instead of passing them on.
                        view0.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {

                            }
                        });

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((dpWidth - 60) / 2 + 40);
                        view2.setY(20);
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((dpWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60) / 2 + 40);
                        view4.setY((dpWidth - 60) * 140 / 345 + 140);
                        view4.setLayoutParams(params6);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        // Enlarging changed only the tapped tile's size, so only its width and
                        // height are reset here; the other tiles kept their grid size while they
                        // were moved away.
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(params);
                    }
                } else
                {
                    // First tap of a possible double tap: this opens the 500 ms window.
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        /*   上车门摄像头    */
        view2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same double-tap toggle as tile 1, here for the boarding-door tile.
                if ((System.currentTimeMillis() - enlargetime) < 500)
                {
                    i = i + 1;
                    if (i % 2 == 1)
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        // In this handler the cover is made clickable while the tile is enlarged,
                        // so taps on the cover are consumed there.
                        view0.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {

                            }
                        });


                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        params.width = vrWidth;
                        params.height = (vrWidth * 280 / 345);
                        view2.setX(0);
                        // Centred vertically with the same formula as tile 1.
                        view2.setY((vrHeight - (vrWidth * 280 / 345)) / 2);
                        view2.setLayoutParams(params);
                        view2.bringToFront();
                    } else
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);

                        // Tile 1 goes back to (20, 20). Its size was never changed here, so its
                        // params are set back unchanged.
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((dpWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60) / 2 + 40);
                        view4.setY((dpWidth - 60) * 140 / 345 + 140);
                        view4.setLayoutParams(params6);

                        // Tile 2 returns to its second-column size and position, (550, 20) for
                        // dpWidth 1080.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view2.setX((dpWidth - 60) / 2 + 40);
                        view2.setY(20);
                        view2.setLayoutParams(params);
                    }
                } else
                {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });


        //车前 播放按钮
        view1BT.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The label is highlighted first, then the tile's player is asked to start. While
                // isBussy returns true, only a short toast asking the user to retry later is
                // shown. Otherwise startPlay is called whichever value isErrorPlaying returns.
                // With a null fragment reference, only the recolour happens.
                TV1.setBackgroundColor(getResources().getColor(R.color.green_1ce5bb));
                TV1.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment1 != null)
                {
                    if (zdPlayerFragment1.isBussy())
                    {
                        Toast.makeText(VideoPlayerActivity.this, "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        if (zdPlayerFragment1.isErrorPlaying())
                        {
                            zdPlayerFragment1.startPlay();
                        } else
                            zdPlayerFragment1.startPlay();
                    }
                }
            }
        });

        //上车门 按钮
        view2BT.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Same start flow as the front button, with a different highlight colour.
                TV2.setBackgroundColor(getResources().getColor(R.color.yellow_F99503));
                TV2.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment2 != null)
                {
                    if (zdPlayerFragment2.isBussy())
                    {
                        Toast.makeText(VideoPlayerActivity.this, "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        if (zdPlayerFragment2.isErrorPlaying())
                        {
                            zdPlayerFragment2.startPlay();
                        } else
                        {
                            zdPlayerFragment2.startPlay();
                        }
                    }
                }
            }
        });

        /*   车内    */
        view3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same toggle for the interior tile. Its grid position is (20, tile height + 140),
                // 553 for dpWidth 1080.
                if ((System.currentTimeMillis() - enlargetime) < 500)
                {
                    i = i + 1;
                    if (i % 2 == 1)
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        view0.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {

                            }
                        });


                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params1);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        params.width = vrWidth;
                        params.height = (vrWidth * 280 / 345);
                        view3.setX(0);
                        // Centred vertically with the same formula as tile 1.
                        view3.setY((vrHeight - (vrWidth * 280 / 345)) / 2);
                        view3.setLayoutParams(params);
                        view3.bringToFront();
                    } else
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);

                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(params1);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((dpWidth - 60) / 2 + 40);
                        view2.setY(20);
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60) / 2 + 40);
                        view4.setY((dpWidth - 60) * 140 / 345 + 140);
                        view4.setLayoutParams(params6);

                        // Tile 3 gets back its grid size and its second-row position.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view3.setX(20);
                        view3.setY((dpWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(params);
                    }
                } else
                {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        /*   下车门    */
        view4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same toggle for the alighting-door tile, which sits in the second column of the
                // second row.
                if ((System.currentTimeMillis() - enlargetime) < 500)
                {
                    i = i + 1;
                    if (i % 2 == 1)
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        view0.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {

                            }
                        });


                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params1);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        params.width = vrWidth;
                        params.height = (vrWidth * 280 / 345);
                        view4.setX(0);
                        view4.setY((vrHeight - (vrWidth * 280 / 345)) / 2);
                        view4.setLayoutParams(params);
                        // Raised last so it draws above the full-size cover.
                        view4.bringToFront();
                    } else
                    {
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(params_cover);

                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(params1);

                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((dpWidth - 60) / 2 + 40);
                        view2.setY(20);
                        view2.setLayoutParams(params2);

                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((dpWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(params5);

                        // Tile 4 gets back its grid size and the second-column, second-row
                        // position, (550, 553) for dpWidth 1080.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view4.setX((dpWidth - 60) / 2 + 40);
                        view4.setY((dpWidth - 60) * 140 / 345 + 140);
                        view4.setLayoutParams(params);
                    }
                } else
                {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        //车内 按钮
        view3BT.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Same start flow for tile 3, with its own highlight colour.
                TV3.setBackgroundColor(getResources().getColor(R.color.blue_1b81f8));
                TV3.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment3 != null)
                {
                    if (zdPlayerFragment3.isBussy())
                    {
                        Toast.makeText(VideoPlayerActivity.this, "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        if (zdPlayerFragment3.isErrorPlaying())
                        {
                            zdPlayerFragment3.startPlay();
                        } else
                        {
                            zdPlayerFragment3.startPlay();
                        }
                    }
                }
            }
        });

        //下车门 按钮
        view4BT.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Same start flow for tile 4, with its own highlight colour.
                TV4.setBackgroundColor(getResources().getColor(R.color.violet));
                TV4.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment4 != null)
                {
                    if (zdPlayerFragment4.isBussy())
                    {
                        Toast.makeText(VideoPlayerActivity.this, "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else
                    {
                        if (zdPlayerFragment4.isErrorPlaying())
                        {
                            zdPlayerFragment4.startPlay();
                        } else
                        {
                            zdPlayerFragment4.startPlay();
                        }

                    }
                }
            }
        });
    }


    /**
     * 作用：onDestroy事件<br>
     */
    @Override
    protected void onDestroy()
    {
        // Only delegates to BasicActivity.
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // The back press goes to BasicActivity unchanged.
        super.onBackPressed();
    }
}
