/*
 * Builds a grid of seven live video tiles, one per numbered channel, each with a tappable button
 * row under it, and lets a double tap enlarge one tile over the rest. onCreateView inflates the
 * layout and creates the seven ZdPlayerFragment instances in init. Once the root layout has a
 * size, setView lays out channels one to four and setView2 adds channels five to seven further
 * down by a fixed dp offset. Each tile attaches its player in a posted transaction on the
 * activity's fragment manager, reading serverip, port, v_mid and mDevName when that transaction
 * runs, so setValue has to be called before then. All tiles share the tap timestamp enlargetime,
 * the toggle counter i and the cover view0, and onDestroyView stops and removes every player.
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
import welleza.stationterminal.sz.com.UI.search.SearchVideo.itfc.ToggleViewInterface;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

public class VideoPlayerScrollFragment extends Fragment {
    /**
     * Parent callback used by toggleView(int) and toggleViewByBoolean with no null check, so
     * setToggleView has to be called before the first double tap on view1 and before any call to
     * toggleViewByBoolean.
     */
    private ToggleViewInterface toggleView;

    /**
     * Labels inside each channel's button row, looked up by id in setView and setView2; each
     * starts grey and takes its channel's own colour with white text once its button row is
     * tapped.
     */
    private TextView TV1;
    private TextView TV2;
    private TextView TV3;
    private TextView TV4;
    private TextView TV5;
    private TextView TV6;
    private TextView TV7;

    public void setToggleView(ToggleViewInterface toggleView)
    {
        this.toggleView=toggleView;
    }

    /**
     * Parent of every tile, button row and cover; its width and height, read once after the first
     * layout, drive every position and size in this class.
     */
    @BindView(R.id.videoRootLayout1) RelativeLayout videoRootLayout1;
    /**
     * Cached pixel size of videoRootLayout1, filled in by the runnable posted in onCreateView;
     * both stay 0 until that runnable runs.
     */
    private int vrHeight = 0;
    private int vrWidth = 0;

    /**
     * Players for channels one to four (five to seven are declared after setView); all are created
     * in init, attached in the posted transactions and stopped in onDestroyView and onDestroy.
     */
    private ZdPlayerFragment zdPlayerFragment1 = null;
    private ZdPlayerFragment zdPlayerFragment2 = null;
    private ZdPlayerFragment zdPlayerFragment3 = null;
    private ZdPlayerFragment zdPlayerFragment4 = null;

    /**
     * Connection values passed to every setPlayerInf call: serverip and port are set in init,
     * while v_mid and mDevName keep their initial values until setValue replaces them.
     */
    private String serverip = "";
    /**
     * Being static, port is shared by every instance of this fragment; init sets it to 8112 each
     * time a view is created.
     */
    private static int port;
    private String v_mid = "";
    private String mDevName = "BS03116D";

    /**
     * The activity's support fragment manager, not this fragment's child manager, so the players
     * are added to and owned by the activity; onDestroyView therefore removes them itself.
     */
    private FragmentManager mFragMgr;

    private int mChannelID = 1;

    private int mChannelBT = 1;

    /**
     * Shared by all seven tile handlers: each accepted double tap increments i, an odd value means
     * a tile is enlarged and an even value means the grid is showing. It never resets, so its
     * parity is the only state that matters.
     */
    private int i = 0;
    private int j = 0;
    /**
     * Time in milliseconds of the last single tap on any tile; a tap arriving less than 500 ms
     * after it counts as a double tap. Because one field serves every tile, a tap on one tile
     * followed quickly by a tap on another also counts.
     */
    private long enlargetime = 0;

    /**
     * The FrameLayout views hold each channel's player container, the LinearLayout *BT views are
     * the button rows under them, and view0 is the cover stretched over the screen while a tile is
     * enlarged.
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
     * Public no-argument constructor, which the Android framework needs so it can re-create the
     * fragment on its own.
     */
    public VideoPlayerScrollFragment() {

    }


    /**
     * Inflates the layout, binds videoRootLayout1 through ButterKnife, creates the players, and
     * defers all tile layout until the root has been measured.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_player1, container, false);
        // Binding has to happen before the posted runnable below, which reads videoRootLayout1 and
        // would otherwise see a null field.
        ButterKnife.bind(this, view);
        init();
        // getWidth and getHeight return 0 before the first layout pass; posting to the view runs
        // the reads after the pass. setView must come before setView2 because setView starts with
        // removeAllViews, which would drop anything setView2 had added.
        videoRootLayout1.post(new Runnable() {
            @Override
            public void run() {
                vrWidth = videoRootLayout1.getWidth();
                vrHeight = videoRootLayout1.getHeight();
                setView(vrWidth,vrHeight);
                setView2(vrWidth,vrHeight);
            }
        });

        return view;
    }

    /**
     * Sets the connection host and port, takes the activity's fragment manager and creates the
     * seven players; getActivity is used directly, so this relies on being called while the
     * fragment is attached, as it is from onCreateView.
     */
    private void init() {
        serverip = ConstantUtil.VIDEO_HOST;
        port = 8112;
        mFragMgr = getActivity().getSupportFragmentManager();

        zdPlayerFragment1 = new ZdPlayerFragment();
        zdPlayerFragment2 = new ZdPlayerFragment();
        zdPlayerFragment3 = new ZdPlayerFragment();
        zdPlayerFragment4 = new ZdPlayerFragment();

        // Channels five to seven use fields declared later in the class, after setView; Java
        // fields can be used anywhere in the class regardless of where they are declared.
        zdPlayerFragment5 = new ZdPlayerFragment();
        zdPlayerFragment6 = new ZdPlayerFragment();
        zdPlayerFragment7 = new ZdPlayerFragment();
    }

    /**
     * Stores the device name and v_mid used by every channel. The posted setPlayerInf calls read
     * these fields when they run rather than when setView runs, so a call made before the first
     * layout pass reaches all seven players.
     */
    public void setValue(String mDevName,String v_mid) {
        this.mDevName = mDevName;
        this.v_mid = v_mid;
    }

    /**
     * Lays out channels one to four as two columns and two rows with 20 px outer margins, a 20 px
     * column gap and a 100 px button row under each tile, then wires the double-tap and play
     * handlers. With vrWidth 1080 each tile is (1080-60)/2 = 510 wide and 1020*140/345 = 413 high.
     */
    private void setView(final int vrWidth, final int vrHeight){
        final float scale = getResources().getDisplayMetrics().density;
        int px560 = (int) (560*scale + 0.5f);

        // Empties the root so setView starts from a clean container; any earlier tiles, button
        // rows or cover are dropped before new ones are added.
        videoRootLayout1.removeAllViews();

        // 得到LayoutInflater的实例化对象
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with a null parent, so the item layout's own root layout parameters are ignored
        // and the size comes only from the RelativeLayout.LayoutParams passed to addView.
        view1 = (FrameLayout) li.inflate(R.layout.item_video_player_front_bus, null);
        // Height is the whole inner width (vrWidth-60) times 140/345, while width is half that
        // inner width, so each tile's height-to-width ratio is 280:345.
        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        // The add transaction is posted so it runs only after view1 has been added to
        // videoRootLayout1 a few lines below, letting the fragment manager find the FrameLayout_1
        // container inside it.
        view1.post(new Runnable() {
            @Override
            public void run() {
                // Passes the shared connection fields, the channel number 1 and the same final
                // literal that every channel receives; the channel number is the only argument
                // that differs between tiles.
                zdPlayerFragment1.setPlayerInf(serverip, port, v_mid, mDevName, 1, 12312);
                FragmentTransaction trans1 = mFragMgr.beginTransaction();
                trans1.add(R.id.FrameLayout_1, zdPlayerFragment1);
                trans1.commit();
            }
        });
        view1.setX(20);
        view1.setY(20);
        // Inserting at index 0 puts each new child first in the child list, so later additions are
        // drawn beneath earlier ones until bringToFront reorders them.
        videoRootLayout1.addView(view1, 0, rl1);


        view2 = (FrameLayout) li.inflate(R.layout.item_video_player_front_busdoor, null);
        RelativeLayout.LayoutParams rl2 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        // Right-column x is the 20 px margin, the tile width and the 20 px gap: 20+510+20 = 550
        // when vrWidth is 1080.
        view2.setX((vrWidth-60)/2+40);
        view2.setY(20);
        view2.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment2.setPlayerInf(serverip, port, v_mid, mDevName, 2, 12312);
                FragmentTransaction trans2 = mFragMgr.beginTransaction();
                trans2.add(R.id.FrameLayout_2, zdPlayerFragment2);
                trans2.commit();
            }
        });
        videoRootLayout1.addView(view2, 0, rl2);


        // Button rows sit 20 px below the top margin plus one tile height, at 413+20 = 433 for
        // vrWidth 1080, and are 100 px tall, so their bottom edge is at 533.
        view1BT = (LinearLayout) li.inflate(R.layout.item_video_front_bus, null);
        // Each label is looked up inside its own inflated row, so the ids play_button1 to
        // play_button4 only need to be unique within their item layouts.
        TV1 = (TextView) view1BT.findViewById(R.id.play_button1);
        TV1.setText(" ▷ 通道一");
        TV1.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl1BT = new RelativeLayout.LayoutParams((vrWidth-60)/2, 100);
        view1BT.setX(20);
        view1BT.setY((vrWidth-60)*140/345+20);
        videoRootLayout1.addView(view1BT, 0, rl1BT);

        view2BT = (LinearLayout) li.inflate(R.layout.item_video_front_busdoor, null);
        TV2 = (TextView) view2BT.findViewById(R.id.play_button2);
        TV2.setText(" ▷ 通道二");
        TV2.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl2BT = new RelativeLayout.LayoutParams((vrWidth-60)/2, 100);
        view2BT.setX((vrWidth-60)/2+40);
        view2BT.setY((vrWidth-60)*140/345+20);
        videoRootLayout1.addView(view2BT, 0, rl1BT);

        view3 = (FrameLayout) li.inflate(R.layout.item_video_player_after_bus, null);
        RelativeLayout.LayoutParams rl3 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        view3.setX(20);
        // Second row starts one tile height plus 140 down: the 20 px top margin, the 100 px button
        // row and a 20 px gap. With vrWidth 1080 that is 413+140 = 553.
        view3.setY((vrWidth - 60) * 140 / 345 + 140);
        view3.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment3.setPlayerInf(serverip, port, v_mid, mDevName, 3, 12312);
                FragmentTransaction trans3 = mFragMgr.beginTransaction();
                trans3.add(R.id.FrameLayout_3, zdPlayerFragment3);
                trans3.commit();

            }
        });
        videoRootLayout1.addView(view3, 0, rl3);


        view4 = (FrameLayout) li.inflate(R.layout.item_video_player_after_busdoor, null);
        RelativeLayout.LayoutParams rl4 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        view4.setX((vrWidth-60)/2+40);
        view4.setY( (vrWidth-60)*140/345 + 140);
        view4.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment4.setPlayerInf(serverip, port, v_mid, mDevName, 4, 12312);
                FragmentTransaction trans4 = mFragMgr.beginTransaction();
                trans4.add(R.id.FrameLayout_4, zdPlayerFragment4);
                trans4.commit();

            }
        });
        videoRootLayout1.addView(view4, 0, rl4);

        view3BT = (LinearLayout) li.inflate(R.layout.item_video_after_bus, null);
        TV3 = (TextView) view3BT.findViewById(R.id.play_button3);
        TV3.setText(" ▷ 通道三");
        TV3.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl3BT = new RelativeLayout.LayoutParams((vrWidth-60)/2, 100);
        view3BT.setX(20);
        // Two tile heights are computed here in one step with the 280/345 factor, then 139 is
        // added. For vrWidth 1080 that gives 1020*280/345 = 827 and 827+139 = 966, matching the
        // second row's bottom edge 553+413. Because of integer rounding the result can also land
        // one pixel above that edge.
        view3BT.setY((vrWidth-60)*280/345+139);
        videoRootLayout1.addView(view3BT, 0, rl3BT);

        view4BT = (LinearLayout) li.inflate(R.layout.item_video_after_busdoor, null);
        TV4 = (TextView) view4BT.findViewById(R.id.play_button4);
        TV4.setText(" ▷ 通道四");
        TV4.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl4BT = new RelativeLayout.LayoutParams((vrWidth-60)/2,  100);
        view4BT.setX((vrWidth-60)/2+40);
        view4BT.setY((vrWidth-60)*280/345+139);
        videoRootLayout1.addView(view4BT, 0, rl4BT);

        // The cover starts at 0 x 0 so it draws nothing and catches no taps until a tile is
        // enlarged.
        view0 = (LinearLayout) li.inflate(R.layout.item_video_cover, null);
        RelativeLayout.LayoutParams rl0 = new RelativeLayout.LayoutParams(0, 0);
        view0.setX(0);
        view0.setY(0);
        videoRootLayout1.addView(view0, 0, rl0);

        // The first tap only records the time. A tap within 500 ms of the previous tap on any tile
        // advances i and switches between the enlarged view and the grid.
        view1.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    // On odd i the cover widens to vrWidth and MATCH_PARENT (-1) in height and
                    // goes to the front. Its empty click listener makes it clickable, so it
                    // consumes taps instead of letting them reach the tiles and button rows
                    // beneath.
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });

                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        // The other three tiles keep their size and move to the coordinates given
                        // by the hide dimension; setLayoutParams with their own parameters
                        // triggers a new layout.
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(rl3);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(rl4);

                        // The root's height is changed in place to MATCH_PARENT (-1) while
                        // enlarged, and set back to the cached vrHeight when the grid returns.
                        videoRootLayout1.getLayoutParams().height = -1;

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        rl1.width = vrWidth;
                        // Enlarged size spans the full root width with the 280:345 height ratio;
                        // for vrWidth 1080 the height is 302400/345 = 876. view1 is anchored at
                        // the top-left corner.
                        rl1.height = vrWidth*280/345;
                        view1.setX(0);
                        view1.setY(0);
                        view1.setLayoutParams(rl1);
                        // Bringing the tile forward after the cover puts it above the cover, so
                        // this tile can still receive the double tap that restores the grid.
                        view1.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;

                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        view2.setX((vrWidth-60)/2+40);
                        view2.setY(20);
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((vrWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(rl3);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX((vrWidth-60)/2+40);
                        view4.setY( (vrWidth-60)*140/345 + 140);
                        view4.setLayoutParams(rl4);

                        videoRootLayout1.getLayoutParams().height = vrHeight;

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        // Restores the grid size computed in setView, e.g. 510 x 413 for vrWidth
                        // 1080.
                        rl1.width = (vrWidth-60)/2;
                        rl1.height = (vrWidth-60)*140/345;
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(rl1);
                    }
                    // Reports the new state to the parent; toggleView(int) passes true when i is
                    // even, which means the grid is showing again.
                    toggleView(i);
                    // Clearing the timestamp makes the next tap start a new double-tap window
                    // instead of pairing with the tap just handled.
                    enlargetime = 0;
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Uses the same double-tap rule and the same shared i and enlargetime as view1, so the
        // enlarged or grid state belongs to the whole fragment, not to one tile.
        view2.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if(System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(rl3);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(rl4);

                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        rl2.width = vrWidth;
                        rl2.height = vrWidth*280/345;
                        view2.setX(0);
                        // The enlarged tile is centred vertically: y = (vrHeight - 876)/2 for
                        // vrWidth 1080, so with vrHeight 1800 it sits at (1800-876)/2 = 462.
                        view2.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view2.setLayoutParams(rl2);
                        view2.bringToFront();

                    }else {
                        // The cover shrinks back to 0 x 0 here, and tiles one, three and four go
                        // back to their setView coordinates; their sizes were never changed while
                        // hidden.
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((vrWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(rl3);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX((vrWidth-60)/2+40);
                        view4.setY( (vrWidth-60)*140/345 + 140);
                        view4.setLayoutParams(rl4);

                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        rl2.width = (vrWidth-60)/2;
                        rl2.height = (vrWidth-60)*140/345;
                        view2.setX((vrWidth-60)/2+40);
                        view2.setY(20);
                        view2.setLayoutParams(rl2);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Recolours the label, then checks isBussy: if it reports true, a short toast asks the
        // user to wait while the player starts up and try again; otherwise startPlay is called.
        view1BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // Each channel's button takes its own colour once tapped: green for channel one,
                // yellow for two, blue for three, violet for four, and further colours for five to
                // seven.
                TV1.setBackgroundColor(getResources().getColor(R.color.green_1ce5bb));
                TV1.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment1 != null){
                    if(zdPlayerFragment1.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment1.isErrorPlaying()){
                        zdPlayerFragment1.startPlay();
                    }else {
                        zdPlayerFragment1.startPlay();
                    }
                }
            }
        });

        view2BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV2.setBackgroundColor(getResources().getColor(R.color.yellow_F99503));
                TV2.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment2 != null){
                    if(zdPlayerFragment2.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment2.isErrorPlaying()){
                        zdPlayerFragment2.startPlay();
                    }else {
                        zdPlayerFragment2.startPlay();
                    }
                }
            }
        });

        // Double-tap handling for channel three. On odd i it hides tiles one, two and four, then
        // enlarges view3 and centres it vertically in the root.
        view3.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX(getResources().getDimension(R.dimen.hide));
                        view4.setY(getResources().getDimension(R.dimen.hide));
                        view4.setLayoutParams(rl4);

                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        rl3.width = vrWidth;
                        rl3.height = vrWidth*280/345;
                        view3.setX(0);
                        view3.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view3.setLayoutParams(rl3);
                        view3.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        view2.setX((vrWidth-60)/2+40);
                        view2.setY(20);
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        view4.setX((vrWidth-60)/2+40);
                        view4.setY( (vrWidth-60)*140/345 + 140);
                        view4.setLayoutParams(rl4);

                        // Restores channel three to the bottom-left grid cell: x = 20 and y = tile
                        // height + 140, i.e. 553 for vrWidth 1080.
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        rl3.width = (vrWidth-60)/2;
                        rl3.height = (vrWidth-60)*140/345;
                        view3.setX(20);
                        view3.setY((vrWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(rl3);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Double-tap handling for channel four, which occupies the bottom-right cell. The restore
        // branch moves it back to x = 550 and y = 553 when vrWidth is 1080.
        view4.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(getResources().getDimension(R.dimen.hide));
                        view1.setY(getResources().getDimension(R.dimen.hide));
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        view2.setX(getResources().getDimension(R.dimen.hide));
                        view2.setY(getResources().getDimension(R.dimen.hide));
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(getResources().getDimension(R.dimen.hide));
                        view3.setY(getResources().getDimension(R.dimen.hide));
                        view3.setLayoutParams(rl3);

                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        rl4.width = vrWidth;
                        rl4.height = vrWidth*280/345;
                        view4.setX(0);
                        view4.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view4.setLayoutParams(rl4);
                        view4.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);

                        RelativeLayout.LayoutParams rl1 = (RelativeLayout.LayoutParams)view1.getLayoutParams();
                        view1.setX(20);
                        view1.setY(20);
                        view1.setLayoutParams(rl1);
                        RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams)view2.getLayoutParams();
                        view2.setX((vrWidth-60)/2+40);
                        view2.setY(20);
                        view2.setLayoutParams(rl2);
                        RelativeLayout.LayoutParams rl3 = (RelativeLayout.LayoutParams)view3.getLayoutParams();
                        view3.setX(20);
                        view3.setY((vrWidth - 60) * 140 / 345 + 140);
                        view3.setLayoutParams(rl3);

                        RelativeLayout.LayoutParams rl4 = (RelativeLayout.LayoutParams)view4.getLayoutParams();
                        rl4.width = (vrWidth-60)/2;
                        rl4.height = (vrWidth-60)*140/345;
                        view4.setX((vrWidth-60)/2+40);
                        view4.setY( (vrWidth-60)*140/345 + 140);
                        view4.setLayoutParams(rl4);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Play button row for channel three; the isBussy check and startPlay call follow the same
        // pattern as channel one.
        view3BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV3.setBackgroundColor(getResources().getColor(R.color.blue_1b81f8));
                TV3.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment3 != null){
                    if(zdPlayerFragment3.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment3.isErrorPlaying()){
                        zdPlayerFragment3.startPlay();
                    }else {
                        zdPlayerFragment3.startPlay();
                    }
                }
            }
        });

        // Play button row for channel four; it changes only TV4 and only asks zdPlayerFragment4 to
        // start.
        view4BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV4.setBackgroundColor(getResources().getColor(R.color.violet));
                TV4.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment4 != null){
                    if(zdPlayerFragment4.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment4.isErrorPlaying()){
                        zdPlayerFragment4.startPlay();
                    }else {
                        zdPlayerFragment4.startPlay();
                    }
                }
            }
        });

    }

    private ZdPlayerFragment zdPlayerFragment5 = null;
    private ZdPlayerFragment zdPlayerFragment6 = null;
    private ZdPlayerFragment zdPlayerFragment7 = null;

    FrameLayout view5 = null;
    FrameLayout view6 = null;
    LinearLayout view5BT = null;
    LinearLayout view6BT = null;
    FrameLayout view7 = null;
    LinearLayout view7BT = null;

    /**
     * Adds channels five to seven below the first block without clearing the root. It reuses the
     * setView grid, shifted down by px, which is 390 dp converted to pixels: with density 2.0,
     * (int)(780+0.5) = 780.
     */
    private void setView2(final int vrWidth, final int vrHeight){
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5f before the int cast rounds to the nearest pixel, since the cast alone
        // truncates.
        final int px = (int) (390*scale + 0.5f);
        int px560 = (int) (560*scale + 0.5f);

        // 得到LayoutInflater的实例化对象
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Channel five takes the top-left cell of the lower block, channel six the top-right, and
        // channel seven the bottom-left; the bottom-right cell has no tile.
        view5 = (FrameLayout) li.inflate(R.layout.video_player_view5, null);
        RelativeLayout.LayoutParams rl5 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        // As in setView, the transaction is posted so FrameLayout_5 is already inside
        // videoRootLayout1 when the fragment manager looks it up.
        view5.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment5.setPlayerInf(serverip, port, v_mid, mDevName, 5, 12312);
                FragmentTransaction trans5 = mFragMgr.beginTransaction();
                trans5.add(R.id.FrameLayout_5, zdPlayerFragment5);
                trans5.commit();

            }
        });
        view5.setX(20);
        view5.setY(20+px);
        videoRootLayout1.addView(view5, 0, rl5);


        view6 = (FrameLayout) li.inflate(R.layout.video_player_view6, null);
        RelativeLayout.LayoutParams rl6 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        view6.setX((vrWidth-60)/2+40);
        view6.setY(20+px);
        view6.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment6.setPlayerInf(serverip, port, v_mid, mDevName, 6, 12312);
                FragmentTransaction trans6 = mFragMgr.beginTransaction();
                trans6.add(R.id.FrameLayout_6, zdPlayerFragment6);
                trans6.commit();
            }
        });
        videoRootLayout1.addView(view6, 0, rl6);


        view5BT = (LinearLayout) li.inflate(R.layout.video_player_bt5, null);
        TV5 = (TextView) view5BT.findViewById(R.id.play_button5);
        TV5.setText(" ▷ 通道五");
        TV5.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl5BT = new RelativeLayout.LayoutParams((vrWidth-60)/2, 100);
        view5BT.setX(20);
        // Same offsets as the first block's button rows plus px; with vrWidth 1080 and px 780 this
        // row starts at 413+20+780 = 1213.
        view5BT.setY((vrWidth-60)*140/345+20+px);
        videoRootLayout1.addView(view5BT, 0, rl5BT);

        view6BT = (LinearLayout) li.inflate(R.layout.video_player_bt6, null);
        TV6 = (TextView) view6BT.findViewById(R.id.play_button6);
        TV6.setText(" ▷ 通道六");
        TV6.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl6BT = new RelativeLayout.LayoutParams((vrWidth-60)/2, 100);
        view6BT.setX((vrWidth-60)/2+40);
        view6BT.setY((vrWidth-60)*140/345+20+px);
        videoRootLayout1.addView(view6BT, 0, rl6BT);

        view7 = (FrameLayout) li.inflate(R.layout.video_player_view7, null);
        RelativeLayout.LayoutParams rl7 = new RelativeLayout.LayoutParams((vrWidth-60)/2, (vrWidth-60)*140/345);
        view7.setX(20);
        view7.setY((vrWidth - 60) * 140 / 345 + 140+px);
        view7.post(new Runnable() {
            @Override
            public void run() {
                zdPlayerFragment7.setPlayerInf(serverip, port, v_mid, mDevName, 7, 12312);
                FragmentTransaction trans7 = mFragMgr.beginTransaction();
                trans7.add(R.id.FrameLayout_7, zdPlayerFragment7);
                trans7.commit();

            }
        });
        videoRootLayout1.addView(view7, 0, rl7);


        view7BT = (LinearLayout) li.inflate(R.layout.video_player_bt7, null);
        TV7 = (TextView) view7BT.findViewById(R.id.play_button7);
        TV7.setText(" ▷ 通道七");
        TV7.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
        RelativeLayout.LayoutParams rl7BT = new RelativeLayout.LayoutParams((vrWidth-60)/2,  100);
        view7BT.setX(20);
        // Bottom-left button row of the lower block: 827+139+780 = 1746 for vrWidth 1080 and px
        // 780.
        view7BT.setY((vrWidth-60)*280/345+139+px);
        videoRootLayout1.addView(view7BT, 0, rl7BT);

        // Replaces the view0 field with a second cover. The click handlers in both setView and
        // setView2 read the field when clicked, so from here on they all resize this cover.
        view0 = (LinearLayout) li.inflate(R.layout.item_video_cover, null);
        RelativeLayout.LayoutParams rl0 = new RelativeLayout.LayoutParams(0, 0);
        view0.setX(0);
        view0.setY(0);
        videoRootLayout1.addView(view0, 0, rl0);


        // On odd i this hides only view6 and view7; tiles one to four keep their positions but lie
        // under the cover once it is brought to the front.
        view5.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();

                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        view6.setX(getResources().getDimension(R.dimen.hide));
                        view6.setY(getResources().getDimension(R.dimen.hide));
                        view6.setLayoutParams(rl6);
                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        view7.setX(getResources().getDimension(R.dimen.hide));
                        view7.setY(getResources().getDimension(R.dimen.hide));
                        view7.setLayoutParams(rl7);


                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });
                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        rl5.width = vrWidth;
                        rl5.height = vrWidth*280/345;
                        view5.setX(0);
                        // Centred vertically the same way as tiles two to four: (vrHeight -
                        // vrWidth*280/345)/2, with no px offset.
                        view5.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view5.setLayoutParams(rl5);
                        view5.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;
                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        view6.setX((vrWidth-60)/2+40);
                        view6.setY(20+px);
                        view6.setLayoutParams(rl6);
                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        view7.setX(20);
                        // px is added back on restore, so the tile returns exactly to where
                        // setView2 placed it, e.g. 780+553 = 1333 for channel seven when vrWidth
                        // is 1080.
                        view7.setY(px+(vrWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(rl7);

                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        rl5.width = (vrWidth-60)/2;
                        rl5.height = (vrWidth-60)*140/345;
                        view5.setX(20);
                        view5.setY(20+px);
                        view5.setLayoutParams(rl5);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Double-tap handling for channel six. On odd i it hides view5 and view7, then enlarges
        // view6 over the cover.
        view6.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;


                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        view5.setX(getResources().getDimension(R.dimen.hide));
                        view5.setY(getResources().getDimension(R.dimen.hide));
                        view5.setLayoutParams(rl5);
                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        view7.setX(getResources().getDimension(R.dimen.hide));
                        view7.setY(getResources().getDimension(R.dimen.hide));
                        view7.setLayoutParams(rl7);

                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        rl6.width = vrWidth;
                        rl6.height = vrWidth*280/345;
                        view6.setX(0);
                        view6.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view6.setLayoutParams(rl6);
                        view6.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);


                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        view5.setX(20);
                        view5.setY(20+px);
                        view5.setLayoutParams(rl5);
                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        view7.setX(20);
                        view7.setY(px+(vrWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(rl7);

                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        rl6.width = (vrWidth-60)/2;
                        rl6.height = (vrWidth-60)*140/345;
                        view6.setX((vrWidth-60)/2+40);
                        view6.setY(20+px);
                        view6.setLayoutParams(rl6);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Play button row for channel five: recolour, then toast if isBussy reports true,
        // otherwise startPlay.
        view5BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV5.setBackgroundColor(getResources().getColor(R.color.green_77e276));
                TV5.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment5 != null){
                    if(zdPlayerFragment5.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment5.isErrorPlaying()){
                        zdPlayerFragment5.startPlay();
                    }else {
                        zdPlayerFragment5.startPlay();
                    }
                }
            }
        });

        view6BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV6.setBackgroundColor(getResources().getColor(R.color.yellow_fce026));
                TV6.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment6 != null){
                    if(zdPlayerFragment6.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment6.isErrorPlaying()){
                        zdPlayerFragment6.startPlay();
                    }else {
                        zdPlayerFragment6.startPlay();
                    }
                }
            }
        });

        // Double-tap handling for channel seven. Its restore branch returns view7 to the
        // bottom-left cell of the lower block, px below view3's position.
        view7.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) { //双击
                if( System.currentTimeMillis() - enlargetime < 500 ){
                    i++;
                    if(i%2==1){
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = vrWidth;
                        rl0.height = -1;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);
                        view0.bringToFront();
                        view0.setOnClickListener(new android.view.View.OnClickListener() {
                            public void onClick(View v) { //点击空白无响应
                            }
                        });;

                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        view5.setX(getResources().getDimension(R.dimen.hide));
                        view5.setY(getResources().getDimension(R.dimen.hide));
                        view5.setLayoutParams(rl5);
                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        view6.setX(getResources().getDimension(R.dimen.hide));
                        view6.setY(getResources().getDimension(R.dimen.hide));
                        view6.setLayoutParams(rl6);


                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        rl7.width = vrWidth;
                        rl7.height = vrWidth*280/345;
                        view7.setX(0);
                        view7.setY((vrHeight - vrWidth * 280 / 345)/2);
                        view7.setLayoutParams(rl7);
                        view7.bringToFront();

                    }else {
                        RelativeLayout.LayoutParams rl0 = (RelativeLayout.LayoutParams)view0.getLayoutParams();
                        rl0.width = 0;
                        rl0.height = 0;
                        view0.setX(0);
                        view0.setY(0);
                        view0.setLayoutParams(rl0);

                        RelativeLayout.LayoutParams rl5 = (RelativeLayout.LayoutParams)view5.getLayoutParams();
                        view5.setX(20);
                        view5.setY(20+px);
                        view5.setLayoutParams(rl5);
                        RelativeLayout.LayoutParams rl6 = (RelativeLayout.LayoutParams)view6.getLayoutParams();
                        view6.setX((vrWidth-60)/2+40);
                        view6.setY(20+px);
                        view6.setLayoutParams(rl6);

                        RelativeLayout.LayoutParams rl7 = (RelativeLayout.LayoutParams)view7.getLayoutParams();
                        rl7.width = (vrWidth-60)/2;
                        rl7.height = (vrWidth-60)*140/345;
                        view7.setX(20);
                        view7.setY(px+(vrWidth - 60) * 140 / 345 + 140);
                        view7.setLayoutParams(rl7);
                    }
                }else {
                    enlargetime = System.currentTimeMillis();
                }
            }
        });

        // Play button row for channel seven, wired like the others with its own colour and its own
        // player.
        view7BT.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                TV7.setBackgroundColor(getResources().getColor(R.color.red_fd6e6e));
                TV7.setTextColor(getResources().getColor(R.color.white));
                if(zdPlayerFragment7 != null){
                    if(zdPlayerFragment7.isBussy()){
                        Toast.makeText(getActivity(), "播放器初始化中,请稍后重试", Toast.LENGTH_SHORT).show();
                    }else if(zdPlayerFragment7.isErrorPlaying()){
                        zdPlayerFragment7.startPlay();
                    }else {
                        zdPlayerFragment7.startPlay();
                    }
                }
            }
        });
    }

    /**
     * Calls stopPlay on all seven players before the superclass cleanup; when a view was created,
     * onDestroyView has already stopped and removed them by this point.
     */
    @Override
    public void onDestroy() {
        zdPlayerFragment1.stopPlay();
        zdPlayerFragment2.stopPlay();
        zdPlayerFragment3.stopPlay();
        zdPlayerFragment4.stopPlay();
        zdPlayerFragment5.stopPlay();
        zdPlayerFragment6.stopPlay();
        zdPlayerFragment7.stopPlay();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops every channel when the view goes away and removes the player fragments from the
        // activity's fragment manager.
        zdPlayerFragment1.stopPlay();
        zdPlayerFragment2.stopPlay();
        zdPlayerFragment3.stopPlay();
        zdPlayerFragment4.stopPlay();
        zdPlayerFragment5.stopPlay();
        zdPlayerFragment6.stopPlay();
        zdPlayerFragment7.stopPlay();
        // A single transaction removes all seven players from the activity's manager.
        // commitAllowingStateLoss lets it go through even after the activity has saved its state,
        // which can happen while the view is being torn down.
        FragmentTransaction trans = mFragMgr.beginTransaction();
        trans.remove(zdPlayerFragment1);
        trans.remove(zdPlayerFragment2);
        trans.remove(zdPlayerFragment3);
        trans.remove(zdPlayerFragment4);
        trans.remove(zdPlayerFragment5);
        trans.remove(zdPlayerFragment6);
        trans.remove(zdPlayerFragment7);
        trans.commitAllowingStateLoss();
        // The superclass call comes last, after the players have been removed from the activity.
        super.onDestroyView();
    }

    //控制父界面视图
    private void toggleView(int i)
    {
        // Passes true when i is even (grid showing) and false when it is odd (a tile enlarged).
        toggleView.toggleView(i%2==0);
    }

    /**
     * Lets outside code drive the parent's state directly: isFullScreen true sends false, the same
     * value toggleView(int) sends while a tile is enlarged. Neither i nor the tile layout changes.
     */
    public void toggleViewByBoolean(boolean isFullScreen)
    {
        toggleView.toggleView(!isFullScreen);
    }
}
