/*
 * Shows the on-time rates for one third-level group, opened from a row in SecondOTRateActivity,
 * and lists the groups below it. onCreate binds the views and calls init. init reads the date and
 * group id from the Intent, applies the fleet images and header colour, attaches the adapter and
 * calls requestOntimeRateData. That method posts the request with org type "3" behind a progress
 * dialog. On success, addResponseData and addOntimeRateListData fill the header fields and the
 * list. The list has no item click listener, so rows open nothing further. The back key during
 * loading sets isBack, which the error callback uses to close the screen.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity;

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
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.OntimeRateDetailAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.requestBean.OntimeRateReqBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.GroupOntimeRateListBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.OntimeRateResBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.OntimeRateResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

//获取三级的准点率json请求和解析数据
public class ThirdOTRateActivity extends BasicActivity {

    @BindView(R.id.imageView)
    ImageView imageView;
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
    @BindView(R.id.zdl_typeNameIV)
    ImageView zdlTypeNameIV;
    @BindView(R.id.zdlGroupNameTV1)
    TextView zdlGroupNameTV1;
    @BindView(R.id.zdl_dateTV)
    TextView zdlDateTV;
    @BindView(R.id.zdl_detailET1)
    TextView zdlDetailET1;
    @BindView(R.id.zdl_detailET2)
    TextView zdlDetailET2;
    @BindView(R.id.zdl_detailET3)
    TextView zdlDetailET3;
    @BindView(R.id.zdl_detailET4)
    TextView zdlDetailET4;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.zdl_listView)
    ListView zdlListView;
    @BindView(R.id.zdlDetailRL)
    RelativeLayout zdlDetailRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.activity_ontime_rate_detail)
    RelativeLayout activityOntimeRateDetail;

    /**
     * Created in init with false, unlike the second-level screen's true.
     */
    private OntimeRateDetailAdapter mAdapter;
    /**
     * Replaced by the response's list on each successful reply rather than added to.
     */
    private List<GroupOntimeRateListBean> mList = new ArrayList<>();
    String netRequestDate = "";
    String gradeName = "";
    String gradeId = "";
    private WelleZaApplication application;
    /**
     * Assigned when a request starts and cleared by whichever callback closes it.
     */
    private ProgressDialog loadingDialog;
    /**
     * Set by the dialog's back-key handler and reset in onError after it is used.
     */
    private boolean isBack;//是否按下返回键

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ontime_rate_detail);
        // Needs the layout from setContentView, and init below depends on the bound fields.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        // The right icon stays in the layout but is not drawn.
        imageView2.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.title_ontime_rate);
        linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        zdlTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));//车队的标题背景颜色
        Intent intent = getIntent();
        // When opened from SecondOTRateActivity this date already uses "-" where the shown date
        // had "/".
        netRequestDate = intent.getStringExtra("netRequestDate");
        gradeName = intent.getStringExtra("gradeName");
        // The clicked group's id, sent to the server as orgId below.
        gradeId = intent.getStringExtra("gradeId");

        mAdapter = new OntimeRateDetailAdapter(this,false);
        // No item click listener is set, so tapping a row does nothing.
        zdlListView.setAdapter(mAdapter);

        requestOntimeRateData(netRequestDate);

    }


    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }
    //请求三级准点率的网络数据
    private void requestOntimeRateData(final String netdate) {
        // Not cancelable, so back leaves the dialog open; the key listener turns back into a
        // request to stop.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean b = false;
                // Only back is consumed by returning true; other keys fall through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 取消请求
                    b = true;
                    isBack = true;
                    // Passes this activity, the same object used as the third argument to the post
                    // call below.
                    HttpClientUtil.cancel(ThirdOTRateActivity.this);
                }
                return b;
            }
        });
        //json对象转化为json字符串
        OntimeRateReqBean ontimeRateReqBean = new OntimeRateReqBean();
        ontimeRateReqBean.setTokenId(application.getTokenId());
        ontimeRateReqBean.setOrgId(gradeId);
        // "3" is the third-level org type, paired with the group id from the Intent.
        ontimeRateReqBean.setOrgType("3");
        ontimeRateReqBean.setDate(netdate);
        String jsonStr = JSON.toJSONString(ontimeRateReqBean);

        HttpClientUtil.post(ConstantUtil.getServerIp() + "system/" + "on_time_rate",
                jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Whichever callback runs first closes the dialog and drops the reference,
                        // so neither leaves it on screen.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // After a back press the error path finishes the screen; otherwise it
                        // shows a retry toast and stays.
                        if (isBack) {
                            isBack = false;
                            finish();
                        } else {
                            // 提示刷新
                            ShowToastUtil.ShowToast_normal(ThirdOTRateActivity.this, "服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog= null;
                        }
                        OntimeRateResBean ontimeRateResBean = JSON.parseObject(response, OntimeRateResBean.class);
                        // The result must equal "success" exactly; anything else shows the
                        // recontent message from the server.
                        if (ontimeRateResBean.getResult().equals("success")) {
                            if (ontimeRateResBean.getResponseBody() != null) {
                                addResponseData(netdate, ontimeRateResBean.getResponseBody());
                            } else {
                                ShowToastUtil.ShowToast_normal(ThirdOTRateActivity.this, "没有查询到所需数据");
                            }
                        } else {
                            ShowToastUtil.ShowToast_normal(ThirdOTRateActivity.this, "请求失败，错误信息：" + ontimeRateResBean.getRecontent());
                        }
                    }
                });
    }

    private void addResponseData(String date, OntimeRateResBody ontimeRateResBody) {
        zdlDateTV.setText(date);
        // The field is pointed at the response's list, the same one given to the adapter.
        mList = ontimeRateResBody.getGroupOTResultList();
        zdlGroupNameTV1.setText(ontimeRateResBody.getCurrGroupName());
        zdlDetailET1.setText(ontimeRateResBody.getCurrFirstOnTimeRateUp());
        zdlDetailET2.setText(ontimeRateResBody.getCurrLastOnTimeRateUp());
        zdlDetailET3.setText(ontimeRateResBody.getCurrFirstOnTimeRateDown());
        zdlDetailET4.setText(ontimeRateResBody.getCurrLastOnTimeRateDown());
        addOntimeRateListData(mList);
    }
    private void addOntimeRateListData(List<GroupOntimeRateListBean> list) {
        // Shows the detail panel on the first successful load if it is GONE; later loads only
        // refresh it.
        if (zdlDetailRL.getVisibility() == View.GONE) {
            zdlDetailRL.setVisibility(View.VISIBLE);
        }
        mAdapter.setItems(list);
        // The adapter holds the new items after setItems, and this call makes the ListView redraw
        // them.
        mAdapter.notifyDataSetChanged();
    }

}
