/*
 * Shows the next online-rate level opened from SecondOLRateActivity. It takes a date and group id
 * from the Intent, posts them as JSON with org type "3" to the same on_line_rate endpoint, and
 * fills the header and a list from the reply. Loading runs from init under a modal progress
 * dialog, and a successful callback passes the body through addResponseData to the adapter. Rows
 * here have no click listener, so the drill-down goes no deeper from this screen.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate.nextLevelOLActivity;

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
import welleza.stationterminal.sz.com.UI.homepage.onlineRate.OnlineRateDetailAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.requestBean.OnlineReqBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.GroupOnlineRateListBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.OnlineResBean;
import welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean.OnlineResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * The views come from ButterKnife injection and are valid only after bind in onCreate.
 */
public class ThirdOLRateActivity extends BasicActivity {


    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.activity_online_rate_detail)
    RelativeLayout activityOnlineRateDetail;
    @BindView(R.id.sxlDetailRL)
    RelativeLayout sxlDetailRL;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.sxl_typeNameIV)
    ImageView sxlTypeNameIV;
    @BindView(R.id.sxl_detailET)
    TextView sxlDetailET;
    @BindView(R.id.sxl_listView)
    ListView sxlListView;
    @BindView(R.id.sxl_dateTV)
    TextView sxlDateTV;
    @BindView(R.id.sxlGroupNameTV1)
    TextView sxlGroupNameTV1;
    /**
     * SecondOLRateActivity sends netRequestDate and dateStr with the same hyphenated value. Only
     * netRequestDate goes into the request, and gradeId becomes the orgId.
     */
    private String netRequestDate = "";
    private String dateStr = "";
    private String gradeName = "";
    private String gradeId = "";
    /**
     * The back-key handler raises this flag so onError suppresses its toast for a cancelled call.
     */
    private boolean isBack;
    /**
     * The dialog is nulled after dismissal, so each callback's null check avoids dismissing it
     * twice.
     */
    private ProgressDialog loadingDialog;

    private List<GroupOnlineRateListBean> mList = new ArrayList<>();

    private WelleZaApplication application;

    private OnlineRateDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout is shared with SecondOLRateActivity; init restyles it for this level.
        setContentView(R.layout.activity_online_rate_detail);
        // Binding must come after setContentView and before init, which uses the bound views.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        Watermark.openWatermark(application.getUserName(),
                this.getSupportFragmentManager());

    }

    private void init() {
        // GONE, unlike the INVISIBLE used one level up, also removes the icon's layout space.
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.title_online_rate);
        linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        sxlTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));

        Intent intent = this.getIntent();
        netRequestDate = intent.getStringExtra("netRequestDate");
        dateStr = intent.getStringExtra("dateStr");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");

        // Here the adapter is built with false, where SecondOLRateActivity passes true, and no
        // item listener is attached.
        mAdapter = new OnlineRateDetailAdapter(this, false);
        sxlListView.setAdapter(mAdapter);
        // The date shown later is exactly this Intent value, already in the hyphenated form the
        // previous screen produced.
        requestOnlineRateData(netRequestDate);
    }


    @OnClick({R.id.title_action_left})
    public void onClick() {
        finish();
    }

    /**
     * 请求获取在线率数据
     *
     * @param netdate
     */
    private void requestOnlineRateData(final String netdate) {
        // The dialog is not cancelable, so the back key does not close it; the key listener below
        // handles that key instead.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Returns true to consume the back key after cancelling this activity's request
                // through HttpClientUtil. Other keys leave flag false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ThirdOLRateActivity.this);
                    flag = true;
                }
                return flag;
            }
        });

        // The body matches the previous level's except for the org type, which is "3" here.
        // gradeId is the id of the row tapped there.
        OnlineReqBean onlineReqBean = new OnlineReqBean();
        onlineReqBean.setTokenId(application.getTokenId());
        onlineReqBean.setDate(netdate);
        onlineReqBean.setOrgId(gradeId);
        onlineReqBean.setOrgType("3");
        String jsonStr = JSON.toJSONString(onlineReqBean);

        HttpClientUtil.post(ConstantUtil.getServerIp() + "system/on_line_rate", jsonStr,
                ThirdOLRateActivity.this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is dismissed first, whatever the outcome, so no spinner is
                        // left over an error toast.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // Resetting the flag keeps a later real failure from being silenced.
                        if (isBack) {
                            isBack = false;
                        } else {
                            ShowToastUtil.ShowToast_normal(ThirdOLRateActivity.this, "服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // There are three outcomes: "success" with a body updates the screen,
                        // "success" without one shows a no-data toast, and any other result shows
                        // a toast with the server's recontent text.
                        OnlineResBean onlineResBean = JSON.parseObject(response, OnlineResBean.class);
                        if (onlineResBean.getResult().equals("success")) {
                            if (onlineResBean.getResponseBody() != null) {
                                addResponseData(netdate, onlineResBean.getResponseBody());
                            } else {
                                ShowToastUtil.ShowToast_normal(ThirdOLRateActivity.this, "没有查询到所需数据");
                            }
                        } else {
                            ShowToastUtil.ShowToast_normal(ThirdOLRateActivity.this, "请求失败，错误信息：" + onlineResBean.getRecontent());
                        }
                    }
                });

    }

    /**
     * Writes the date, current online rate and current group name into the header, then hands the
     * reply's group list to the adapter.
     */
    private void addResponseData(String date, OnlineResBody body) {
        sxlDateTV.setText(date);
        sxlDetailET.setText(body.getCurrOnLineRate());
        mList = body.getGroupOLResultList();
        sxlGroupNameTV1.setText(body.getCurrGroupName());
        addOnlineRateListData(mList);
    }

    /**
     * 加载并初始化在线率列表数据
     *
     * @param list
     */
    private void addOnlineRateListData(List<GroupOnlineRateListBean> list) {
        // Shows the detail area on the first successful load in case the layout starts it hidden.
        if (sxlDetailRL.getVisibility() == View.GONE) {
            sxlDetailRL.setVisibility(View.VISIBLE);
        }
        // notifyDataSetChanged after setItems makes the ListView redraw with the new rows.
        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();
    }

}
