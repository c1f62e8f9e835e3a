/*
 * Hosts the main screen shown after login. It reads the login result from the launching intent,
 * stores the user's permitted mode names in the application, and builds two lists of module
 * entities: one of all modules and one of the user's saved favourites read through
 * UserCollectionDao. init then either returns to login when the application holds no v_mid, or
 * fills the ViewPager with fragments chosen by the application's org type. Bottom buttons and page
 * swipes are kept in step through onClick and an OnPageChangeListener. Pressing back twice within
 * two seconds exits every activity held by MyActivityManager.
 */
package welleza.stationterminal.sz.com.UI;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.Homepage1Fragment;
import welleza.stationterminal.sz.com.UI.homepage.Homepage2Fragment;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.AddModeCollEntity;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.message.MessageFragment;
import welleza.stationterminal.sz.com.UI.message.entity.DispatchOrderEntity;
import welleza.stationterminal.sz.com.UI.message.entity.MileageAccountsEntity;
import welleza.stationterminal.sz.com.UI.operation.OperationFragment;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchBusCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchGraphCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DispatchLogCollEntity;
import welleza.stationterminal.sz.com.UI.operation.entity.DrivingRecordCollEntity;
import welleza.stationterminal.sz.com.UI.search.SearchFragment;
import welleza.stationterminal.sz.com.UI.search.entity.SearchBusCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchHistoryCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchKilometresCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchOntimeRateEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchOutOfBusBusCollEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchTripBusEntity;
import welleza.stationterminal.sz.com.UI.search.entity.SearchVideoCollEntity;
import welleza.stationterminal.sz.com.UI.settings.SettingActivity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolInfoDeliveryCollEntity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolKnowledgeBaseEntity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolMaintainCollEntity;
import welleza.stationterminal.sz.com.UI.tools.entity.ToolTrackAcquisitionCollEntity;
import welleza.stationterminal.sz.com.UI.warnning.WarnningFragment;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningOperationCollEntity;
import welleza.stationterminal.sz.com.UI.warnning.entity.WarnningSafetyCollEntity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginModeBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBody;
import welleza.stationterminal.sz.com.comutil.BeepUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.dao.userCollection.UserCollectionDao;
import welleza.stationterminal.sz.com.entity.collection.UserCollectionBean;
import welleza.stationterminal.sz.com.manager.MyActivityManager;

/**
 * 底部四个按钮、主界面，切换界面以及创建登录后的页面等
 */
public class MainActivity extends BasicActivity {

    /**
     * Title text; init writes a fixed caption followed by the application's v_mid into it.
     */
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    /**
     * Buttons 1 to 4 each bind an icon, a label and a container view. onPageSelected swaps the
     * icon between its _s and _n drawables and the label between green and gray, and onClick maps
     * each container to the pager index of the same number minus one.
     */
    @BindView(R.id.mainActivityButtonIV1)
    ImageView mainActivityButtonIV1;
    @BindView(R.id.mainActivityButtonTV1)
    TextView mainActivityButtonTV1;
    @BindView(R.id.mainActivityButtonRL1)
    LinearLayout mainActivityButtonRL1;
    @BindView(R.id.mainActivityButtonIV2)
    ImageView mainActivityButtonIV2;
    @BindView(R.id.mainActivityButtonTV2)
    TextView mainActivityButtonTV2;
    @BindView(R.id.mainActivityButtonRL2)
    LinearLayout mainActivityButtonRL2;
    @BindView(R.id.mainActivityButtonIV3)
    ImageView mainActivityButtonIV3;
    @BindView(R.id.mainActivityButtonTV3)
    TextView mainActivityButtonTV3;
    @BindView(R.id.mainActivityButtonRL3)
    LinearLayout mainActivityButtonRL3;
    @BindView(R.id.mainActivityButtonIV4)
    ImageView mainActivityButtonIV4;
    @BindView(R.id.mainActivityButtonTV4)
    TextView mainActivityButtonTV4;
    @BindView(R.id.mainActivityButtonRL4)
    LinearLayout mainActivityButtonRL4;
    /**
     * Button 5 views are bound like the others, but onClick has no case for its container, so
     * tapping it leaves the page unchanged.
     */
    @BindView(R.id.mainActivityButtonIV5)
    ImageView mainActivityButtonIV5;
    @BindView(R.id.mainActivityButtonTV5)
    TextView mainActivityButtonTV5;
    @BindView(R.id.mainActivityButtonRL5)
    LinearLayout mainActivityButtonRL5;
    @BindView(R.id.mainActivityContentRL)
    RelativeLayout mainActivityContentRL;
    /**
     * Pager holding fragmentList; its index order must match the bottom buttons for onClick and
     * onPageSelected to agree.
     */
    @BindView(R.id.mainActivityVP)
    ViewPager mainActivityVP;

