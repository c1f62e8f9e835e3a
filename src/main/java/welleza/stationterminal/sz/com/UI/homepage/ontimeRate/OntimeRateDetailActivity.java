/*
 * Shows the on-time rates for the logged-in organisation on one day: yesterday at first, then any
 * earlier day the user picks. init() fills the view with yesterday's data, and the right title
 * button opens a TimeSelector whose chosen date starts a new request. Each request posts a JSON
 * body and shows a blocking progress dialog. A successful reply goes through addResponseData,
 * which fills the summary row, recolours the header by org type and passes the child-group list to
 * the adapter. Row taps depend on fatherGrade, which stays "0" until a successful reply. The
 * isBack flag lets onError tell a cancel by the back key from a server failure.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate;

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
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity.SecondOTRateActivity;
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity.ThirdOTRateActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.requestBean.OntimeRateReqBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.GroupOntimeRateListBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.OntimeRateResBean;
import welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean.OntimeRateResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * 准点率详情页面
 */

public class OntimeRateDetailActivity extends BasicActivity {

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
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;

    /**
     * Session data read by this screen: user name for the watermark, and token id, org id and org
     * type for every request.
     */
    private WelleZaApplication application;
    private TimeSelector timeSelector;
    private ProgressDialog loadingDialog;
    /**
     * Set by the dialog's back-key listener just before the request is cancelled; onError reads it
     * and clears it, so a cancelled request shows no error toast.
     */
    private boolean isBack = false;
    private OntimeRateDetailAdapter mAdapter;
    /**
     * Holds "0" until the first successful reply, then the session's org type; the row click
     * listener opens the second-level screen for "1", the third-level screen for "2", and nothing
     * for any other value.
     */
    private String fatherGrade = "0";
    /**
     * Replaced by the list from each successful reply, the same list handed to the adapter.
     */
    private List<GroupOntimeRateListBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, so the bound fields are filled before
        // init() uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ontime_rate_detail);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        initTimeSelector();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.title_ontime_rate);
        // The adapter is attached once here; each later reply only swaps its items.
        mAdapter = new OntimeRateDetailAdapter(this, true);
        zdlListView.setAdapter(mAdapter);
        zdlListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's bean supplies the group name and id passed to the next-level screen.
                GroupOntimeRateListBean childrenBean = (GroupOntimeRateListBean) parent.getItemAtPosition(position);
                if (fatherGrade.equals("1")) {
                    Intent intent = new Intent(OntimeRateDetailActivity.this, SecondOTRateActivity.class);
                    // The date comes from the date label, which addResponseData set to the last
                    // date that loaded. Any '/' is turned into '-' before it is passed on.
                    intent.putExtra("netRequestDate", zdlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", childrenBean.getGroupName());
                    intent.putExtra("gradeId", childrenBean.getGroupId());
                    startActivity(intent);
                } else if (fatherGrade.equals("2")) {
                    Intent intent = new Intent(OntimeRateDetailActivity.this, ThirdOTRateActivity.class);
                    intent.putExtra("netRequestDate", zdlDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", childrenBean.getGroupName());
                    intent.putExtra("gradeId", childrenBean.getGroupId());
                    startActivity(intent);
                }
            }
        });
        // The first load is for yesterday's date from DateUtil, the same upper bound the date
        // picker uses.
        requestOntimeRateData(DateUtil.getYesterdayNetDate());
    }

    private void initTimeSelector() {
        // The selectable range ends at yesterday 00:00, so no later day can be picked.
        timeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The selector returns "yyyy-MM-dd HH:mm", like its bounds; the first ten
                // characters keep only the date part the request needs.
                requestOntimeRateData(time.substring(0, 10));
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    /**
     * Left title button closes the screen; right title button opens the date picker.
     */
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

    private void showStartDatePicker() {
        timeSelector.show();
    }

    //准点率请求数据
    private void requestOntimeRateData(final String netdate) {
        // The dialog is indeterminate and not cancelable, so back does not close it; the key
        // listener below handles back instead. Each call replaces the stored dialog reference.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back marks isBack and cancels every request tagged with this activity. Returning
                // true consumes the key, so the dialog stays up until a callback dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(OntimeRateDetailActivity.this);
                    return true;
                } else
                    return false;
            }
        });
        // The request body carries the session token, the chosen date and the organisation id and
        // type, serialised to JSON by fastjson.
        OntimeRateReqBean ontimeRateReqBean = new OntimeRateReqBean();
        ontimeRateReqBean.setTokenId(application.getTokenId());
        ontimeRateReqBean.setDate(netdate);
        ontimeRateReqBean.setOrgId(application.getOrgId());
        ontimeRateReqBean.setOrgType(application.getOrgType());
        String jsonStr = JSON.toJSONString(ontimeRateReqBean);
        // Passing this activity as the tag lets HttpClientUtil.cancel(this) find the request when
        // back is pressed.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "system/on_time_rate", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is dismissed and the reference cleared first, so it goes away whether
                // the call failed or was cancelled.
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A true flag means this error comes from the user's cancel; the flag is reset so
                // the next real failure still shows a toast.
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(OntimeRateDetailActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // Only a result of exactly "success" with a non-null body updates the screen; a
                // null body gives a "no data" toast, and any other result shows the server's
                // recontent text.
                OntimeRateResBean ontimeRateResBean = JSON.parseObject(response, OntimeRateResBean.class);
                if (ontimeRateResBean.getResult().equals("success")) {
                    if (ontimeRateResBean.getResponseBody() != null) {
                        addResponseData(netdate,ontimeRateResBean.getResponseBody());
                    }else {
                        //没有查询到所需数据
                        ShowToastUtil.ShowToast_normal(OntimeRateDetailActivity.this,"没有查询到所需数据");
                    }
                } else {
                    //请求失败
                    ShowToastUtil.ShowToast_normal(OntimeRateDetailActivity.this, "请求失败，错误信息：" + ontimeRateResBean.getRecontent());
                }
            }
        });
    }

    /**
     * The date label is set first because row taps later read the date from it. fatherGrade is
     * taken from the session org type, not from the reply.
     */
    private void addResponseData(String date,OntimeRateResBody body) {
        zdlDateTV.setText(date);
        mList = body.getGroupOTResultList();
        fatherGrade = application.getOrgType();
        zdlGroupNameTV1.setText(body.getCurrGroupName());
        // The four summary fields, in order: first-trip rate up, last-trip rate up, first-trip
        // rate down, last-trip rate down.
        zdlDetailET1.setText(body.getCurrFirstOnTimeRateUp());
        zdlDetailET2.setText(body.getCurrLastOnTimeRateUp());
        zdlDetailET3.setText(body.getCurrFirstOnTimeRateDown());
        zdlDetailET4.setText(body.getCurrLastOnTimeRateDown());
        // Org types "2" and "3" each get their own header colour, type icon and summary
        // background; any other type keeps the layout's defaults.
        if (fatherGrade.equals("2")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
            zdlTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
            linearLayout2.setBackgroundResource(R.drawable.company_bg);
        } else if (fatherGrade.equals("3")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
            zdlTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
            linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        }
        addOntimeRateListData(mList);
    }

    /**
     * The detail panel is shown the first time data arrives and stays visible after that; the
     * adapter then gets the new list and is told to redraw.
     */
    private void addOntimeRateListData(List<GroupOntimeRateListBean> list) {
        if (zdlDetailRL.getVisibility() == View.GONE) {
            zdlDetailRL.setVisibility(View.VISIBLE);
        }
        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();
    }
}
