/*
 * Lays out four video windows in a two-by-two grid, each with a channel button underneath, and
 * plays one channel per window through a ZdPlayerFragment child. onCreateView binds the root view,
 * and init clears leftover child fragments and creates the four players. A post to the root then
 * waits for its measured size before setView builds every window, button and the cover from that
 * width. Each window's own post gives its player the connection values and channel number 1 to 4,
 * then adds the player to that window's container. A quick second tap on a window enlarges it over
 * a full-size cover, and another quick pair of taps restores the grid; a button tap starts that
 * channel's player, and both onDestroyView and onDestroy stop all four players.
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

/**
 * 视频播放Fragment
 */
public class VideoPlayer1Fragment extends Fragment {

    /**
     * Holds every window, button and the cover. Its measured size becomes vrWidth and vrHeight,
     * and its width drives every position computed in setView.
     */
    @BindView(R.id.videoRootLayout1)
    RelativeLayout videoRootLayout1;

    /**
     * Child fragment manager of this fragment. init sets it, and each window's post uses it to add
     * that window's player.
     */
    private FragmentManager mFragMgr;

    /**
     * Measured size of videoRootLayout1, set in the post from onCreateView. Both stay 0 until that
     * post runs; the enlarge branches read them to size the cover and the enlarged window.
     */
    private int vrHeight = 0;
    private int vrWidth = 0;

    /**
     * One player per window. Player N goes into container FrameLayout_N and is given channel N.
     * init creates new instances every time it runs, so each new view gets fresh players.
     */
    private ZdPlayerFragment zdPlayerFragment1 = null;
    private ZdPlayerFragment zdPlayerFragment2 = null;
    private ZdPlayerFragment zdPlayerFragment3 = null;
    private ZdPlayerFragment zdPlayerFragment4 = null;

    /**
     * Connection values passed to every player's setPlayerInf when its window's post runs. init
     * assigns serverip and port on each run.
     */
    private String serverip ="";//地址
    /**
     * Static, so every instance of this fragment shares it; init writes the same value each time.
     */
    private static int port ;//端口
    /**
     * v_mid and mDevName are read only when each player's post runs. setValue must be called
     * before those posts execute for the new values to reach the players.
     */
    private String v_mid = "";
    private String mDevName = "BS03116D";//设备名
    private int mChannelID = 1;//通道1-4
    private int mChannelBT = 1;//插件变量
    /**
     * Passed unchanged as the last argument of every setPlayerInf call.
     */
    private int type = 12312;//音视频参数

    /**
     * Label views of the four channel buttons. setView finds them, and the button listeners
     * recolour them.
     */
    private TextView TV1;
    private TextView TV2;
    private TextView TV3;
    private TextView TV4;

    /**
     * i counts completed double taps across all four windows together. An odd count means a window
     * is enlarged, and an even count means the grid is shown.
     */
    private int i = 0 ;
    private int j = 0 ;
    /**
     * Time in milliseconds of the last single tap that armed a double tap; 0 means none is armed.
     * Together with lastClickView it decides whether a tap is the second of a pair.
     */
    private long enlargetime = 0 ;
    /**
     * Window that received the click recorded in enlargetime.
     */
    private View lastClickView = null;

