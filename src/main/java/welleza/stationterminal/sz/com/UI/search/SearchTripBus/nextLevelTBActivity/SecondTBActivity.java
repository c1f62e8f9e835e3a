/*
 * Shows in-transit bus data for one organisation. On creation it reads a date and an org id from
 * the launching Intent, posts them with org type "2" to the trip bus query endpoint, and fills a
 * header and a list from the reply. The request, its progress dialog and the isBack flag work
 * together: pressing Back while loading cancels the call, and the error that follows is not
 * reported as a server failure. A successful reply writes the date text first and then the list
 * items. Tapping a row opens ThirdTBActivity with that date and the tapped group's id and name.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
 * Description : 界面——巴士公司列表
 */

public class SecondTBActivity extends BasicActivity {

    /**
     * These view fields are filled only by ButterKnife.bind in onCreate, so init and the network
     * callbacks, which all run after it, can use them; code running before binding would see null.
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
     * Set when Back is pressed on the loading dialog and cleared again by the next onError, which
     * it keeps from showing the server-error toast.
     */
    private boolean isBack;
    /**
     * Created for each request and set back to null by whichever callback dismisses it, so a later
     * callback finds null and does not dismiss it again.
     */
    private ProgressDialog loadingDialog;//加载框
    private WelleZaApplication application;

    /**
     * Date exactly as received from the Intent; it is sent unchanged as the request date and later
     * written into fcbcDateTV.
     */
    private String netRequestDate = "";//日期字符串
    private String dateStr = "";

    private String gradeName = "";
    /**
     * Org id from the Intent, sent as orgId in the request.
     */
    private String gradeId = "";

    /**
     * Replaced, not appended to, by each reply's group list, and the same reference is handed to
     * the adapter.
     */
    private List<TripBusListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trip_bus);
        // Binding must come before init, because init touches the bound views at once.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        // The watermark text is the user name held by the application object.
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        // Only the left title action has a case; it finishes this screen.
        switch (view.getId()) {
            case R.id.title_action_left://返回
                finish();
                break;
        }
    }

    private void init() {
        // INVISIBLE hides the right icon but keeps its space in the title bar, whereas
        // ThirdTBActivity uses GONE.
        imageView2.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.title_trip_bus);
        linearLayout2.setBackgroundResource(R.drawable.company_bg);
        fcbcTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));

        //接收传递过来的参数
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, and that null then flows into the
        // request bean as date or org id.
        netRequestDate = intent.getStringExtra("netRequestDate");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");

        //初始化adapter
        mAdapter = new SearchTripBusAdapter(this,true);
        // This screen builds its adapter with true, where ThirdTBActivity passes false.
        fcbcListView.setAdapter(mAdapter);
        //绑定listView的监听事件
        fcbcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter is only ever given List<TripBusListBean>.
                TripBusListBean childrenBean = (TripBusListBean) parent
                        .getItemAtPosition(position);
                Intent intent = new Intent(SecondTBActivity.this, ThirdTBActivity.class);
                // The date is read back from fcbcDateTV, which addResponseData sets before any row
                // exists, and slashes become hyphens, so a value like a/b/c is passed on as a-b-c.
                intent.putExtra("netRequestDate", fcbcDateTV.getText().toString().replace("/", "-"));
                intent.putExtra("gradeName", childrenBean.getGroupName());
                intent.putExtra("gradeId", childrenBean.getGroupId());
                startActivity(intent);

            }
        });

        // The query starts as soon as setup ends; the list stays empty until a successful reply
        // arrives.
        requestTripBusData(netRequestDate);

    }

    /**
     * 网络请求 请求在途数据数据
     */
    private void requestTripBusData(final String netdate) {
        //弹出加载框
        loadingDialog = ProgressDialog.show(SecondTBActivity.this, null, "正在取得数据...", true, false);
        //加载框的监听事件
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean res = false;
                // Back is consumed (true is returned) so the non-cancelable dialog stays up; the
                // flag is set and requests made with this activity are cancelled, leaving onError
                // to dismiss the dialog. Every other key returns false and keeps its default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    //取消服务请求
                    HttpClientUtil.cancel(SecondTBActivity.this);
                    res = true;
                }
                return res;
            }
        });


        TripBusReqBean onlineReqBean = new TripBusReqBean();
        onlineReqBean.setTokenId(application.getTokenId());
        onlineReqBean.setDate(netdate);
        onlineReqBean.setOrgId(gradeId);
        // Org type "2" marks this screen's query; ThirdTBActivity sends "3" to the same endpoint.
        onlineReqBean.setOrgType("2");

        String jsonStr = JSON.toJSONString(onlineReqBean);

        // The activity is passed along with the JSON so the key listener's cancel call can find
        // this request.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/trip_bus_msg", jsonStr, SecondTBActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //弹出异常，取消加载框
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A cancellation triggered by Back only resets the flag; any other failure asks
                // the user to retry.
                if (isBack == true) {//判断是否手动取消数据获取
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(SecondTBActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                //取消加载框
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // The screen changes only when result equals "success" and the body is non-null;
                // otherwise the old contents stay and a toast is shown.
                TripBusResponseBean tripBusResponseBean = JSON.parseObject(response, TripBusResponseBean.class);
                if (tripBusResponseBean.getResult().equals("success")) {
                    if ((tripBusResponseBean.getResponseBody()!=null)) {
                        addResponseData(netdate,tripBusResponseBean.getResponseBody());

                    }else {
                        ShowToastUtil.ShowToast_normal(SecondTBActivity.this, "没有查询到所需数据");
                    }

                } else {
                    // On a non-success result the server's recontent text is appended to the
                    // failure message.
                    ShowToastUtil.ShowToast_normal(SecondTBActivity.this, "请求失败，错误信息：" + tripBusResponseBean.getRecontent());
                }

            }
        });
    }

    private void addResponseData(String date,TripBusResponseBody body) {

        // The date shown is the one this request sent, not a value from the reply, and the
        // row-click handler reads it back from here.
        fcbcDateTV.setText(date);
        fcbcDetailET.setText(body.getCurrTripBusNum());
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
            // Only the GONE state is switched to VISIBLE; an INVISIBLE area would be left
            // unchanged.
            fcbcDetailRL.setVisibility(View.VISIBLE);
        }
        //adapter中加载listView的items集合
        mAdapter.setItems(list);
        //刷新adapter
        mAdapter.notifyDataSetChanged();

    }

}
