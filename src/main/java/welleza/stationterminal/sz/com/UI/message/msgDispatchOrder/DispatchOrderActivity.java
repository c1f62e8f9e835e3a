/*
 * Dispatch order message screen that fetches departure messages for a date from the server and
 * shows them in two lists. On creation it binds views, registers with the activity manager, sets
 * up the adapters and date picker, applies the user watermark and requests today's data.
 * Pull-to-refresh repeats the request for today into the first list. A date chosen in the picker
 * fills the second list and slides the child panel into view. Each request shows a blocking
 * progress dialog; pressing back on the dialog cancels the call through isBack, and pressing back
 * on the screen closes the child panel before it finishes the activity.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.dispatchOrderBeans.requestBeans.DispatchOrderReqBean;
import welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans.DispatchOrderResBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;
import welleza.stationterminal.sz.com.manager.MyActivityManager;

public class DispatchOrderActivity extends BasicActivity {

    private WelleZaApplication application;
    private MyActivityManager myActivityManager;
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
    @BindView(R.id.dispatchOrderLV)
    PullToRefreshListView dispatchOrderLV;
    @BindView(R.id.nameET)
    TextView nameET;
    @BindView(R.id.timeET)
    TextView timeET;
    @BindView(R.id.dispatchOrder2LV)
    ListView dispatchOrder2LV;
    @BindView(R.id.structureET)
    TextView structureET;
    @BindView(R.id.chindrenDataRL)
    LinearLayout chindrenDataRL;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.activity_dispatch_order)
    LinearLayout activityDispatchOrder;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.DispatchOrderLL)
    LinearLayout DispatchOrderLL;
    /**
     * adapter1 backs the pull-to-refresh list with today's data; adapter2 backs dispatchOrder2LV
     * with the data for a picked date.
     */
    private DispatchOrderAdapter adapter1, adapter2;
    private TimeSelector timeSelector;
    /**
     * Set when the user presses back on the loading dialog, so the error that follows is treated
     * as a cancel rather than a server failure; onError resets it.
     */
    private boolean isBack = false;
    /**
     * Replaced on every request and set to null once dismissed, so the callbacks only dismiss a
     * dialog that is still showing.
     */
    private ProgressDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_order);
        ButterKnife.bind(this);
        // Keeps the display on while this screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        application = (WelleZaApplication)getApplication();
        myActivityManager = MyActivityManager.getInstance();
        // Registered here and removed in onDestroy, so the manager holds this activity only while
        // it exists.
        myActivityManager.addActivity(this);

        init();

        // The picker must exist before the title's right button can call showStartDatePicker.
        initDateSelector();

        //  水印
        Watermark.openWatermark(application.getUserName(),DispatchOrderActivity.this.getSupportFragmentManager());

        // First load sends today's date as the request value and passes its user-facing form for
        // timeET; false routes the result to adapter1.
        requestDpchOrdersByDate(DateUtil.getNowDate(),DateUtil.getNowUserDate(), false);
    }

    private void init(){
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.mode_dispatch_order);

        // Both adapters are built with the same organisation type taken from the application.
        adapter1 = new DispatchOrderAdapter(this,application.getOrgType());
        adapter2 = new DispatchOrderAdapter(this,application.getOrgType());

        // Only pulling down from the top triggers a refresh; the listener checks the mode again
        // before reloading today's data.
        dispatchOrderLV.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dispatchOrderLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    requestDpchOrdersByDate(DateUtil.getNowDate(),DateUtil.getNowUserDate(), false);
                }
            }
        });
        dispatchOrderLV.setAdapter(adapter1);

        dispatchOrder2LV.setAdapter(adapter2);
    }
    /**
     * 时间选择器
     * */
    private void initDateSelector(){
        // The two strings at the end are the range bounds in yyyy-MM-dd HH:mm form, the latter
        // being today at midnight.
        timeSelector = new TimeSelector(DispatchOrderActivity.this, true,false,new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {

                // time has the form yyyy-MM-dd HH:mm, so the ranges 0-4, 5-7 and 8-10 pull out
                // year, month and day, and each part is followed by its Chinese unit character for
                // display.
                String user_dateStr = time.substring(0,4)+"年"+time.substring(5,7)+"月"+time.substring(8,10)+"日";

                // The first ten characters, in yyyy-MM-dd form, are sent to the server, and true
                // routes the result to the second list.
                requestDpchOrdersByDate(time.substring(0,10),user_dateStr,true);

            }
        }, "2015-01-01 00:00", DateUtil.getNowDate()+" 00:00");
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                showStartDatePicker();
                break;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Stores 0 on the application while this screen is in front; onPause stores 1.
        application.setDispatchOrderActivity(0);
    }

    @Override
    protected void onPause(){
        super.onPause();
        application.setDispatchOrderActivity(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myActivityManager.removeActivity(this);
    }

    private void showStartDatePicker() {
        timeSelector.show();
    }

    public void requestDpchOrdersByDate(final String netDate, final String userDate, final boolean isDateSelectorReq) {

        // Indeterminate and not cancelable, so back does not close it by itself; the key listener
        // below handles back instead.
        loadingDialog = ProgressDialog.show(DispatchOrderActivity.this, null,
                "数据加载中...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i,
                                 KeyEvent event) {
                boolean isRet = false;
                // Returning true consumes back; the dialog stays up until a callback dismisses it.
                if (i == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // The same activity is passed here to cancel and as the context argument to
                    // post below.
                    HttpClientUtil.cancel(DispatchOrderActivity.this);
                    isRet = true;
                }
                return isRet;
            }
        });

        // The request carries only the token id and the date in yyyy-MM-dd form.
        DispatchOrderReqBean dispatchOrderReqBean = new DispatchOrderReqBean();
        dispatchOrderReqBean.setTokenId(application.getTokenId());
        dispatchOrderReqBean.setTime(netDate);

        String jsonStr = JSON.toJSONString(dispatchOrderReqBean);

        HttpClientUtil.post(ConstantUtil.getServerIp()+"msg/depart_bus_msg", jsonStr, DispatchOrderActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A cancel caused by back ends without a toast; only the refresh indicator is
                // stopped.
                if (isBack) {
                    isBack = false;
                    dispatchOrderLV.onRefreshComplete();
                } else {
                    if(DispatchOrderLL.getVisibility()==View.GONE){
                        DispatchOrderLL.setVisibility(View.VISIBLE);
                    }
                    ShowToastUtil.ShowToast_normal(DispatchOrderActivity.this, "服务器异常，请重试...");
                    dispatchOrderLV.onRefreshComplete();
                }

            }

            @Override
            public void onResponse(String s, int i) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // The body is parsed with fastjson, and its result field must equal success before
                // the content is used.
                DispatchOrderResBean dispatchOrderResBean = JSON.parseObject(s,DispatchOrderResBean.class);

                if("success".equals(dispatchOrderResBean.getResult())){
                    if(dispatchOrderResBean.getResponseBody()!=null){
                        nameET.setText("您好："+application.getUserName());

                        structureET.setText(dispatchOrderResBean.getResponseBody().getStructure());
                        // The child panel slides up only for a picker request while it is hidden,
                        // so repeated picks do not restart the animation.
                        if(isDateSelectorReq==true&&chindrenDataRL.getVisibility()==View.GONE){
                            Animation animation = AnimationUtils.loadAnimation(DispatchOrderActivity.this,R.anim.down_to_up);
                            chindrenDataRL.startAnimation(animation);
                            chindrenDataRL.setVisibility(View.VISIBLE);
                        }
                        if(isDateSelectorReq==false){//不是时间选择器触发的请求
                                // Today's data replaces adapter1's items and makes the main list
                                // container visible.
                                timeET.setText(userDate);
                                adapter1.setItems(dispatchOrderResBean.getResponseBody().getContentList());
                                adapter1.notifyDataSetChanged();
                            if(DispatchOrderLL.getVisibility()==View.GONE){
                                DispatchOrderLL.setVisibility(View.VISIBLE);
                            }
                        }else{
                            // Picked-date data goes to adapter2, and timeET shows the picked date
                            // until back closes the panel.
                            timeET.setText(userDate);
                            adapter2.setItems(dispatchOrderResBean.getResponseBody().getContentList());
                            adapter2.notifyDataSetChanged();
                        }
                    }else {
                        // A success with no body is treated as no data: the main container is
                        // shown and a no-data toast appears.
                        if(DispatchOrderLL.getVisibility()==View.GONE){
                            DispatchOrderLL.setVisibility(View.VISIBLE);
                        }
                        ShowToastUtil.ShowToast_normal(DispatchOrderActivity.this, "没有查询到所需数据");

                    }
                }else{
                    // Any result other than success shows the server's recontent text in the
                    // toast.
                    if(DispatchOrderLL.getVisibility()==View.GONE){
                        DispatchOrderLL.setVisibility(View.VISIBLE);
                    }
                    ShowToastUtil.ShowToast_normal(DispatchOrderActivity.this, "请求失败，错误信息："+dispatchOrderResBean.getRecontent());

                }

                // Runs for every response outcome, so the pull indicator stops even when the load
                // came from onCreate or the picker.
                dispatchOrderLV.onRefreshComplete();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isRet;
        if (keyCode == KeyEvent.KEYCODE_BACK) { //捕捉返回键
            // With the child panel hidden, back leaves the screen.
            if(chindrenDataRL.getVisibility()==View.GONE){
                finish();
            }else{
                // Otherwise back only slides the panel down and restores today's date in timeET,
                // leaving the activity open.
                Animation animation = AnimationUtils.loadAnimation(DispatchOrderActivity.this,R.anim.up_to_down);
                chindrenDataRL.startAnimation(animation);
                chindrenDataRL.setVisibility(View.GONE);
                timeET.setText(DateUtil.getNowUserDate());
            }
            // Back is always consumed here; other keys go to the default handling.
            isRet = true;
        } else {
            isRet = super.onKeyDown(keyCode, event);
        }

        return isRet;
    }
}