    //窗口控件 view1-view4 视频窗口, view1BT-view4BT 通道按钮, view0 遮罩层
    FrameLayout view1 = null;
    FrameLayout view2 = null;
    LinearLayout view1BT = null;
    LinearLayout view2BT = null;
    FrameLayout view3 = null;
    FrameLayout view4 = null;
    LinearLayout view3BT = null;
    LinearLayout view4BT = null;
    /**
     * The cover starts at 0 by 0 and is stretched to vrWidth by vrHeight while a window is
     * enlarged. Taps outside the enlarged window then land on the cover instead of the hidden
     * windows or the buttons.
     */
    LinearLayout view0 = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must contain videoRootLayout1, which ButterKnife binds on the next line,
        // before init and the post use it.
        View view = inflater.inflate(R.layout.fragment_video_player1, container, false);
        ButterKnife.bind(this, view);
        // init runs before the post below, so the four players already exist when setView's posts
        // refer to them.
        init();
        // The root's width and height read 0 until it has been laid out. Posting defers setView to
        // the message queue, so it normally runs after the first layout pass and sees real sizes.
        videoRootLayout1.post(new Runnable() {
            @Override
            public void run() {
                vrWidth = videoRootLayout1.getWidth();
                vrHeight = videoRootLayout1.getHeight();
                // setView removes any earlier children of the root first, so another call rebuilds
                // the whole grid.
                setView(vrWidth,vrHeight);
            }
        });
        return view;
    }

    /**
     * Creates the four players but adds none of them. Each player is added later by its window's
     * post, once its container is in the view hierarchy.
     */
    private void init() {
        // Fixed connection values, written on every call. Anything that changes them must do so
        // before the players' posts run.
        serverip = "203.0.113.10";
        port = 8112;
        // Players are added through this fragment's child manager. Their lifetime follows this
        // fragment, and this fragment stops them in onDestroyView and onDestroy. Players left
        // from an earlier view or a restored state are removed before new ones are created.
        mFragMgr = getChildFragmentManager();
        // getFragments can return null or hold null slots, so both cases are checked before any
        // entry is removed.
        if (mFragMgr.getFragments() != null && !mFragMgr.getFragments().isEmpty()) {
            FragmentTransaction clear = mFragMgr.beginTransaction();
            for (Fragment old : mFragMgr.getFragments()) {
                if (old != null) {
                    clear.remove(old);
                }
            }
            clear.commit();
            // Runs the removal at once, so the old players are gone before new ones are added
            // under the same container ids.
            mFragMgr.executePendingTransactions();
        }
        zdPlayerFragment1 = new ZdPlayerFragment();
        zdPlayerFragment2 = new ZdPlayerFragment();
        zdPlayerFragment3 = new ZdPlayerFragment();
        zdPlayerFragment4 = new ZdPlayerFragment();
    }

    /**
     * Stores the device name and the value sent as v_mid. The players read these only when their
     * posts in setView run, so a later call does not reach players that are already set up.
     */
    public void setValue(String mDevName,String v_mid){
        this.mDevName = mDevName;
        this.v_mid = v_mid;
    }
    //设置窗口布局
    private void setView(final int dpWidth, int dpHeight){
        // Dropping earlier children lets setView rebuild everything. Each addView below uses index
        // 0, so every view added later sits beneath the earlier ones until bringToFront is called
        // on it.
        videoRootLayout1.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //视频窗口1(前)
        view1 = (FrameLayout) inflater.inflate(R.layout.item_video_player_front_bus, null);
        // All sizes come from the width alone. With a root width of 750, a window is (750 - 60) /
        // 2 = 345 wide and 690 * 140 / 345 = 280 high. Multiplying before the integer divide keeps
        // the height from losing precision early.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams((dpWidth - 60)/2, ((dpWidth - 60)*140/345));
        //保证在布局完成后再初始化播放插件
        view1.post(new Runnable() {
            @Override
            public void run() {
                //初始化插件变量
                zdPlayerFragment1.setPlayerInf(serverip, port, v_mid, mDevName,1 , type);
                // Runs after view1 has been added below, so the container FrameLayout_1 can be
                // found among this fragment's views when the transaction executes.
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_1, zdPlayerFragment1);
                trans.commit();
            }
        });
        // The top-left window sits 20 pixels in from the left and top edges.
        view1.setX(20f);
        view1.setY(20f);
        videoRootLayout1.addView(view1, 0, params1);

        //视频窗口2(前)
        view2 = (FrameLayout) inflater.inflate(R.layout.item_video_player_front_busdoor, null);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams((dpWidth - 60)/2 , ((dpWidth - 60)*140/345));
        // With width 750 the right-hand column starts at 345 + 40 = 385. That leaves 20 pixels
        // between the columns, and the column ends at 730, 20 pixels from the right edge.
        view2.setX((dpWidth - 60)/2 + 40);
        view2.setY(20f);
        //保证在布局完成后再初始化播放插件
        view2.post(new Runnable() {
            @Override
            public void run() {
                //初始化插件变量
                zdPlayerFragment2.setPlayerInf(serverip, port, v_mid, mDevName,2 , type);
                // Same steps as window 1, using channel 2 and container FrameLayout_2.
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_2, zdPlayerFragment2);
                trans.commit();
            }
        });
       videoRootLayout1.addView(view2, 0, params2);

        //通道按钮1(前)
        view1BT = (LinearLayout) inflater.inflate(R.layout.item_video_front_bus, null);
        // Each button label starts grey and gets its own colour when the button is tapped.
        TV1 = (TextView) view1BT.findViewById(R.id.play_button1);
        TV1.setText(" ▷ 通道一");
        TV1.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams params1BT = new RelativeLayout.LayoutParams((dpWidth - 60)/2, 100);
        view1BT.setX(20f);
        // Top buttons sit right under the top row. With width 750 that is y = 280 + 20 = 300, and
        // they are 100 pixels high, so they end at 400.
        view1BT.setY((dpWidth - 60)*140/345+20);
        videoRootLayout1.addView(view1BT, 0, params1BT);

        //通道按钮2(前)
        view2BT = (LinearLayout) inflater.inflate(R.layout.item_video_front_busdoor, null);
        TV2 = (TextView) view2BT.findViewById(R.id.play_button2);
        TV2.setText(" ▷ 通道二");
        TV2.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));    //设置颜色
        RelativeLayout.LayoutParams params2BT = new RelativeLayout.LayoutParams((dpWidth - 60)/2, 100);
        view2BT.setX((dpWidth - 60)/2 + 40);
        view2BT.setY((dpWidth - 60)*140/345+20);
        // Added with params1BT. It holds the same width and height as params2BT, so the button
        // gets the same size.
        videoRootLayout1.addView(view2BT, 0, params1BT);

        //视频窗口3(后)
        view3 = (FrameLayout) inflater.inflate(R.layout.item_video_player_after_bus, null);
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((dpWidth - 60)/2, (((dpWidth - 60) * 140/345)));
        view3.setX(20f);
        // Bottom row starts 20 pixels below the top buttons' bottom edge. With width 750 that is y
        // = 280 + 140 = 420.
        view3.setY(((dpWidth - 60) * 140/345)+140);
        //保证在布局完成后再初始化播放插件
        view3.post(new Runnable() {
            @Override
            public void run() {
                //初始化插件变量
                zdPlayerFragment3.setPlayerInf(serverip, port, v_mid, mDevName,3 , type);
                // Same steps as window 1, using channel 3 and container FrameLayout_3.
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_3, zdPlayerFragment3);
                trans.commit();
            }
        });
        videoRootLayout1.addView(view3, 0, params3);

        //视频窗口4(后)
        view4 = (FrameLayout) inflater.inflate(R.layout.item_video_player_after_busdoor, null);
        RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams((dpWidth - 60)/2, (((dpWidth - 60) * 140/345)));
        view4.setX((dpWidth - 60)/2 + 40);
        view4.setY(((dpWidth - 60) * 140/345)+140);
        //保证在布局完成后再初始化播放插件
        view4.post(new Runnable() {
            @Override
            public void run() {
                //初始化插件变量
                zdPlayerFragment4.setPlayerInf(serverip, port, v_mid, mDevName,4 , type);
                // Same steps as window 1, using channel 4 and container FrameLayout_4.
                FragmentTransaction trans = mFragMgr.beginTransaction();
                trans.add(R.id.FrameLayout_4, zdPlayerFragment4);
                trans.commit();
            }
        });
       videoRootLayout1.addView(view4, 0, params4);

        //通道按钮3(后)
        view3BT = (LinearLayout) inflater.inflate(R.layout.item_video_after_bus, null);
        TV3 = (TextView) view3BT.findViewById(R.id.play_button3);
        TV3.setText(" ▷ 通道三");
        TV3.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));    //设置颜色
        RelativeLayout.LayoutParams params3BT = new RelativeLayout.LayoutParams((dpWidth - 60)/2, 100);
        view3BT.setX(20f);
        // Bottom buttons are placed from twice the row height. With width 750 that is 690 * 280 /
        // 345 + 139 = 560 + 139 = 699.
        view3BT.setY((dpWidth - 60)*280/345+139);
        videoRootLayout1.addView(view3BT, 0, params3BT);

        //通道按钮4(后)
        view4BT = (LinearLayout) inflater.inflate(R.layout.item_video_after_busdoor, null);
        TV4 = (TextView) view4BT.findViewById(R.id.play_button4);
        TV4.setText(" ▷ 通道四");
        TV4.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));    //设置颜色
        RelativeLayout.LayoutParams params4BT = new RelativeLayout.LayoutParams((dpWidth - 60)/2, 100);
        view4BT.setX((dpWidth - 60)/2 + 40);
        view4BT.setY((dpWidth - 60)*280/345+139);
        videoRootLayout1.addView(view4BT, 0, params4BT);

        //遮罩layout
        view0 = (LinearLayout) inflater.inflate(R.layout.item_video_cover, null);
        // Zero size means the cover takes no touches until an enlarge stretches it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0, 0);
        view0.setX(0f);
        view0.setY(0f);
        // Added last at index 0, so it is the bottom-most child until an enlarge calls
        // bringToFront on it.
        videoRootLayout1.addView(view0, 0, params);

        /***************************************视频界面点击监听****************************************/

        //监听_视频窗口1(前)，双击放大/还原
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double-tap test. A second tap on the same window within 500 ms of the first
                // toggles the enlarged state, and any other tap only records its time and view.
                // Example: taps at 1000 and 1300 ms toggle, while taps at 1000 and 1600 ms only
                // re-arm.
                if(System.currentTimeMillis()-enlargetime<500 && v == lastClickView){
                    // Clearing the time means a third quick tap starts a new pair instead of
                    // toggling again.
                    enlargetime = 0;
                    // All four windows share i. While one window is enlarged the others are moved
                    // away, so the next pair of taps normally comes from the enlarged window and
                    // makes i even again.
                    i=i+1;
                    if(i%2==1){
                        //遮罩 放大
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        view0.setClickable(true);
                        view0.bringToFront();
                        //视频窗口2(前) 隐藏
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        // Hidden windows are moved to the R.dimen.hide position instead of being
                        // removed, so their views and players stay attached. Their own params are
                        // set back unchanged to request a new layout.
                        view2.setX((float) getResources().getDimension(R.dimen.hide));
                        view2.setY((float) getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);
                        //视频窗口3(后) 隐藏
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX((float) getResources().getDimension(R.dimen.hide));
                        view3.setY((float) getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 隐藏
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((float) getResources().getDimension(R.dimen.hide));
                        view4.setY((float) getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);
                        //视频窗口1(前) 放大
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        params.width =  vrWidth;
                        // The enlarged window keeps the 345 to 280 ratio across the full width and
                        // is centred vertically. Example: width 750 and height 1200 give 750 * 280
                        // / 345 = 608 high and y = (1200 - 608) / 2 = 296.
                        params.height = vrWidth * 280 / 345;
                        view1.setX(0f);
                        view1.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view1.setLayoutParams(params);
                        // Brought to the front after the cover, so it sits above the cover and
                        // still receives the taps for the next double tap.
                        view1.bringToFront();

                    }else {
                        //遮罩 最小化
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        // Shrinking the cover back to 0 by 0 stops it from taking touches, so the
                        // windows and buttons respond again.
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                    });
                        //视频窗口2(前) 还原
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        // Restore uses the dpWidth captured from setView, so the grid returns to
                        // the positions it was built with.
                        view2.setX((dpWidth-60)/2 + 40);
                        view2.setY(20f);
                        view2.setLayoutParams(params2);
                        //视频窗口3(后) 还原
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20f);
                        view3.setY((dpWidth - 60)*140/345+140);
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 还原
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60)/2 + 40);
                        view4.setY((dpWidth - 60)*140/345+140);
                        view4.setLayoutParams(params6);
                        //视频窗口1(前) 还原
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        // Only the enlarged window had its size changed, so only its width and
                        // height are put back; the other windows only need their positions.
                        params.width = (dpWidth - 60)/2;
                        params.height = ((dpWidth - 60)*140/345);
                        view1.setX(20f);
                        view1.setY(20f);
                        view1.setLayoutParams(params);
                    }
                }
                else{
                    enlargetime=System.currentTimeMillis();
                    lastClickView = v;
                }
            }
        });
        //监听_视频窗口2(前)，双击放大/还原
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same double-tap test as window 1. The shared i decides whether this pair
                // enlarges window 2 or restores the grid.
                if(System.currentTimeMillis()-enlargetime<500 && v == lastClickView){
                    enlargetime = 0;
                    i=i+1;
                    if(i % 2 == 1) {
                        //遮罩 放大
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        // An empty listener still makes the cover clickable, which is enough for
                        // it to take the taps around window 2.
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        //视频窗口1(前) 隐藏
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX((float) getResources().getDimension(R.dimen.hide));
                        view1.setY((float) getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params2);
                        //视频窗口3(后) 隐藏
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX((float) getResources().getDimension(R.dimen.hide));
                        view3.setY((float) getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 隐藏
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((float) getResources().getDimension(R.dimen.hide));
                        view4.setY((float) getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);
                        //视频窗口2(前) 放大
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        params.width = vrWidth;
                        params.height = vrWidth * 280 / 345;
                        view2.setX(0f);
                        // Same centring as window 1: window 2 moves to x 0 and fills the full
                        // width.
                        view2.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view2.setLayoutParams(params);
                        view2.bringToFront();
                    }else {
                        //遮罩 最小化
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        //视频窗口1(前) 还原
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20f);
                        view1.setY(20f);
                        view1.setLayoutParams(params2);
                        //视频窗口3(后) 还原
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20f);
                        view3.setY((dpWidth - 60)*140/345+140);
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 还原
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60)/2 + 40);
                        view4.setY((dpWidth - 60)*140/345+140);
                        view4.setLayoutParams(params6);
                        //视频窗口2(前) 还原
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        // Window 2 gets back the grid size and its right-column position, matching
                        // the values setView gave it.
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view2.setX((dpWidth - 60) / 2 + 40);
                        view2.setY(20f);
                        view2.setLayoutParams(params);
                    }
                    }
                else{
                    enlargetime=System.currentTimeMillis();
                    lastClickView = v;
            }
        }
    });
        //监听_通道按钮1（前）
        view1BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The colour changes before the player is checked, so the button is highlighted
                // even when the toast reports that the player is still busy.
                TV1.setBackgroundColor(getResources().getColor(R.color.green_1ce5bb));
                TV1.setTextColor(getResources().getColor(R.color.white));
                // init assigns all four player fields before setView runs, so this check passes
                // once a view exists.
                if (zdPlayerFragment1 != null) {
                    // A busy player only gets a toast. Otherwise startPlay is called whether
                    // isErrorPlaying returns true or false.
                    if (zdPlayerFragment1.isBussy()) {
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment1.isErrorPlaying()) {
                        zdPlayerFragment1.startPlay();
                    } else {
                        zdPlayerFragment1.startPlay();
                    }
                }
            }
         });
        //监听_通道按钮2(前)
        view2BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1 for player 2, with its own highlight colour.
                TV2.setBackgroundColor(getResources().getColor(R.color.yellow_F99503));
                TV2.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment2 != null) {
                    if (zdPlayerFragment2.isBussy()) {
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment2.isErrorPlaying()) {
                        zdPlayerFragment2.startPlay();
                    } else {
                        zdPlayerFragment2.startPlay();
                    }
                }
            }
         });
        //监听_视频窗口3(后)，双击放大/还原
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same double-tap test as the other windows, sharing enlargetime, lastClickView
                // and i.
                if(System.currentTimeMillis()-enlargetime<500 && v == lastClickView){
                    enlargetime = 0;
                    i=i+1;
                    if(i % 2 == 1){
                        //遮罩 放大
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        // An empty listener makes the cover clickable, so taps around window 3 go
                        // to the cover.
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        //视频窗口1(前) 隐藏
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX((float) getResources().getDimension(R.dimen.hide));
                        view1.setY((float) getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params1);
                        //视频窗口2(前) 隐藏
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((float) getResources().getDimension(R.dimen.hide));
                        view2.setY((float) getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);
                        //视频窗口4(后) 隐藏
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((float) getResources().getDimension(R.dimen.hide));
                        view4.setY((float) getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(params6);
                        //视频窗口3(后) 放大
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        params.width = vrWidth;
                        params.height = vrWidth * 280 / 345;
                        view3.setX(0f);
                        // Window 3 moves to the top-left and is centred vertically, with the same
                        // size as any enlarged window.
                        view3.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view3.setLayoutParams(params);
                        view3.bringToFront();
                    }else {
                        //遮罩 最小化
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);

                        //视频窗口1(前) 还原
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20f);
                        view1.setY(20f);
                        view1.setLayoutParams(params1);
                        //视频窗口2(前) 还原
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((dpWidth - 60)/2 + 40);
                        view2.setY(20f);
                        view2.setLayoutParams(params2);
                        //视频窗口4(后) 还原
                        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        view4.setX((dpWidth - 60)/2 + 40);
                        view4.setY((dpWidth - 60)*140/345+140);
                        view4.setLayoutParams(params6);
                        //视频窗口3(后) 还原
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        // Window 3 gets back the grid size and its bottom-left position, y = 420
                        // when the width is 750.
                        params.width = ((dpWidth - 60) / 2);
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view3.setX(20f);
                        view3.setY((dpWidth - 60)*140/345+140);
                        view3.setLayoutParams(params);
                    }
                }else{
                    enlargetime=System.currentTimeMillis();
                    lastClickView = v;
                }
             }
         });
        //监听_视频窗口4(后)，双击放大/还原
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same double-tap test as the other windows. A pair of taps on window 4 toggles
                // only when it is the window that was tapped first.
                if(System.currentTimeMillis()-enlargetime<500 && v == lastClickView){
                    enlargetime = 0;
                    i=i+1;
                    if(i % 2 == 1){
                        //遮罩 放大
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = vrWidth;
                        params_cover.height = vrHeight;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        view0.bringToFront();
                        view0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        //视频窗口1(前) 隐藏
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX((float) getResources().getDimension(R.dimen.hide));
                        view1.setY((float) getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(params1);
                        //视频窗口2(前) 隐藏
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((float) getResources().getDimension(R.dimen.hide));
                        view2.setY((float) getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(params2);
                        //视频窗口3(后) 隐藏
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX((float) getResources().getDimension(R.dimen.hide));
                        view3.setY((float) getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 放大
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        params.width = vrWidth;
                        params.height = vrWidth * 280 / 345;
                        view4.setX(0f);
                        // Same centring as the other windows, using the measured root height.
                        view4.setY((vrHeight - vrWidth * 280 / 345) / 2);
                        view4.setLayoutParams(params);
                        view4.bringToFront();
                    }else {
                        //遮罩 最小化
                        RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
                        params_cover.width = 0;
                        params_cover.height = 0;
                        view0.setX(0f);
                        view0.setY(0f);
                        view0.setLayoutParams(params_cover);
                        //视频窗口1(前) 还原
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) view1.getLayoutParams();
                        view1.setX(20f);
                        view1.setY(20f);
                        view1.setLayoutParams(params1);
                        //视频窗口2(前) 还原
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
                        view2.setX((dpWidth - 60)/2 + 40);
                        view2.setY(20f);
                        view2.setLayoutParams(params2);
                        //视频窗口3(后) 还原
                        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) view3.getLayoutParams();
                        view3.setX(20f);
                        view3.setY((dpWidth - 60)*140/345+140);
                        view3.setLayoutParams(params5);
                        //视频窗口4(后) 还原
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view4.getLayoutParams();
                        // Window 4 gets back the grid size and its bottom-right position, (385,
                        // 420) when the width is 750.
                        params.width = (dpWidth - 60) / 2;
                        params.height = ((dpWidth - 60) * 140 / 345);
                        view4.setX((dpWidth - 60)/2 + 40);
                        view4.setY((dpWidth - 60)*140/345+140);
                        view4.setLayoutParams(params);
                    }
                }else{
                    enlargetime=System.currentTimeMillis();
                    lastClickView = v;
                }
            }
         });
        //监听_通道按钮3（后）
        view3BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1 for player 3, with its own highlight colour.
                TV3.setBackgroundColor(getResources().getColor(R.color.blue_1b81f8));
                TV3.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment3 != null) {
                    if (zdPlayerFragment3.isBussy()) {
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment3.isErrorPlaying()) {
                        zdPlayerFragment3.startPlay();
                    } else {
                        zdPlayerFragment3.startPlay();
                    }
                }
            }
         });
        //监听_通道按钮4(后)
        view4BT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as button 1 for player 4, with its own highlight colour.
                TV4.setBackgroundColor(getResources().getColor(R.color.violet));
                TV4.setTextColor(getResources().getColor(R.color.white));
                if (zdPlayerFragment4 != null) {
                    if (zdPlayerFragment4.isBussy()) {
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    } else if (zdPlayerFragment4.isErrorPlaying()) {
                        zdPlayerFragment4.startPlay();
                    } else {
                        zdPlayerFragment4.startPlay();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops all four players when the fragment itself is destroyed. onDestroyView makes the
        // same calls, so each player gets stopPlay from both methods.
        zdPlayerFragment1.stopPlay();
        zdPlayerFragment2.stopPlay();
        zdPlayerFragment3.stopPlay();
        zdPlayerFragment4.stopPlay();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops the players when the view goes away. A new view runs init again, which removes
        // these fragments and creates fresh ones, so the stopped instances are not started again.
        zdPlayerFragment1.stopPlay();
        zdPlayerFragment2.stopPlay();
        zdPlayerFragment3.stopPlay();
        zdPlayerFragment4.stopPlay();
        super.onDestroyView();
    }
}
