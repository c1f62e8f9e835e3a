/*
 * Shows seven video channels in a two-column grid inside videoRootLayout1: each tile frames one
 * ZdPlayerFragment and has a caption bar below it whose tap starts that channel. init fills the
 * per-channel arrays, then a post on the root waits for its measured size before initViewZIndex
 * places the tiles and loadView builds them. A tap on a tile within 500 ms of the stored one
 * enlarges it over the grid, and the next such tap restores it. clickCount parity records the
 * state, which is reported to the listener from setToggleView. Destroying the view stops every
 * player and removes the fragments from the activity's fragment manager.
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

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.search.SearchVideo.itfc.ToggleViewInterface;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

public class VideoPlayerScrollFragmentNew extends Fragment{

    @BindView(R.id.videoRootLayout1) RelativeLayout videoRootLayout1;

    /**
     * Measured size of the root, captured once in the post from onCreateView; vrHeight is the
     * height the root returns to when a tile is restored.
     */
    private int vrHeight = 0;
    private int vrWidth = 0;
    /**
     * Tile count. Every per-channel array is sized by it, but init, the seven player fields, the
     * caption switch and both destroy methods each handle exactly seven by hand, so changing it
     * means changing those too.
     */
    private static final int VIDIE_NUMBERS = 7;
    /**
     * The activity's fragment manager, not this fragment's child manager, so the players are
     * attached to the activity and have to be removed explicitly in onDestroyView.
     */
    private FragmentManager mFragMgr;

    private ZdPlayerFragment zdPlayerFragment1 = null;
    private ZdPlayerFragment zdPlayerFragment2 = null;
    private ZdPlayerFragment zdPlayerFragment3 = null;
    private ZdPlayerFragment zdPlayerFragment4 = null;
    private ZdPlayerFragment zdPlayerFragment5 = null;
    private ZdPlayerFragment zdPlayerFragment6 = null;
    private ZdPlayerFragment zdPlayerFragment7 = null;
    /**
     * Players in channel order: index i serves tile i and channel i + 1.
     */
    private List<ZdPlayerFragment> fragmentList = new ArrayList<>();
    /**
     * Tile frames in the same order as fragmentList; loadView refills it and viewClicked resizes
     * and moves its entries.
     */
    private List<View> playerViews = new ArrayList<>();
    /**
     * Static, so all instances share it; init assigns it again each time the view is created.
     */
    private static int port;

    /**
     * Needs to be set before the first enlarge or restore, because toggleView and
     * toggleViewByBoolean call it directly.
     */
    private ToggleViewInterface toggleView;

    public void setToggleView(ToggleViewInterface toggleView){
        this.toggleView = toggleView;
    }

    /**
     * viewlayout,viewBTlayout定义的位置 参数同 View  frgmtLayoutIds
     */
	int[][] viewZIndex = new int[VIDIE_NUMBERS][2];
    /**
     * Each row holds the x and y, in pixels, of a tile's top-left corner (viewZIndex) or of its
     * caption bar (viewBTZIndex); initViewZIndex fills both.
     */
    int[][] viewBTZIndex = new int[VIDIE_NUMBERS][2];
    /**
     * Width and height of a tile in the grid layout.
     */
    int[] viewRect = {0,0};
    int[] viewBTlayoutIds = new int[VIDIE_NUMBERS];
    int[] viewLayoutIds = new int[VIDIE_NUMBERS];
    /**
     * Id of the caption TextView inside each viewBTlayoutIds layout.
     */
    int[] viewIds = new int[VIDIE_NUMBERS];
    /**
     * Color resource a caption takes once tapped, looked up by channelId - 1.
     */
    int[] btnColors = new int[VIDIE_NUMBERS];
    /**
     * Container ids that each ZdPlayerFragment is added into; they have to be in the activity's
     * view tree when the add transaction runs.
     */
    int[] frgmtLayoutIds = new int[VIDIE_NUMBERS];

    private String serverip = "";
    /**
     * Set from the ip argument of setValue and read when each posted player setup runs, so
     * setValue only takes effect if it is called before those posts execute.
     */
    private String v_mid = "";
    private String mDevName = "BS03116D";
    /**
     * Odd while a tile is enlarged, even while the grid shows; each viewClicked call adds one.
     */
    private int clickCount = 0;
    /**
     * Index of the last double-tapped tile, reused by toggleViewByBoolean.
     */
    private int currentIndex;
    /**
     * Time of the last tap that did not trigger an enlarge or restore; a triggering tap leaves it
     * unchanged.
     */
    private long enlargetime = 0;

    public VideoPlayerScrollFragmentNew(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_player1, container, false);
        ButterKnife.bind(this,view);
        init();
        // The post waits until the root has been laid out. Before that, getWidth returns 0, and
        // (0-60)/2 would give every tile a negative width.
        videoRootLayout1.post(new Runnable() {
            @Override
            public void run() {
                vrWidth = videoRootLayout1.getWidth();
                vrHeight = videoRootLayout1.getHeight();
                initViewZIndex(vrWidth);
                loadView(vrWidth);
            }
        });
        return view;
    }

    /**
     * Must run before the posted loadView, which reads every array filled here. It creates a fresh
     * set of players on each view creation.
     */
    private void init() {
        //播放器ip
        serverip = ConstantUtil.VIDEO_HOST;
        //播放器port
        port = 8112;

        mFragMgr = getActivity().getSupportFragmentManager();

        zdPlayerFragment1 = new ZdPlayerFragment();
        zdPlayerFragment2 = new ZdPlayerFragment();
        zdPlayerFragment3 = new ZdPlayerFragment();
        zdPlayerFragment4 = new ZdPlayerFragment();
        zdPlayerFragment5 = new ZdPlayerFragment();
        zdPlayerFragment6 = new ZdPlayerFragment();
        zdPlayerFragment7 = new ZdPlayerFragment();

        // Clearing keeps the list at seven entries if the view is created again on the same
        // instance.
        fragmentList.clear();
        fragmentList.add(zdPlayerFragment1);
        fragmentList.add(zdPlayerFragment2);
        fragmentList.add(zdPlayerFragment3);
        fragmentList.add(zdPlayerFragment4);
        fragmentList.add(zdPlayerFragment5);
        fragmentList.add(zdPlayerFragment6);
        fragmentList.add(zdPlayerFragment7);

        viewLayoutIds[0] =  R.layout.item_video_player_front_bus;
        viewLayoutIds[1] =  R.layout.item_video_player_front_busdoor;
        viewLayoutIds[2] =  R.layout.item_video_player_after_bus;
        viewLayoutIds[3] =  R.layout.item_video_player_after_busdoor;
        viewLayoutIds[4] =  R.layout.video_player_view5;
        viewLayoutIds[5] =  R.layout.video_player_view6;
        viewLayoutIds[6] =  R.layout.video_player_view7;

        viewBTlayoutIds[0] =  R.layout.item_video_front_bus;
        viewBTlayoutIds[1] =  R.layout.item_video_front_busdoor;
        viewBTlayoutIds[2] =  R.layout.item_video_after_bus;
        viewBTlayoutIds[3] =  R.layout.item_video_after_busdoor;
        viewBTlayoutIds[4] =  R.layout.video_player_bt5;
        viewBTlayoutIds[5] =  R.layout.video_player_bt6;
        viewBTlayoutIds[6] =  R.layout.video_player_bt7;

        viewIds[0] =  R.id.play_button1;
        viewIds[1] =  R.id.play_button2;
        viewIds[2] =  R.id.play_button3;
        viewIds[3] =  R.id.play_button4;
        viewIds[4] =  R.id.play_button5;
        viewIds[5] =  R.id.play_button6;
        viewIds[6] =  R.id.play_button7;

        btnColors[0] =  R.color.green_1ce5bb;
        btnColors[1] =  R.color.yellow_F99503;
        btnColors[2] =  R.color.blue_1b81f8;
        btnColors[3] =  R.color.violet;
        btnColors[4] =  R.color.green_77e276;
        btnColors[5] =  R.color.yellow_fce026;
        btnColors[6] =  R.color.red_fd6e6e;

        frgmtLayoutIds[0] = R.id.FrameLayout_1;
        frgmtLayoutIds[1] = R.id.FrameLayout_2;
        frgmtLayoutIds[2] = R.id.FrameLayout_3;
        frgmtLayoutIds[3] = R.id.FrameLayout_4;
        frgmtLayoutIds[4] = R.id.FrameLayout_5;
        frgmtLayoutIds[5] = R.id.FrameLayout_6;
        frgmtLayoutIds[6] = R.id.FrameLayout_7;
    }

    /**
     * Only stores the values; the players receive them when the setup posted from loadView runs.
     */
    public void setValue(String deviceName, String ip){
        mDevName = deviceName;
        v_mid = ip;
    }

    /**
     * Worked example for a width of 720: tiles are 330 by 267 (660*140/345 rounded down), and the
     * right column starts at x 370. Rows start at y 20, 407, 794 and 1181, and each caption sits
     * at tile y + 267.
     */
    private void initViewZIndex(int dpWidth){
        viewRect[0] = (dpWidth-60)/2;
        viewRect[1] = (dpWidth-60)*140/345;
        int x_2 = viewRect[0] + 40;
        int y_2 = viewRect[1] + 100;

        for(int i = 0 ; i < VIDIE_NUMBERS;i++){
            // Even indices go to the left column at x 20 and odd ones to the right at tile width +
            // 40, leaving a 20-pixel gap between the columns.
            if (i%2 == 0){
                viewBTZIndex[i][0] = viewZIndex[i][0] = 20;
            }else{
                viewBTZIndex[i][0] =  viewZIndex[i][0] = x_2;
            }

            // i/2 is the row; each row moves down by the tile height, the 100-pixel caption and a
            // 20-pixel gap.
            viewZIndex[i][1] = 20 +  i/2*y_2 +  (i>0 ? i/2 :0)*20;
            // The caption sits directly under its tile.
            viewBTZIndex[i][1] = viewZIndex[i][1] + viewRect[1];
        }
    }

    /**
     * Cover view that loadView creates at zero size; viewClicked stretches it over the root to
     * catch taps while a tile is enlarged.
     */
    LinearLayout view0 = null;
    private void loadView(final int dpWidth){
        // Clearing both lets loadView run again without stacking duplicate tiles.
        videoRootLayout1.removeAllViews();
        playerViews.clear();
        LayoutInflater inflater =(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for(int i = 0; i < VIDIE_NUMBERS;i++){
            final int frgmtLayoutId = frgmtLayoutIds[i];
            int layoutId = viewLayoutIds[i];
            int bTlayoutId = viewBTlayoutIds[i];
            int btViewId = viewIds[i];

            // Channels are numbered from 1, so tile i plays channel i + 1.
            final int channelId = i + 1;
            final ZdPlayerFragment finalZdPlayerFragment = fragmentList.get(i);

            final FrameLayout view = (FrameLayout)inflater.inflate(layoutId, null);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewRect[0],viewRect[1]);

            // Runs after this tile has been added to the root below, so the container id can be
            // found when the transaction executes; the player settings are also read at that
            // moment.
            view.post(new Runnable() {
                @Override
                public void run() {
                    finalZdPlayerFragment.setPlayerInf(serverip, port, v_mid,mDevName,channelId,12312);
                    FragmentTransaction trans=mFragMgr.beginTransaction();
                    trans.add(frgmtLayoutId,finalZdPlayerFragment);
                    trans.commit();
                }
            });

            view.setX(viewZIndex[i][0]);
            view.setY(viewZIndex[i][1]);
            playerViews.add(view);
            // Inserting at index 0 places each new view beneath those added before it in drawing
            // order.
            videoRootLayout1.addView(view, 0,params);

            LinearLayout viewBT = (LinearLayout)inflater.inflate(bTlayoutId, null);
            final TextView txtview = (TextView)viewBT.findViewById(btViewId);

            // The caption text is the channel number, one to seven; i stays within 0..6, so a case
            // always matches.
            switch(i){
                case 0:
                    txtview.setText(" ▷ 通道一");
                    break;
                case 1:
                    txtview.setText(" ▷ 通道二");
                    break;
                case 2:
                    txtview.setText(" ▷ 通道三");
                    break;
                case 3:
                    txtview.setText(" ▷ 通道四");
                    break;
                case 4:
                    txtview.setText(" ▷ 通道五");
                    break;
                case 5:
                    txtview.setText(" ▷ 通道六");
                    break;
                case 6:
                    txtview.setText(" ▷ 通道七");
                    break;
            }
            // Captions start grey and switch to their channel color once tapped; the shown code
            // never resets them.
            txtview.setBackgroundColor(getResources().getColor(R.color.bg_linegrey));
            // Caption bars are 100 pixels tall, matching the 100 added per row in initViewZIndex.
            RelativeLayout.LayoutParams paramsBT = new RelativeLayout.LayoutParams(viewRect[0],100);
            viewBT.setX(viewBTZIndex[i][0]); viewBT.setY(viewBTZIndex[i][1]);

            viewBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // channelId - 1 equals i, which picks this tile's color.
                    txtview.setBackgroundColor(getResources().getColor(btnColors[channelId-1]));
                    txtview.setTextColor(getResources().getColor(R.color.white));
                    if (finalZdPlayerFragment != null){
                        // While the player reports busy, the tap only shows a toast saying the
                        // player is initializing and to retry. Otherwise startPlay is called,
                        // whichever result isErrorPlaying gives.
                        if (finalZdPlayerFragment.isBussy())
                            Toast.makeText(getActivity(), "播放器初始化中,请稍后重试",Toast.LENGTH_SHORT).show();
                        else {
                            if(finalZdPlayerFragment.isErrorPlaying())//重新播放fragment[i]
                                finalZdPlayerFragment.startPlay();
                            else
                                finalZdPlayerFragment.startPlay();
                        }
                    }
                }
            });

            videoRootLayout1.addView(viewBT, 0,paramsBT);

            //点击事件
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Double-tap check: the first tap stores the time, and a second within 500 ms
                    // toggles. Example: taps at 1000 and 1300 ms toggle at 1300; since enlargetime
                    // stays 1000, a third tap at 1400 toggles again.
                    currentIndex = channelId-1;
                    if (System.currentTimeMillis()-enlargetime < 500){
                        viewClicked(dpWidth, currentIndex);
                    }else{
                        enlargetime = System.currentTimeMillis();
                    }
                }
            });
        }

        // Added at size 0 and index 0, so it takes no space and draws under every tile until
        // viewClicked enlarges it.
        view0 = (LinearLayout)inflater.inflate(R.layout.item_video_cover, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(0,0);
        view0.setX(0);view0.setY(0);
        videoRootLayout1.addView(view0, 0,params);
    }

    /**
     * Enlarges the tile at index when clickCount becomes odd and restores the grid when it becomes
     * even, then notifies the listener. dpWidth is used only when restoring, to recompute the grid
     * tile size.
     */
    private void viewClicked(int dpWidth,int index){
        clickCount++;
        if (clickCount%2 == 1){
            // The cover is sized to the full root, made clickable and brought to the front, so
            // taps on the hidden grid land on it instead.
            RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
            params_cover.width = vrWidth;
            params_cover.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            view0.setX(0);view0.setY(0);
            view0.setLayoutParams(params_cover);
            view0.setClickable(true);
            view0.bringToFront();
            // The root height is MATCH_PARENT while a tile is enlarged and goes back to the
            // measured vrHeight on restore.
            videoRootLayout1.getLayoutParams().height = RelativeLayout.LayoutParams.MATCH_PARENT;

            for (int j = 0; j < playerViews.size();j++){
                if (j == index){
                    View view = playerViews.get(j);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The enlarged tile spans the root width, with a height of width*280/345; for
                    // a width of 720 that is 720 by 584.
                    params.width = vrWidth; params.height = vrWidth*280/345;
                    view.setX(0);view.setY(0);
                    view.setBackgroundColor(getResources().getColor(R.color.yellow_F99503));
                    view.setLayoutParams(params);
                    // Brought to the front after the cover, so it draws and receives taps above
                    // it.
                    view.bringToFront();
                }else{
                    View view = playerViews.get(j);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // The other tiles keep their size but move to the R.dimen.hide offset.
                    view.setX(getResources().getDimension(R.dimen.hide));view.setY(getResources().getDimension(R.dimen.hide));
                    view.setLayoutParams(params);
                }
            }

        }
        else{
            RelativeLayout.LayoutParams params_cover = (RelativeLayout.LayoutParams) view0.getLayoutParams();
            // Shrinking the cover to zero makes the grid reachable again.
            params_cover.width = 0;
            params_cover.height = 0;
            view0.setX(0);view0.setY(0);
            view0.setLayoutParams(params_cover);
            // A no-op listener replaces any earlier one; setOnClickListener also leaves the cover
            // clickable.
            view0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            videoRootLayout1.getLayoutParams().height = vrHeight;

            for (int j = 0; j < playerViews.size();j++){
                if (j == index){
                    View view = playerViews.get(j);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Same size formula as initViewZIndex, so this gives back viewRect's values
                    // when dpWidth equals the width used there.
                    params.width = (dpWidth-60)/2; params.height = (dpWidth-60)*140/345;
                    view.setX(viewZIndex[j][0]);view.setY(viewZIndex[j][1]);
                    view.setLayoutParams(params);
                }else{
                    View view = playerViews.get(j);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Every tile returns to its grid position; the tiles that were hidden kept
                    // their size throughout.
                    view.setX(viewZIndex[j][0]);view.setY(viewZIndex[j][1]);
                    view.setLayoutParams(params);
                }
            }
        }
        // The listener receives true after a restore (even count) and false after an enlarge.
        toggleView(clickCount);
    }


    /**
     * onDestroyView has already stopped every player, so stopPlay runs a second time here during a
     * normal teardown.
     */
    @Override
    public void onDestroy() {
        //视频全部停止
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
        zdPlayerFragment1.stopPlay();
        zdPlayerFragment2.stopPlay();
        zdPlayerFragment3.stopPlay();
        zdPlayerFragment4.stopPlay();
        zdPlayerFragment5.stopPlay();
        zdPlayerFragment6.stopPlay();
        zdPlayerFragment7.stopPlay();
        // The activity's manager can already be destroyed when the activity itself is finishing; a
        // transaction is started only while it is not.
        if (!mFragMgr.isDestroyed()) {
            FragmentTransaction trans = mFragMgr.beginTransaction();
            for (ZdPlayerFragment f : fragmentList) {
                trans.remove(f);
            }
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit would throw.
            trans.commitAllowingStateLoss();
        }
        super.onDestroyView();
    }

    /**
     * flag%2==0 gives true for an even count, meaning the grid is showing.
     */
    private void toggleView(int flag){
        toggleView.toggleView(flag%2==0);
    }

    /**
     * Calls viewClicked, which flips the state of the last tapped tile, so the listener is called
     * twice: first with the parity result, then with isFullScreen.
     */
    public void toggleViewByBoolean(boolean isFullScreen){
        viewClicked(vrWidth,currentIndex);
        toggleView.toggleView(isFullScreen);
    }

}
