/*
 * Shows kilometre totals for one organisation and lists its sub-groups, as the middle screen of a
 * three-screen drill-down. onCreate binds the views, then init reads the date and gradeId from the
 * launching Intent and posts a request with orgType "2". The response fills the summary texts and
 * the list adapter. Tapping a row opens ThirdKmSearchActivity with that row's group id and name
 * and the date range shown on screen. Pressing Back while data is loading cancels the request and,
 * through the isBack flag read in onError, closes the screen instead of showing an error toast.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.CompanyKMListViewAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.requestBeans.RequestKilometersMsgBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.GroupKLResultBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SecondKmSearchActivity extends BasicActivity {
    /**二级查询， 从SearchKilometresActivity连上ThirdKmSearchActivity*/
    private ProgressDialog loadingDialog;
    /**
     * Supplies the token and the user name. It is set in onCreate before init runs.
     */
    private WelleZaApplication application;
    /**
     * Holds either one ten-character value or two of them joined by one separator character, which
     * is the shape init's substring calls expect.
     */
    private String date = "";
    private String gradeName = "";
    private String gradeId = "";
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
    @BindView(R.id.startDateIV)
    ImageView startDateIV;
    @BindView(R.id.startDateTV)
    TextView startDateTV;
    @BindView(R.id.startDateLL)
    LinearLayout startDateLL;
    @BindView(R.id.endDateIV)
    ImageView endDateIV;
    @BindView(R.id.endDateTV)
    TextView endDateTV;
    @BindView(R.id.endDateLL)
    LinearLayout endDateLL;
    @BindView(R.id.selectDateBT)
    Button selectDateBT;
    @BindView(R.id.selectDateLayout)
    RelativeLayout selectDateLayout;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.km_typeNameIV)
    ImageView kmTypeNameIV;
    @BindView(R.id.groupKMNameTV1)
    TextView groupKMNameTV1;
    @BindView(R.id.km_dateTV)
    TextView kmDateTV;
    @BindView(R.id.business_kmET)
    TextView businessKmET;
    @BindView(R.id.business_kmTV)
    TextView businessKmTV;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.gongli_listView)
    ListView gongliListView;
    @BindView(R.id.searchKMRL)
    RelativeLayout searchKMRL;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.total_kmET)
    TextView totalKmET;
    @BindView(R.id.total_kmTV)
    TextView totalKmTV;
    @BindView(R.id.rate_kmET)
    TextView rateKmET;
    @BindView(R.id.rate_kmTV)
    TextView rateKmTV;
    private CompanyKMListViewAdapter mAdapter;
    /**
     * Replaced by the response list after each successful request. The adapter is built with the
     * same "2" that this screen sends as orgType.
     */
    private List<GroupKLResultBean> mList = new ArrayList<>();
    //返回标识
    private boolean isBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_kilometres);
        // Must run before init, because init uses the bound views.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
        Watermark.openWatermark(application.getUserName(),
                getSupportFragmentManager());
    }

    private void init() {
        // addResponseData sets the same title colour, icon and background again.
        imageView2.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_search_kilometres);
        linearLayout2.setBackgroundResource(R.drawable.company_bg);
        kmTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
        Intent intent = getIntent();
        date = intent.getStringExtra("date");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");
        mAdapter = new CompanyKMListViewAdapter(this, "2");
        gongliListView.setAdapter(mAdapter);
        gongliListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's bean comes from the adapter through getItemAtPosition, so it matches
                // the list last passed to setItems.
                GroupKLResultBean childrenBean = (GroupKLResultBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(SecondKmSearchActivity.this, ThirdKmSearchActivity.class);
                // The date comes from the displayed text, which is the range of the last
                // successful query, with "/" replaced by "-".
                intent.putExtra("date", kmDateTV.getText().toString().replace("/", "-"));
                intent.putExtra("gradeName", childrenBean.getGroupName());
                intent.putExtra("gradeId", childrenBean.getGroupId());
                startActivity(intent);
            }
        });
        // A single ten-character value is sent as both start and end. A 21-character range in the
        // form yyyy-MM-dd~yyyy-MM-dd is split into characters 0 to 9 and 11 to 20, skipping the
        // separator at index 10.
        if (date.length() < 15) {
            requestKMData(date, date);
        } else {
            requestKMData(date.substring(0, 10), date.substring(11, 21));
        }
    }

    /**
     * Bound only to the left title action; it just closes the screen.
     */
    @OnClick(R.id.title_action_left)
    public void onClick() {
        this.finish();
    }

    private void requestKMData(final String dateStart, final String dateEnd) {
        // The dialog is indeterminate and not cancelable, so Back does not dismiss it; the key
        // listener below handles Back instead.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes Back and leaves the dialog showing. The cancelled call
                // ends in onError, which dismisses the dialog and finishes the screen.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    //取消网络请求
                    HttpClientUtil.cancel(SecondKmSearchActivity.this);
                    return true;
                }
                return false;
            }
        });

        RequestKilometersMsgBean requestKilometersMsgBean = new RequestKilometersMsgBean();
        // The request carries the session token, the date range, gradeId as orgId, and the
        // constant orgType "2". It is serialised with fastjson and posted to query/kilometers_msg
        // on the configured server, with this activity passed in, as it is to
        // HttpClientUtil.cancel in the Back handler.
        requestKilometersMsgBean.setTokenId(application.getTokenId());
        requestKilometersMsgBean.setDateStart(dateStart);
        requestKilometersMsgBean.setDateEnd(dateEnd);
        requestKilometersMsgBean.setOrgId(gradeId);
        requestKilometersMsgBean.setOrgType("2");
        String jsonStr = JSON.toJSONString(requestKilometersMsgBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/kilometers_msg", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // The dialog is set to null after it is dismissed, so a later callback skips the
                // dismissal.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A request cancelled with Back ends here: the flag is reset and the screen
                // closes. Any other failure only shows a toast and keeps the screen open.
                if (isBack) {
                    isBack = false;
                    finish();
                } else {
                    ShowToastUtil.ShowToast_normal(SecondKmSearchActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {

                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                KilometersMsgResponseBean kilometersMsgResponseBean = JSON.parseObject(response, KilometersMsgResponseBean.class);

                // Only a "success" result with a body updates the screen. A failure shows the
                // server's recontent text, and a success without a body shows a no-data toast. In
                // both cases the earlier results stay in place.
                if (kilometersMsgResponseBean.getResult().equals("success")) {
                    if(kilometersMsgResponseBean.getResponseBody() != null) {
                        // dateStart and dateEnd are the values captured when the request was made,
                        // not values read again from the view.
                        addResponseData(dateStart,dateEnd,kilometersMsgResponseBean.getResponseBody());
                    }else{
                        ShowToastUtil.ShowToast_normal(SecondKmSearchActivity.this, "没有查询到所需数据");
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(SecondKmSearchActivity.this, "请求失败，错误信息：" + kilometersMsgResponseBean.getRecontent());
                }
            }
        });
    }

    private void addResponseData(String dateStart, String dateEnd, KilometersMsgResponseBody responseBody) {
        // Equal bounds show one date; otherwise the text is start~end. That text later becomes the
        // date extra passed to ThirdKmSearchActivity.
        if (dateStart.equals(dateEnd)) {
            kmDateTV.setText(dateStart);
        } else {
            kmDateTV.setText(dateStart + "~" + dateEnd);
        }
        groupKMNameTV1.setText(responseBody.getCurrGroupName());
        //添加获取到的子列表数据
        mList = responseBody.getGroupKLResultList();
        //公里超过10000只有需要除以10000
        if (Double.parseDouble(responseBody.getCurrTotalOperationKM()) > 10000) {
            Double bussinessKM = Double.parseDouble(responseBody.getCurrOperationKM());
            Double totalKm = Double.parseDouble(responseBody.getCurrTotalOperationKM());
            businessKmET.setText(String.format("%.2f",bussinessKM/10000));
            totalKmET.setText(String.format("%.2f",totalKm/10000));
            rateKmET.setText(responseBody.getCurrRateKM());
            businessKmTV.setText("载客里程(万公里)");
            totalKmTV.setText("行驶里程(万公里)");

        }else{
            // The raw strings from the server are shown exactly as received, without formatting
            // them to two decimals.
            businessKmET.setText(responseBody.getCurrOperationKM());
            totalKmET.setText(responseBody.getCurrTotalOperationKM());
            rateKmET.setText(responseBody.getCurrRateKM());
            businessKmTV.setText("载客里程(公里)");
            totalKmTV.setText("行驶里程(公里)");

        }
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
        kmTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
        linearLayout2.setBackgroundResource(R.drawable.company_bg);
        addListData(mList);
    }

    private void addListData(List<GroupKLResultBean> list) {
        //显示结果区域
        if (searchKMRL.getVisibility() == View.GONE) {
            searchKMRL.setVisibility(View.VISIBLE);
        }
        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();
    }
}