    /**
     * Bottom button bar; it is hidden when org type is 4 or 5, since only one page is shown then.
     */
    @BindView(R.id.mainActivityBottomRL)
    RelativeLayout mainActivityBottomRL;
    /**
     * Tapping this title area opens SettingActivity through the no-argument onClick.
     */
    @BindView(R.id.mainActivityTitleRightTL)
    RelativeLayout mainActivityTitleRightTL;
    @BindView(R.id.titleMainIV)
    ImageView titleMainIV;

    /**
     * Login result passed in the intent extra "loginResponseBody"; onCreate reads its mode list,
     * and getLoginResponseBody exposes it to other code.
     */
    private LoginResponseBody loginResponseBody = null;

    /**
     * Adapter rebuilt on each initViewPager call over fragmentList; it stays null when org type is
     * outside 1 to 5.
     */
    private FragmentPagerAdapter fragmentPagerAdapter = null;
    /**
     * Pages in display order: index 0 is a homepage (or the message page for org types 4 and 5),
     * then search, operation and warning.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Permission modes from the login body; onCreate replaces this initial list with the body's
     * own list.
     */
    private List<LoginModeBean> mModeList = new ArrayList<>();

    //用户收藏夹使用以下变量
    //用户收藏的主界面模块
    public List<CollectionEntity> userCollectionEntityList = null;
    //用户收藏的业务模块
    private List<UserCollectionBean> userCollectionBeanList = null;
    //所有业务模块
    public List<CollectionEntity> allModeEntityList = null;

    //下面是所有业务模块的Entity模块
    private AddModeCollEntity addModeCollEntity;

    //搜索模块
    private SearchBusCollEntity searchBusCollEntity;
    /**
     * The search, operation, message, warning and tool entity fields are created by
     * makeAllModeList. makeUserCollModeList adds these same instances to the favourites list, so
     * both lists can share objects.
     */
    private SearchKilometresCollEntity searchKilometresCollEntity;
    private SearchVideoCollEntity searchVideoCollEntity;
    private SearchHistoryCollEntity searchHistoryCollEntity;
    private SearchOutOfBusBusCollEntity searchOutOfBusEntity;
    private SearchOntimeRateEntity searchOntimeRateEntity;
    private SearchTripBusEntity searchTripBusEntity;

    //运营模块
    private DispatchBusCollEntity dispatchBusCollEntity;
    private DrivingRecordCollEntity drivingRecordCollEntity;
    private DispatchLogCollEntity dispatchLogCollEntity;
    private DispatchGraphCollEntity dispatchGraphCollEntity;

    //消息模块
    private DispatchOrderEntity dispatchOrderEntity;
    private MileageAccountsEntity mileageAccountsEntity;

    //告警模块
    private WarnningOperationCollEntity warnningOperationCollEntity;
    private WarnningSafetyCollEntity warnningSafetyCollEntity;

    //效能工具
    private ToolTrackAcquisitionCollEntity toolTrackAcquisitionCollEntity;
    private ToolInfoDeliveryCollEntity toolInfoDeliveryCollEntity;
    private ToolMaintainCollEntity toolMaintainCollEntity;
    private ToolKnowledgeBaseEntity toolKnowledgeBaseEntity;

    //全局变量
    private WelleZaApplication application;

    //activity管理器
    private MyActivityManager myActivityManager;

    //在点击两次退出时会用到
    private long clickTime = 0;

