/*
 * Shows the detail panel for one searched bus. onCreate reads a SearchBusMsgResponseBody and a bus
 * name from the launching Intent, binds the views, fills the panel and turns on the screen
 * watermark with the user name taken from the application. The location button passes the same
 * body and name on to BusLocationActivity, but only when both coordinates are present. The left
 * title action closes the screen.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.busLine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation.BusLocationActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans.SearchBusMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 单一车线搜索详情
 */
public class BusLineNoSearchActivity extends BasicActivity {

    /**
     * Set in onCreate and used there only to read the user name for the watermark.
     */
    private welleza.stationterminal.sz.com.WelleZaApplication application;

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.busno)
    TextView busno;
    @BindView(R.id.busimg)
    ImageView busimg;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.buscompanyimg)
    ImageView buscompanyimg;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.correspondline)
    ImageView correspondline;
    @BindView(R.id.directionIV)
    ImageView directionIV;
    @BindView(R.id.directionTV)
    TextView directionTV;
    @BindView(R.id.driver)
    TextView driver;
    @BindView(R.id.currentdriverimg)
    ImageView currentdriverimg;
    @BindView(R.id.currentStewardIV)
    ImageView currentStewardIV;
    @BindView(R.id.steward)
    TextView steward;
    @BindView(R.id.currentcondationimg)
    ImageView currentcondationimg;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.runningspeedimg)
    ImageView runningspeedimg;
    @BindView(R.id.speed)
    TextView speed;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.looklocationBtn)
    Button looklocationBtn;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.busInfoLL)
    RelativeLayout busInfoLL;
    @BindView(R.id.fleet)
    TextView fleet;
    /**
     * The caller must put a SearchBusMsgResponseBody under the BusLineInfo extra, because addData
     * and onClick both dereference this field without a null check.
     */
    private SearchBusMsgResponseBody mResponseBody;
    private String busName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_line_no_search);
        // Views must be bound before init runs, since init writes to titleActionRight, the title
        // and all the detail TextViews.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        //取得Intent
        Intent intent = getIntent();
        // These keys must match the extras the launching screen puts in: BusLineInfo for the
        // serialized body and busName for the plain string.
        mResponseBody = (SearchBusMsgResponseBody)intent.getSerializableExtra("BusLineInfo");
        busName = intent.getStringExtra("busName");
        init();
        //调用界面水印的开启方法，固定写法
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void init() {
        // INVISIBLE rather than GONE keeps the right action's space in the title bar, so the title
        // layout does not shift.
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText("车辆查询");
        addData();
    }

    private void addData() {
        // Only INVISIBLE is switched to VISIBLE; a panel set to GONE would stay hidden.
        if(busInfoLL.getVisibility() == View.INVISIBLE){
            busInfoLL.setVisibility(View.VISIBLE);
        }
        busno.setText(busName);
        company.setText(mResponseBody.getCompany());
        fleet.setText(mResponseBody.getFleet());
        line.setText(mResponseBody.getLine());
        driver.setText(mResponseBody.getDriver());
        steward.setText(mResponseBody.getSteward());
        // State is compared as a string. 2 means running (green), 3 means waiting (yellow) and 20
        // means non-operating (violet). Anything else, including null, shows other in grey;
        // putting the literal first keeps a null state from throwing.
        if("2".equals(mResponseBody.getState())){
            state.setText("正在执行");
            state.setTextColor(getResources().getColor(R.color.green));
        }else if ("3".equals(mResponseBody.getState())){
            state.setText("等待执行");
            state.setTextColor(getResources().getColor(R.color.yellow_F99503));
        }else if("20".equals(mResponseBody.getState())){
            state.setText("非运营");
            state.setTextColor(getResources().getColor(R.color.violet));
        }else{
            state.setText("其他");
            state.setTextColor(getResources().getColor(R.color.gray_7a7a7a));
        }
        // Speed is shown exactly as the string the body holds, with no unit or formatting added.
        speed.setText(mResponseBody.getSpeed());
    }

    @OnClick({R.id.looklocationBtn, R.id.title_action_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.looklocationBtn:
                /**
                 * 获取车辆位置
                 */
                if(mResponseBody.getLatitude() != null && mResponseBody.getLongitude() != null){
                    // Both latitude and longitude must be non-null to open the map screen. If
                    // either is missing, only a toast appears and no navigation happens.
                    Intent intent = new Intent(this, BusLocationActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole body travels under BUSLOCATION and the name under BUSNAME. These
                    // keys differ from the ones this screen reads, so they must match what
                    // BusLocationActivity expects.
                    bundle.putSerializable("BUSLOCATION",mResponseBody);
                    intent.putExtra("BUSNAME",busName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                   ShowToastUtil.ShowToast_normal(this,"暂无车辆位置！");
                }
                break;
            case R.id.title_action_left:
                // Closing simply returns to the previous screen in the back stack.
                finish();
                break;
            default:
                break;
        }
    }
}
