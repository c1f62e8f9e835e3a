/*
 * Fetches trip bus figures for one date from the server and shows the current group's name and
 * total, plus a list of child groups. onCreate binds views, builds the date selector and
 * immediately requests yesterday's data. Each request posts a JSON body built from the
 * application's token and organisation fields and shows a blocking progress dialog. On success,
 * addResponseData fills the header and hands the list to addTripBusListData. The organisation type
 * held by the application is copied into fatherGrade only after a successful response, and it then
 * picks both the header colours and which drill-down screen a list tap opens.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus;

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
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity.SecondTBActivity;
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity.ThirdTBActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.requestBeans.TripBusReqBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusListBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusResponseBean;
import welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans.TripBusResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SearchTripBusActivity extends BasicActivity {
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.fcbc_typeNameIV)
    ImageView fcbcTypeNameIV;
    @BindView(R.id.fcbcGroupNameTV1)
    TextView fcbcGroupNameTV1;
    @BindView(R.id.fcbc_dateTV)
    TextView fcbcDateTV;
    @BindView(R.id.fcbc_listView)
    ListView fcbcListView;

    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.fcbcDetailRL)
    RelativeLayout fcbcDetailRL;
    @BindView(R.id.fcbc_detailET)
    TextView fcbcDetailET;
    @BindView(R.id.activity_online_rate_detail)
    RelativeLayout activityOnlineRateDetail;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;

    private WelleZaApplication application;
    /**
     * Starts as "0", so list taps do nothing until a successful response has copied the
     * organisation type in. After that, "1" opens SecondTBActivity, "2" opens ThirdTBActivity, and
     * any other value ignores the tap.
     */
    private String fatherGrade = "0";
    /**
     * Replaced wholesale by the response's group list on each successful load, not appended to.
     */
    private List<TripBusListBean> mList = new ArrayList<>();
    private SearchTripBusAdapter mAdapter;

    private TimeSelector timeSelector;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_trip_bus);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        initTimeSelector();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {

        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.title_trip_bus);
        mAdapter = new SearchTripBusAdapter(this, true);
        fcbcListView.setAdapter(mAdapter);

        fcbcListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from the adapter through the AdapterView, so it always matches
                // what the row is showing.
                TripBusListBean tripBusListBean = (TripBusListBean) parent.getItemAtPosition(position);

                if (fatherGrade.equals("1")) {
                    Intent intent = new Intent(SearchTripBusActivity.this, SecondTBActivity.class);
                    // The date is read back from the header text, which addResponseData sets to
                    // the last requested date. Any slashes become dashes before it is passed on as
                    // the request date for the next screen.
                    intent.putExtra("netRequestDate", fcbcDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", tripBusListBean.getGroupName());
                    intent.putExtra("gradeId", tripBusListBean.getGroupId());
                    startActivity(intent);
                } else if (fatherGrade.equals("2")) {
                    Intent intent = new Intent(SearchTripBusActivity.this, ThirdTBActivity.class);
                    intent.putExtra("netRequestDate", fcbcDateTV.getText().toString().replace("/", "-"));
                    intent.putExtra("gradeName", tripBusListBean.getGroupName());
                    intent.putExtra("gradeId", tripBusListBean.getGroupId());
                    startActivity(intent);
                }
            }
        });

        // The first load uses yesterday, which is also the latest date the selector lets the user
        // pick.
        requestTripBusata(DateUtil.getYesterdayNetDate());

    }

    /**
     * Bound to both title actions: the left one closes the screen, the right one opens the date
     * selector.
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

    private void initTimeSelector() {
        // The selector is limited to a fixed start and yesterday at midnight. It returns a
        // "yyyy-MM-dd HH:mm" string, and substring(0, 10) keeps only the date part, which is the
        // form the request sends.
        timeSelector = new TimeSelector(SearchTripBusActivity.this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                requestTripBusata(time.substring(0, 10));
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }

    private void showStartDatePicker() {
        timeSelector.show();
    }

    /**
     * Set when the user backs out of the loading dialog. The cancelled call then reaches onError,
     * and this flag makes that error be swallowed once instead of shown as a server failure.
     */
    private boolean isBack;

    private void requestTripBusata(final String netdate) {
        // The dialog is indeterminate and not cancelable, so back does not close it on its own.
        // The key listener below handles back by cancelling the request, and the callbacks then
        // dismiss the dialog.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // Cancels requests tagged with this activity, the same object passed as the
                    // tag to post below.
                    HttpClientUtil.cancel(SearchTripBusActivity.this);
                    // Returning true consumes the back key, so it does not also reach the activity
                    // and finish it.
                    return true;
                }
                return false;
            }
        });

        TripBusReqBean tripBusReqBean = new TripBusReqBean();
        tripBusReqBean.setTokenId(application.getTokenId());
        tripBusReqBean.setDate(netdate);
        tripBusReqBean.setOrgId(application.getOrgId());
        tripBusReqBean.setOrgType(application.getOrgType());

        String jsonStr = JSON.toJSONString(tripBusReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/trip_bus_msg",
                jsonStr, SearchTripBusActivity.this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is dismissed and nulled before any toast, in both callbacks,
                        // so the user is never left behind a blocking dialog.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // The flag is reset here so a later genuine error after a new request is
                        // reported normally.
                        if (isBack) {
                            isBack = false;
                        } else {
                            ShowToastUtil.ShowToast_normal(SearchTripBusActivity.this, "服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // A null parse result is reported as a data problem rather than read
                        // further.
                        TripBusResponseBean tripBusResponseBean = JSON.parseObject(response, TripBusResponseBean.class);
                        if (null == tripBusResponseBean) {
                            ShowToastUtil.ShowToast_normal(SearchTripBusActivity.this, "优点数据问题");
                        } else {
                            if (tripBusResponseBean.getResult().equals("success")) {
                                //处理数据内容
                                if (tripBusResponseBean.getResponseBody() != null) {
                                    // netdate is passed through so the header shows the date that
                                    // was actually requested, not the one that was last displayed.
                                    addResponseData(netdate, tripBusResponseBean.getResponseBody());
                                } else {
                                    ShowToastUtil.ShowToast_normal(SearchTripBusActivity.this, "没有查询到所需数据");
                                }
                            } else {
                                ShowToastUtil.ShowToast_normal(SearchTripBusActivity.this, "请求失败，错误信息：" + tripBusResponseBean.getRecontent());
                            }

                        }
                    }
                });
    }

    /**
     * Applies a successful response: it sets the header date, total and group name, then updates
     * fatherGrade from the application, recolours the header, and finally refreshes the list.
     */
    private void addResponseData(String netdate, TripBusResponseBody tripBusResponseBody) {

        fcbcDateTV.setText(netdate);
        fcbcDetailET.setText(tripBusResponseBody.getCurrTripBusNum());
        mList = tripBusResponseBody.getGroupTBResultList();
        // fatherGrade comes from the application, not from the response, so it changes only if the
        // application's organisation type has changed.
        fatherGrade = application.getOrgType();
        fcbcGroupNameTV1.setText(tripBusResponseBody.getCurrGroupName());
        // Type "2" and type "3" each get their own title colour, icon and background. Any other
        // type keeps whatever styling the layout or an earlier load set.
        if (fatherGrade.equals("2")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
            fcbcTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
            linearLayout2.setBackgroundResource(R.drawable.company_bg);
        } else if (fatherGrade.equals("3")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
            fcbcTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
            linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        }
        addTripBusListData(mList);
    }

    private void addTripBusListData(List<TripBusListBean> mList) {
        // The detail section stays hidden until the first successful load and is shown from then
        // on.
        if (fcbcDetailRL.getVisibility() == View.GONE) {
            fcbcDetailRL.setVisibility(View.VISIBLE);
        }
        // The adapter gets the new list reference and is then told to redraw. Without
        // notifyDataSetChanged the ListView would keep showing the old rows.
        mAdapter.setItems(mList);
        mAdapter.notifyDataSetChanged();
    }


}
