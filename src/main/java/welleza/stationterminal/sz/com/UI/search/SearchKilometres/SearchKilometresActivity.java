/*
 * Shows kilometre totals for the user's organisation over a date range and lists its child groups.
 * onCreate binds views, sets up the list, requests yesterday's figures and builds two date
 * pickers. The title's right button opens the picker overlay, and the query button checks both
 * chosen dates before requesting again. Each request posts JSON with the session token and
 * organisation and shows a blocking progress dialog. On success it fills the summary header and
 * hands the group list to the adapter, and the organisation type copied from the application then
 * decides which next-level screen a tapped row opens.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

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

import org.feezu.liuli.timeselector.TimeSelector;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity.SecondKmSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity.ThirdKmSearchActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.requestBeans.RequestKilometersMsgBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.GroupKLResultBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBean;
import welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans.KilometersMsgResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 *
 * 公里查询
 */
public class SearchKilometresActivity extends BasicActivity {

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.startDateTV)
    TextView startDateTV;
    @BindView(R.id.startDateLL)
    LinearLayout startDateLL;
    @BindView(R.id.endDateTV)
    TextView endDateTV;
    @BindView(R.id.endDateLL)
    LinearLayout endDateLL;
    @BindView(R.id.selectDateBT)
    Button selectDateBT;
    @BindView(R.id.startDateIV)
    ImageView startDateIV;
    @BindView(R.id.endDateIV)
    ImageView endDateIV;
    @BindView(R.id.selectDateLayout)
    RelativeLayout selectDateLayout;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.gongli_listView)
    ListView gongliListView;
    @BindView(R.id.km_dateTV)
    TextView kmDateTV;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.groupKMNameTV1)
    TextView groupKMNameTV1;
    @BindView(R.id.km_typeNameIV)
    ImageView kmTypeNameIV;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.business_kmET)
    TextView businessKmET;
    @BindView(R.id.business_kmTV)
    TextView businessKmTV;
    @BindView(R.id.total_kmET)
    TextView totalKmET;
    @BindView(R.id.total_kmTV)
    TextView totalKmTV;
    @BindView(R.id.rate_kmET)
    TextView rateKmET;
    @BindView(R.id.rate_kmTV)
    TextView rateKmTV;
    @BindView(R.id.searchKMRL)
    RelativeLayout searchKMRL;

    private WelleZaApplication application;
    /**
     * Created for each request and nulled once either callback dismisses it.
     */
    private ProgressDialog loadingDialog = null;
    private TimeSelector sTimeSelector, eTimeSelector;
    private CompanyKMListViewAdapter mAdapter=null;
    /**
     * Set when the user presses back on the progress dialog; onError reads it and resets it.
     */
    private boolean isBack = false;

    /**
     * Stays "0" until the first successful response copies the organisation type in; while it is
     * "0" or "3" a row tap starts nothing.
     */
    private String fatherGrade = "0";
    /**
     * Replaced wholesale by each response's list, never appended to.
     */
    List<GroupKLResultBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_kilometres);
        ButterKnife.bind(this);
        // The application object supplies the token, organisation id and type, and user name used
        // throughout this screen.
        application = (WelleZaApplication) getApplication();
        init();
        initDateSelector();

        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.mode_search_kilometres);
        // The adapter receives the organisation type at construction; its items are supplied later
        // through setItems.
        mAdapter=new CompanyKMListViewAdapter(this, application.getOrgType());
        gongliListView.setAdapter(mAdapter);
        gongliListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter's item, cast to the row bean whose name
                // and id are forwarded to the next screen.
                GroupKLResultBean childrenBean = (GroupKLResultBean) parent.getItemAtPosition(position);

                // Grade "1" opens the second-level screen and "2" the third-level one; any other
                // grade ignores the tap.
                if (fatherGrade.equals("1")) {
                    //集团
                    Intent it=new Intent(SearchKilometresActivity.this,SecondKmSearchActivity.class);
                    // The date extra is the header label as displayed, so after a range query it
                    // carries "start~end" rather than a single date.
                    it.putExtra("date", kmDateTV.getText().toString());
                    it.putExtra("gradeName",childrenBean.getGroupName());
                    it.putExtra("gradeId",childrenBean.getGroupId());
                    startActivity(it);
                } else if (fatherGrade.equals("2")) {
                    //公司

                    Intent it=new Intent(SearchKilometresActivity.this,ThirdKmSearchActivity.class);
                    it.putExtra("date", kmDateTV.getText().toString());
                    it.putExtra("gradeName",childrenBean.getGroupName());
                    it.putExtra("gradeId",childrenBean.getGroupId());
                    startActivity(it);


                }

            }
        });

        // The first load uses yesterday for both ends of the range.
        requestKMData(DateUtil.getYesterdayNetDate(), DateUtil.getYesterdayNetDate());

    }


    private void initDateSelector() {
        // The picker's time string holds the year at 0-4, the month at 5-7 and the day at 8-10.
        // The display form joins them with 年/月/日, while the hyphen form goes into the view's tag
        // for the request. Choices are bounded below by a fixed start and above by yesterday at
        // midnight.
        sTimeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String user_dateStr = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String net_dateStr = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);

                startDateTV.setText(user_dateStr);
                // The tag, not the visible text, is what the query button reads, so it stays null
                // until the user picks a date.
                startDateTV.setTag(net_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");

        // Same parsing as the start picker, writing to the end date view.
        eTimeSelector = new TimeSelector(this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                String user_dateStr = time.substring(0, 4) + "年" + time.substring(5, 7) + "月" + time.substring(8, 10) + "日";
                String net_dateStr = time.substring(0, 4) + "-" + time.substring(5, 7) + "-" + time.substring(8, 10);

                endDateTV.setText(user_dateStr);
                endDateTV.setTag(net_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }


    @OnClick({R.id.startDateLL, R.id.endDateLL, R.id.selectDateBT, R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startDateLL:
                showStartDatePicker();
                break;

            case R.id.endDateLL:
                showEndDatePicker();
                break;

            case R.id.selectDateBT:
                // Both tags must be set, and the query runs only when DateUtil.compareDate accepts
                // the start and end pair; otherwise a toast asks for a new choice.
                if (startDateTV.getTag() != null && endDateTV.getTag() != null) {
                    boolean date_sign = DateUtil.compareDate(startDateTV.getTag().toString(), endDateTV.getTag().toString());
                    if (date_sign) {
                        requestKMData(startDateTV.getTag().toString(), endDateTV.getTag().toString());
                    } else {
                        ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "时间选择有误，请重新选择！");
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "请选择时间查询！");
                }
                break;

            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                // The overlay gets a do-nothing click listener, which makes it clickable so taps
                // on it are consumed instead of reaching the views behind it.
                selectDateLayout.setVisibility(View.VISIBLE);
                selectDateLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
        }
    }

    private void showStartDatePicker() {
        sTimeSelector.show();
    }

    private void showEndDatePicker() {
        eTimeSelector.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 ignores auto-repeated back events while the key is held. Back first
        // closes an open date overlay and finishes the activity only when the overlay is already
        // hidden; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (selectDateLayout.getVisibility() == View.VISIBLE) {
                selectDateLayout.setVisibility(View.GONE);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void requestKMData(final String dateStart, final String dateEnd) {
        // Hides the overlay so the result area is visible once data arrives.
        if (selectDateLayout.getVisibility() == View.VISIBLE) {
            selectDateLayout.setVisibility(View.GONE);
        }
        // The dialog is indeterminate and not cancelable, so back is handled only by the key
        // listener below.
        loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Back marks isBack and cancels calls for this activity; returning true consumes
                // the key, so the dialog stays until a callback dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(SearchKilometresActivity.this);
                    flag = true;
                }
                return flag;
            }
        });

        RequestKilometersMsgBean requestKilometersMsgBean = new RequestKilometersMsgBean();
        requestKilometersMsgBean.setTokenId(application.getTokenId());
        requestKilometersMsgBean.setDateStart(dateStart);
        requestKilometersMsgBean.setDateEnd(dateEnd);
        requestKilometersMsgBean.setOrgId(application.getOrgId());
        requestKilometersMsgBean.setOrgType(application.getOrgType());
        // fastjson serialises the bean's token, date range, organisation id and type into the POST
        // body.
        String jsonStr = JSON.toJSONString(requestKilometersMsgBean);

        // The request goes to the server address plus "query/kilometers_msg", passing this
        // activity, the same object later given to HttpClientUtil.cancel.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/kilometers_msg", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A failure after the user cancelled closes the screen; any other failure leaves
                // it open with a retry toast.
                if (isBack) {
                    isBack = false;
                    finish();
                } else {
                    ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // A null parse result, a result other than "success", or a missing body each ends
                // in a toast and leaves the previous data on screen.
                KilometersMsgResponseBean kilometersMsgResponseBean = JSON.parseObject(response, KilometersMsgResponseBean.class);
                if (kilometersMsgResponseBean == null) {
                    ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "优点数据问题");
                } else if (kilometersMsgResponseBean.getResult().equals("success")) {
                    if (kilometersMsgResponseBean.getResponseBody() != null) {
                        //绑定数据
                        addResponseData(dateStart, dateEnd, kilometersMsgResponseBean.getResponseBody());
                    } else {
                        ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "没有查询到所需数据");
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(SearchKilometresActivity.this, "请求失败，错误信息：" + kilometersMsgResponseBean.getRecontent());
                }
            }
        });
    }

    private void addResponseData(String start, String end, KilometersMsgResponseBody content) {

        // A one-day query shows one date; a range shows "start~end" using the hyphen forms sent to
        // the server.
        if ((start.equals(end))) {
            kmDateTV.setText(start);
        } else {
            kmDateTV.setText(start + "~" + end);
        }
        groupKMNameTV1.setText(content.getCurrGroupName());

        mList = content.getGroupKLResultList();

        // From here on, row taps follow the organisation type held by the application.
        fatherGrade = application.getOrgType();

        // Same unit rule as the rows: a total above 10000 divides both mileages by 10000, shows
        // two decimals and switches the labels to 万公里, so a total of "150000" shows "15.00". The
        // rate is shown as received.
        if(Double.parseDouble(content.getCurrTotalOperationKM())>10000) {

            Double bussinessKM = Double.parseDouble(content.getCurrOperationKM());
            Double totalKm = Double.parseDouble(content.getCurrTotalOperationKM());

            businessKmET.setText(String.format("%.2f", bussinessKM / 10000));
            totalKmET.setText(String.format("%.2f", totalKm / 10000));
            rateKmET.setText(content.getCurrRateKM());

            businessKmTV.setText("载客里程(万公里)");
            totalKmTV.setText("行驶里程(万公里)");
        }

        else {
            businessKmET.setText(content.getCurrOperationKM());
            totalKmET.setText(content.getCurrTotalOperationKM());
            rateKmET.setText(content.getCurrRateKM());

            businessKmTV.setText("载客里程(公里)");
            totalKmTV.setText("行驶里程(公里)");
        }
        // Types "2" and "3" recolour the title and header; other types keep the layout's default
        // look.
        if (fatherGrade.equals("2")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
            kmTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
            linearLayout2.setBackgroundResource(R.drawable.company_bg);

        } else if (fatherGrade.equals("3")) {
            titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
            kmTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
            linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        }
        addOnlineRateListData(mList);


    }

    private void addOnlineRateListData(List<GroupKLResultBean> list) {
        // The list area stays hidden until the first successful response fills it.
        if (searchKMRL.getVisibility()==View.GONE){
            searchKMRL.setVisibility(View.VISIBLE);
        }
        // notifyDataSetChanged makes the ListView redraw its rows from the new items.
        mAdapter.setItems(list);
        mAdapter.notifyDataSetChanged();
    }
}
