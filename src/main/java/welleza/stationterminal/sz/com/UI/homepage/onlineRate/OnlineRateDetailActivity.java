/*
 * Shows the online-rate summary for the logged-in organisation for one day, and lets the user open
 * a group's next-level screen. onCreate binds the views, then init sets up the list and loads
 * today's data, and the title-bar date picker loads the day the user picks. Each request shows a
 * blocking progress dialog and posts a JSON body with the application's token, org id and org
 * type. On success, addResponseData fills the header, restyles it by org type and gives the group
 * list to the adapter. fatherGrade is set only from a successful response and decides which screen
 * a tapped row opens.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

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

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.nextLevelOLActivity.SecondOLRateActivity;
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.nextLevelOLActivity.ThirdOLRateActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.requestBean.OnlineReqBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.GroupOnlineRateListBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.OnlineResBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.OnlineResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 在线率信息统计详情页：最顶级
 */
public class OnlineRateDetailActivity extends BasicActivity {
    @BindView(R.id.activity_online_rate_detail)
    RelativeLayout activityOnlineRateDetail;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.sxlGroupNameTV1)
    TextView sxlGroupNameTV1;
    @BindView(R.id.sxl_typeNameIV)
    ImageView sxlTypeNameIV;
    @BindView(R.id.sxl_detailET)
    TextView sxlDetailET;
    @BindView(R.id.sxlDetailRL)
    RelativeLayout sxlDetailRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.sxl_listView)
    ListView sxlListView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.sxl_dateTV)
    TextView sxlDateTV;
    @BindView(R.id.imageView)
    ImageView imageView;

    private WelleZaApplication application;
    private ProgressDialog loadingDialog;
    private OnlineRateDetailAdapter mAdapter;
    /**
     * Set when back is pressed on the loading dialog and cleared by the next onError, so a request
     * the user cancelled shows no server-error toast.
     */
    private boolean isBack;   //判断是否按下back键
    /**
     * Replaced as a whole by each successful response rather than appended to.
     */
    private List<GroupOnlineRateListBean> mList = new ArrayList<>();
    private TimeSelector timeSelector;

    /**
     * Copy of the application's org type, taken when a response arrives. The starting "0" matches
     * no branch in the click handler or the styling, so rows do nothing until data has loaded.
     */
    private String fatherGrade = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_rate_detail);


        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout and init uses those views right after.
        ButterKnife.bind(this);

        application = (WelleZaApplication) getApplication();

        init();
        initTimeSelector();

        // Overlays a watermark built from the current user name on this screen.
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());



    }

    private void init() {
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.title_online_rate);

        mAdapter = new OnlineRateDetailAdapter(OnlineRateDetailActivity.this, true);
        sxlListView.setAdapter(mAdapter);
        sxlListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are GroupOnlineRateListBean items from the adapter, and their group id and
                // name become the next screen's grade extras.
                GroupOnlineRateListBean childrenBean = (GroupOnlineRateListBean) parent.getItemAtPosition(position);
                // Org type "1" opens the second-level screen and "2" the third-level one. Any
                // other type, such as "3", leaves the tap without effect.
                if (fatherGrade.equals("1")) {
                    Intent intent = new Intent(OnlineRateDetailActivity.this, SecondOLRateActivity.class);
                    // sxlDateTV holds the date last loaded successfully, so the next screen
                    // queries that day; any "/" becomes "-" to keep the yyyy-MM-dd form.
                    intent.putExtra("netRequestDate", sxlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("dateStr", sxlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", childrenBean.getGroupName());
                    intent.putExtra("gradeId", childrenBean.getGroupId());
                    startActivity(intent);
                } else if (fatherGrade.equals("2")) {
                    Intent intent = new Intent(OnlineRateDetailActivity.this, ThirdOLRateActivity.class);
                    intent.putExtra("netRequestDate", sxlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("dateStr", sxlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", childrenBean.getGroupName());
                    intent.putExtra("gradeId", childrenBean.getGroupId());
                    startActivity(intent);
                }
            }
        });
        // The first load uses today's date from DateUtil, the same value that caps the picker's
        // range.
        requestOnlineRateData(DateUtil.getNowDate());
    }

    private void initTimeSelector() {
        timeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                //日期格式为yyyy-MM-dd
                requestOnlineRateData(time.substring(0, 10));
            }
        }, "2015-01-01 00:00", DateUtil.getNowDate() + " 00:00");
    }

    private void showStartDatePicker() {
        timeSelector.show();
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
            default:
                break;
        }
    }


    /**
     * 发送网络请求，获取在线率信息
     */
    private void requestOnlineRateData(String netdate) {
        //显示loading小圈圈
        loadingDialog = ProgressDialog.show(OnlineRateDetailActivity.this, null, "正在取得数据...", true, false);
        // The dialog is created non-cancelable, so back must be caught here to cancel the requests
        // tagged with this activity. Returning true consumes the key, so the activity itself does
        // not finish.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;   //未处理该事件，会继续向下传递
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    //取消网络请求
                    HttpClientUtil.cancel(OnlineRateDetailActivity.this);
                    handled = true;   //已处理该事件，不会继续向下传递
                }
                return handled;
            }
        });

        //封装请求头
        OnlineReqBean onlineReqBean = new OnlineReqBean();
        // The server scopes the result to the organisation and type stored in the application at
        // login, together with the session token.
        onlineReqBean.setTokenId(application.getTokenId());
        onlineReqBean.setDate(netdate);
        onlineReqBean.setOrgId(application.getOrgId());
        onlineReqBean.setOrgType(application.getOrgType());

        //然后再把onlineReqBean转成JSON字符串
        String jsonStr = JSON.toJSONString(onlineReqBean);

        // The activity is passed both here and to HttpClientUtil.cancel, which ties the back-key
        // cancel to this request.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "system/on_line_rate", jsonStr, OnlineRateDetailActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss and null the dialog first. Each request then creates a
                // fresh dialog, and a later callback will not dismiss it twice.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A cancel by the user ends silently, and the flag is reset so the next real
                // failure still shows a toast.
                if (isBack) {
                    isBack = false;
                    return;
                }

                ShowToastUtil.ShowToast_normal(OnlineRateDetailActivity.this, "服务器异常，请重试...");
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                OnlineResBean onlineResBean = JSON.parseObject(response, OnlineResBean.class);
                // "success" with a body fills the page, and "success" without one shows a no-data
                // toast. Any other result shows the server's recontent message.
                if (onlineResBean.getResult().equals("success")) {
                    if (onlineResBean.getResponseBody() != null) {
                        // netdate is captured by this callback, so the header shows the date this
                        // request asked for even if another date was picked meanwhile.
                        addResponseData(netdate,onlineResBean.getResponseBody());
                    } else {
                        ShowToastUtil.ShowToast_normal(OnlineRateDetailActivity.this, "没有查询到所需数据");
                    }
                } else {    //请求失败，则提醒用户请求失败原因
                    ShowToastUtil.ShowToast_normal(OnlineRateDetailActivity.this, "请求失败，错误信息：" + onlineResBean.getRecontent());
                }
            }
        });
    }

    /**
     * 解析对应的响应数据，并填充到页面上
     *
     * @param responseBody
     */


    private void addResponseData(String netdate, OnlineResBody responseBody) {
        // The date, rate and list change only on success, so a failed request leaves the previous
        // day's data on screen.
        sxlDateTV.setText(netdate);
        sxlDetailET.setText(responseBody.getCurrOnLineRate());
        mList = responseBody.getGroupOLResultList();
        fatherGrade = application.getOrgType();
        sxlGroupNameTV1.setText(responseBody.getCurrGroupName());

        // Type "2" and type "3" each get their own title colour, icon and header background. Other
        // types keep the layout's default look.
        if (fatherGrade.equals("2")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
            sxlTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
            linearLayout2.setBackgroundResource(R.drawable.company_bg);
        } else if (fatherGrade.equals("3")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
            sxlTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
            linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        }

        addOnlineRateListData(mList);

    }

    //添加在线率列表子项数据....
    private void addOnlineRateListData(List<GroupOnlineRateListBean> onlineRateListBeans) {
        // The detail row stays hidden until the first successful load.
        if (sxlDetailRL.getVisibility() == View.GONE) {
            sxlDetailRL.setVisibility(View.VISIBLE);
        }

        // The adapter gets the new list, and notifyDataSetChanged makes the ListView redraw its
        // rows.
        mAdapter.setItems(onlineRateListBeans);
        mAdapter.notifyDataSetChanged();
    }



}
