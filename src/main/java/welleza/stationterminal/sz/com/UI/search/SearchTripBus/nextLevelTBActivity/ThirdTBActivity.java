/*
 * Repeats the trip bus query one step further with org type "3". It takes the date and group id
 * sent by a row tap in SecondTBActivity, posts them to the same endpoint, and shows the returned
 * count, group name and group list. Pressing Back on the loading dialog sets isBack and cancels
 * the request, so the error that follows shows no toast. This activity sets no item click listener
 * on its list.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.SearchTripBusAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.requestBeans.TripBusReqBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusListBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusResponseBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * Description : 界面——车队公司列表
 */
public class ThirdTBActivity extends BasicActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; every later use in init and the callbacks depends on
     * that call having run first.
     */
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.fcbc_typeNameIV)
    ImageView fcbcTypeNameIV;
    @BindView(R.id.fcbc_dateTV)
    TextView fcbcDateTV;
    @BindView(R.id.fcbc_detailET)
    TextView fcbcDetailET;
    @BindView(R.id.fcbcGroupNameTV1)
    TextView fcbcGroupNameTV1;
    @BindView(R.id.fcbc_listView)
    ListView fcbcListView;
    @BindView(R.id.fcbcDetailRL)
    RelativeLayout fcbcDetailRL;
    @BindView(R.id.activity_online_rate_detail)
    RelativeLayout activityOnlineRateDetail;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    private SearchTripBusAdapter mAdapter;

    /**
     * Raised by the dialog's Back handler and lowered by the next onError, which then skips its
     * toast.
     */
    private boolean isBack;
    /**
     * One dialog per request; each callback nulls it after dismissing it, so a second callback
     * does nothing.
     */
    private ProgressDialog loadingDialog;//加载框
    private WelleZaApplication application;

    /**
     * Comes from SecondTBActivity with slashes already turned into hyphens, and is sent and
     * displayed as is.
     */
    private String netRequestDate = "";//服务器需要的日期字符串

    private String gradeName = "";
    /**
     * Group id of the row tapped in SecondTBActivity, sent as orgId.
     */
    private String gradeId = "";

    /**
     * Points to the latest reply's group list, the same list the adapter shows.
     */
    private List<TripBusListBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trip_bus);
        // Must run before init, which uses the bound views right away.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishing returns control to whichever screen started this one.
            case R.id.title_action_left://返回
                finish();
                break;
        }
    }

    private void init() {
        // GONE removes both the right icon and its space, unlike SecondTBActivity, which only
        // makes it invisible.
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.title_trip_bus);
        linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        fcbcTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));

        //接收传递过来的参数
        Intent intent = getIntent();
        // A missing extra yields null here, and that null goes straight into the request.
        netRequestDate = intent.getStringExtra("netRequestDate");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");


        //初始化adapter
        mAdapter = new SearchTripBusAdapter(this,false);
        // The adapter is attached empty, built with false where SecondTBActivity passes true, and
        // gets items only from a successful reply.
        fcbcListView.setAdapter(mAdapter);

        // The query runs immediately once setup is done.
        requestOnlineRateData(netRequestDate);

    }

    /**
     * 网络请求 请求在途数据数据
     */
    private void requestOnlineRateData(final String netdate) {
        //弹出加载框
        loadingDialog = ProgressDialog.show(ThirdTBActivity.this, null, "正在取得数据...", true, false);
        //加载框的监听事件
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean res = false;
                // Returning true for Back consumes the key, so the non-cancelable dialog stays
                // until onError dismisses it after the cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    //取消服务请求
                    HttpClientUtil.cancel(ThirdTBActivity.this);
                    res = true;
                }
                return res;
            }
        });


        TripBusReqBean tripBusReqBean = new TripBusReqBean();
        tripBusReqBean.setTokenId(application.getTokenId());
        tripBusReqBean.setDate(netdate);
        tripBusReqBean.setOrgId(gradeId);
        // Org type "3" is the only request field that differs in kind from SecondTBActivity's
        // query.
        tripBusReqBean.setOrgType("3");

        //将请求实体类转换为json字符串
        String jsonStr = JSON.toJSONString(tripBusReqBean);

        // Passing the activity ties the request to it, so HttpClientUtil.cancel from the key
        // listener can stop it.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/trip_bus_msg", jsonStr, ThirdTBActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //弹出异常，取消加载框
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // Errors after a user cancel are silent; other errors show the retry toast.
                if (isBack == true) {//判断是否手动取消数据获取
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ThirdTBActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                //取消加载框
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // Nothing on screen is touched unless result equals "success" and the body is
                // non-null; each failure path only shows a toast.
                TripBusResponseBean tripBusResponseBean = JSON.parseObject(response, TripBusResponseBean.class);
                if (tripBusResponseBean.getResult().equals("success")) {
                    if ((tripBusResponseBean.getResponseBody()!=null)) {
                        addResponseData(netdate,tripBusResponseBean.getResponseBody());

                    }else {
                        ShowToastUtil.ShowToast_normal(ThirdTBActivity.this, "没有查询到所需数据");
                    }

                } else {
                    // The server's recontent text is shown with the failure message.
                    ShowToastUtil.ShowToast_normal(ThirdTBActivity.this, "请求失败，错误信息：" + tripBusResponseBean.getRecontent());
                }
            }
        });
    }

    private void addResponseData(String date,TripBusResponseBody body) {

        // The header shows the date that was sent, not one taken from the reply.
        fcbcDateTV.setText(date);
        fcbcDetailET.setText(body.getCurrTripBusNum());
        // The reply's list replaces mList and is passed on to the adapter.
        mList = body.getGroupTBResultList();
        fcbcGroupNameTV1.setText(body.getCurrGroupName());
        addOnlineRateListData(mList);
    }

    /**
     * 在途车辆添加listView的数据
     *
     * @param list
     */
    private void addOnlineRateListData(List<TripBusListBean> list) {
        //设置listView的visibility为显示
        if (fcbcDetailRL.getVisibility() == View.GONE) {
            // Reveals the detail area only when it is GONE; other states are left alone.
            fcbcDetailRL.setVisibility(View.VISIBLE);
        }
        //adapter中加载listView的items集合
        mAdapter.setItems(list);
        //刷新adapter
        mAdapter.notifyDataSetChanged();

    }
}