    /**
     * Bundle keys used by onSaveInstanceState to store the two entity lists and by onCreate to
     * read them back.
     */
    private static final String USERCOLLECTION = "user_col_mode";
    private static final String ALLMODE = "all_mode";

    //提示收到新消息
    private Handler handler = new Handler() {
        // Plays a beep only when the application holds a non-empty message string and the
        // message's what is anything but 1; for example, what 0 with message "x" beeps, while what
        // 1 never does.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (application.getMessageStr() != null && !"".equals(application.getMessageStr()) && 1 != msg.what) {
                BeepUtil.play();
            }
        }
    };

    /**
     * Startup order matters: mode names must be in the application before initViewPager reads
     * them, makeAllModeList must run before makeUserCollModeList so the entity fields are set, and
     * ButterKnife.bind must run before init touches bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Lists restored here are the same objects that makeAllModeList and makeUserCollModeList
        // later clear and refill, since both only create a new list when the field is null.
        if (savedInstanceState != null) {
            userCollectionEntityList = (List<CollectionEntity>) savedInstanceState.getSerializable(USERCOLLECTION);
            allModeEntityList = (List<CollectionEntity>) savedInstanceState.getSerializable(ALLMODE);
        }

        //添加Activity进入activity管理器
        myActivityManager = MyActivityManager.getInstance();
        MyActivityManager.addActivity(this);

        //获取全局变量
        application = (WelleZaApplication) getApplication();

        //获得从登入界面传过来的对象
        loginResponseBody = (LoginResponseBody) getIntent().getSerializableExtra("loginResponseBody");
        //获取用户权限
        if (mModeList == null) {
            mModeList = new ArrayList<>();
        } else {
            mModeList.clear();
        }
        // After this assignment mModeList is the body's own list, so the clear above it has no
        // effect on what is read next.
        mModeList = loginResponseBody.getModeList();
        //记住用户权限,主页1或者主页2，提供判断使用
        List<String> mModeNameList = new ArrayList<>();
        for (int i = 0; i < mModeList.size(); i++) {
            String mModeName = mModeList.get(i).getModeName();
            mModeNameList.add(mModeName);
        }
        //把用户权限存入全局变量中
        application.setModeNameList(mModeNameList);
        //生成所有业务模块列表
        makeAllModeList();
        //生成用户选定的业务列表
        makeUserCollModeList();
        //BUtterKnife绑定
        ButterKnife.bind(this);
        init();

        //全局变量中记录了界面名时，跳转至该界面
        if (application.getActivityName() != null) {
            Intent intent = new Intent();
            intent.setClassName(this, application.getActivityName());
            startActivity(intent);
        }
    }

    /**
     * Adds nothing beyond the base class; refreshing pages is left to the fragments.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    //获取从登陆界面传过来的LoginResponseBody对象
    public LoginResponseBody getLoginResponseBody() {
        return loginResponseBody;
    }

    //生成所有业务模块列表
    public void makeAllModeList() {

        if (allModeEntityList == null) {
            allModeEntityList = new ArrayList<>();
        } else {
            allModeEntityList.clear();
        }

        searchBusCollEntity = new SearchBusCollEntity();
        searchKilometresCollEntity = new SearchKilometresCollEntity();
        searchVideoCollEntity = new SearchVideoCollEntity();
        searchHistoryCollEntity = new SearchHistoryCollEntity();
        searchOutOfBusEntity = new SearchOutOfBusBusCollEntity();
        searchOntimeRateEntity = new SearchOntimeRateEntity();
        searchTripBusEntity = new SearchTripBusEntity();
        dispatchBusCollEntity = new DispatchBusCollEntity();
        drivingRecordCollEntity = new DrivingRecordCollEntity();
        dispatchLogCollEntity = new DispatchLogCollEntity();
        dispatchGraphCollEntity = new DispatchGraphCollEntity();
        warnningSafetyCollEntity = new WarnningSafetyCollEntity();
        warnningOperationCollEntity = new WarnningOperationCollEntity();
        toolKnowledgeBaseEntity = new ToolKnowledgeBaseEntity();
        toolTrackAcquisitionCollEntity = new ToolTrackAcquisitionCollEntity();
        toolInfoDeliveryCollEntity = new ToolInfoDeliveryCollEntity();
        toolMaintainCollEntity = new ToolMaintainCollEntity();

        allModeEntityList.add(searchBusCollEntity);
        allModeEntityList.add(searchKilometresCollEntity);
        allModeEntityList.add(searchVideoCollEntity);
        allModeEntityList.add(searchHistoryCollEntity);
        allModeEntityList.add(searchOutOfBusEntity);
        allModeEntityList.add(searchOntimeRateEntity);
        allModeEntityList.add(searchTripBusEntity);
        allModeEntityList.add(toolKnowledgeBaseEntity);
        allModeEntityList.add(toolTrackAcquisitionCollEntity);
        allModeEntityList.add(toolInfoDeliveryCollEntity);
        allModeEntityList.add(toolMaintainCollEntity);
        allModeEntityList.add(dispatchBusCollEntity);
        allModeEntityList.add(drivingRecordCollEntity);
        allModeEntityList.add(dispatchLogCollEntity);
        allModeEntityList.add(dispatchGraphCollEntity);
        allModeEntityList.add(warnningSafetyCollEntity);
        allModeEntityList.add(warnningOperationCollEntity);
    }

    //生成用户收藏列表
    public void makeUserCollModeList() {
        //收藏收藏模块实体变量初始化
        if (userCollectionEntityList == null) {
            userCollectionEntityList = new ArrayList<>();
        } else {
            userCollectionEntityList.clear();
        }
        UserCollectionDao dao = new UserCollectionDao(getApplicationContext());
        if (userCollectionBeanList == null) {
            userCollectionBeanList = new ArrayList<>();
        } else {
            userCollectionBeanList.clear();
        }

        // If queryAll throws, the assignment does not happen and the list stays empty, so the
        // result is just the add-module entity.
        try {
            userCollectionBeanList = dao.queryAll("username");
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The entities added here come from fields set in makeAllModeList; calling this method
        // first would add nulls.
        for (int i = 0; i < userCollectionBeanList.size(); i++) {
            switch (userCollectionBeanList.get(i).getActivityname()) {
                case "search_bus":
                    userCollectionEntityList.add(searchBusCollEntity);
                    break;
                case "search_kilometres":
                    userCollectionEntityList.add(searchKilometresCollEntity);
                    break;
                case "search_video":
                    userCollectionEntityList.add(searchVideoCollEntity);
                    break;
                case "search_out_of_bus":
                    userCollectionEntityList.add(searchOutOfBusEntity);
                    break;
                case "search_ontime":
                    userCollectionEntityList.add(searchOntimeRateEntity);
                    break;
                case "search_trip_bus":
                    userCollectionEntityList.add(searchTripBusEntity);
                    break;
                case "search_history":
                    userCollectionEntityList.add(searchHistoryCollEntity);
                    break;
                case "operation_dispatch_bus":
                    userCollectionEntityList.add(dispatchBusCollEntity);
                    break;
                case "operation_driving_record":
                    userCollectionEntityList.add(drivingRecordCollEntity);
                    break;
                case "operation_dispatch_log":
                    userCollectionEntityList.add(dispatchLogCollEntity);
                    break;
                case "operation_dispatch_graph":
                    userCollectionEntityList.add(dispatchGraphCollEntity);
                    break;
                case "warnning_operation":
                    userCollectionEntityList.add(warnningOperationCollEntity);
                    break;
                case "warnning_safety":
                    userCollectionEntityList.add(warnningSafetyCollEntity);
                    break;
                case "tool_track_acquisition":
                    userCollectionEntityList.add(toolTrackAcquisitionCollEntity);
                    break;
                case "tool_information_delivery":
                    userCollectionEntityList.add(toolInfoDeliveryCollEntity);
                    break;
                case "tool_maintain":
                    userCollectionEntityList.add(toolMaintainCollEntity);
                    break;
                case "tool_knowledge":
                    userCollectionEntityList.add(toolKnowledgeBaseEntity);
                    break;
                default:
                    break;
            }
        }

        // Created once and then reused, so every rebuild appends the same add-module instance.
        if (addModeCollEntity == null) {
            addModeCollEntity = new AddModeCollEntity();
        }

        userCollectionEntityList.add(addModeCollEntity);
    }

    /**
     * Stores both entity lists under the keys that onCreate reads; the casts rely on the runtime
     * list type being Serializable, which ArrayList is.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putSerializable(USERCOLLECTION, (Serializable) userCollectionEntityList);
        outState.putSerializable(ALLMODE, (Serializable) allModeEntityList);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * A null v_mid in the application means no logged-in user. In that case login is started with
     * CLEAR_TOP and this activity finishes without building pages; otherwise the title is set and
     * the pager is filled.
     */
    private void init() {
        //当v_mid为null时，即用户没有登陆的情况下，跳转至登录界面.
        if (null == application.getV_mid()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }else{
            //显示标题
            mainActivityTitleTV.setText("公交运营管理系统    ✎" + application.getV_mid());
            //初始化ViewPager
            initViewPager();
        }
    }

    //初始化ViewPager
    private void initViewPager() {

        if (fragmentList != null) {
            fragmentList.clear();
        }

        //判断用户orgType，其中4，5的type为消息推送，显示消息推送的界面
        if ("4".equals(application.getOrgType()) || "5".equals(application.getOrgType())) {
            mainActivityBottomRL.setVisibility(View.GONE);

            MessageFragment messageFragment = new MessageFragment();
            fragmentList.add(messageFragment);

            fragmentPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), this, fragmentList);

            //把activity数据添加进来
            mainActivityVP.setAdapter(fragmentPagerAdapter);
            mainActivityVP.setCurrentItem(0);
        } else {
            //对于非消息推送的界面，显示主页、搜索、运营、告警四个界面
            if ("1".equals(application.getOrgType()) || "2".equals(application.getOrgType()) || "3".equals(application.getOrgType())) {

                // Homepage1 is used only when the stored mode names contain the mode_homepage1
                // string resource; every other user with org type 1 to 3 gets Homepage2.
                if (application.getModeNameList().contains(getResources().getString(R.string.mode_homepage1))) {
                    Homepage1Fragment homepage1Fragment = new Homepage1Fragment();
                    fragmentList.add(homepage1Fragment);
                } else {
                    Homepage2Fragment homepage2Fragment = new Homepage2Fragment();
                    fragmentList.add(homepage2Fragment);
                }

                SearchFragment searchFragment = new SearchFragment();
                OperationFragment operationFragment = new OperationFragment();
                WarnningFragment warnningFragment = new WarnningFragment();

                fragmentList.add(searchFragment);
                fragmentList.add(operationFragment);
                fragmentList.add(warnningFragment);

                fragmentPagerAdapter = new FragmentAdapter(getSupportFragmentManager(), this, fragmentList);

                //把activity数据添加进来
                mainActivityVP.setAdapter(fragmentPagerAdapter);
                mainActivityVP.setCurrentItem(0);

                // Keeps the bottom bar in step with swipes: the selected index gets its _s icon
                // and green label, and every other button gets its _n icon and gray label.
                mainActivityVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {

                        switch (position) {
                            case 0:
                                mainActivityButtonIV1.setImageResource(R.drawable.home_s);
                                mainActivityButtonTV1.setTextColor(getResources().getColor(R.color.green_33a12e));

                                mainActivityButtonIV2.setImageResource(R.drawable.search_n);
                                mainActivityButtonTV2.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV3.setImageResource(R.drawable.operate_n);
                                mainActivityButtonTV3.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV4.setImageResource(R.drawable.warnning_n);
                                mainActivityButtonTV4.setTextColor(getResources().getColor(R.color.gray_8e8e99));
                                break;
                            case 1:
                                mainActivityButtonIV2.setImageResource(R.drawable.search_s);
                                mainActivityButtonTV2.setTextColor(getResources().getColor(R.color.green_33a12e));

                                mainActivityButtonIV1.setImageResource(R.drawable.home_n);
                                mainActivityButtonTV1.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV3.setImageResource(R.drawable.operate_n);
                                mainActivityButtonTV3.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV4.setImageResource(R.drawable.warnning_n);
                                mainActivityButtonTV4.setTextColor(getResources().getColor(R.color.gray_8e8e99));
                                break;
                            case 2:
                                mainActivityButtonIV3.setImageResource(R.drawable.operate_s);
                                mainActivityButtonTV3.setTextColor(getResources().getColor(R.color.green_33a12e));

                                mainActivityButtonIV1.setImageResource(R.drawable.home_n);
                                mainActivityButtonTV1.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV2.setImageResource(R.drawable.search_n);
                                mainActivityButtonTV2.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV4.setImageResource(R.drawable.warnning_n);
                                mainActivityButtonTV4.setTextColor(getResources().getColor(R.color.gray_8e8e99));
                                break;
                            case 3:
                                mainActivityButtonIV4.setImageResource(R.drawable.warnning_s);
                                mainActivityButtonTV4.setTextColor(getResources().getColor(R.color.green_33a12e));

                                mainActivityButtonIV1.setImageResource(R.drawable.home_n);
                                mainActivityButtonTV1.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV2.setImageResource(R.drawable.search_n);
                                mainActivityButtonTV2.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV3.setImageResource(R.drawable.operate_n);
                                mainActivityButtonTV3.setTextColor(getResources().getColor(R.color.gray_8e8e99));
                                break;
                            // With four pages this index is not reached by swiping; it would set
                            // all four buttons to the unselected look.
                            case 4:
                                mainActivityButtonIV1.setImageResource(R.drawable.home_n);
                                mainActivityButtonTV1.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV2.setImageResource(R.drawable.search_n);
                                mainActivityButtonTV2.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV3.setImageResource(R.drawable.operate_n);
                                mainActivityButtonTV3.setTextColor(getResources().getColor(R.color.gray_8e8e99));

                                mainActivityButtonIV4.setImageResource(R.drawable.warnning_n);
                                mainActivityButtonTV4.setTextColor(getResources().getColor(R.color.gray_8e8e99));
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    //点击事件监听
    @OnClick({R.id.mainActivityButtonRL1, R.id.mainActivityButtonRL2, R.id.mainActivityButtonRL3, R.id.mainActivityButtonRL4, R.id.mainActivityButtonRL5})
    public void onClick(View view) {

        UserCollectionDao dao = new UserCollectionDao(getApplicationContext());
        UserCollectionBean userbean = new UserCollectionBean();
        switch (view.getId()) {
            case R.id.mainActivityButtonRL1:
                mainActivityVP.setCurrentItem(0);
                break;
            case R.id.mainActivityButtonRL2:
                mainActivityVP.setCurrentItem(1);
                break;
            case R.id.mainActivityButtonRL3:
                mainActivityVP.setCurrentItem(2);
                break;
            case R.id.mainActivityButtonRL4:
                mainActivityVP.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    //得到所有业务模块列表
    public List<CollectionEntity> getAllModeEntityList() {
        return allModeEntityList;
    }

    //得到用户自选择的业务模块列表
    public List<CollectionEntity> getUserCollectionEntityList() {
        return userCollectionEntityList;
    }

    //点击两次退出时执行的代码块
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        } else {
            flag = super.onKeyDown(keyCode, event);
        }

        return flag;
    }

    //点击两次退出时执行的方法
    private void exit() {
        if ((System.currentTimeMillis() - clickTime) > 2 * 1000) {
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            clickTime = System.currentTimeMillis();
        } else {
            MyActivityManager.exit();
        }
    }

    //点击设置按钮跳转
    @OnClick(R.id.mainActivityTitleRightTL)
    public void onClick() {
        Intent intent = new Intent(this, SettingActivity.class);
        startActivity(intent);

    }

    /**
     * HttpClientUtil.cancel receives this activity on every pause, not just at destroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        HttpClientUtil.cancel(this);
    }


    /**
     * Removes this activity from MyActivityManager, pairing with the addActivity call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.removeActivity(this);
    }
}
