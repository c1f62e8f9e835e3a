/*
 * Shows the out-of-bus figures for the logged-in organisation on one date as a planned and real
 * total plus a list of child units. onCreate binds the views, builds the list adapter, asks the
 * server for yesterday's data and prepares a date picker. Each later query comes from that picker.
 * requestData posts the organisation and date, then on success stores the organisation type in
 * fatherGrade, updates the date label, totals and colours, and rebuilds the list. fatherGrade and
 * the date label are state shared with the row-click handler, which passes them on to the next
 * drill-down screen.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

import android.app.DatePickerDialog;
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
import android.widget.Toast;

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
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity.SecondOOBSearchActivity;
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity.ThirdOOBSearchActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.requestBeans.RequestSearchOutOfBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.ChildrenBean;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.SearchOutOfBusResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class SearchOutOfBusActivity extends BasicActivity {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.cc_dateTV)
    TextView ccDateTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.cc_typeName)
    TextView ccTypeName;
    @BindView(R.id.cc_typeNameIV)
    ImageView ccTypeNameIV;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.searchKMRL)
    RelativeLayout searchKMRL;
    @BindView(R.id.out_of_bus_listView)
    ListView outOfBusListView;
    @BindView(R.id.plan_out_of_bus_sum)
    TextView planOutOfBusSum;
    @BindView(R.id.real_out_of_bus_sum)
    TextView realOutOfBusSum;
    /**
     * Created in init, then replaced in addOutOfBusListData after every successful response.
     */
    private SearchOutOfBusAdapter adapter;
    private DatePickerDialog mDatePickerDialog;
    private ProgressDialog loadingDialog = null;
    /**
     * Set when back is pressed while loading; onError reads it to close the screen instead of
     * showing a toast, then clears it.
     */
    private boolean isBack = false;
    private TimeSelector timeSelector;
    /**
     * Starts empty, so row clicks open nothing until a response arrives; after that it holds the
     * organisation type and picks both the next screen and the row styling.
     */
    private String fatherGrade = "";
    private List<ChildrenBean> list = new ArrayList<>();
    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_out_of_bus);
        ButterKnife.bind(this);
        application = (WelleZaApplication) this.getApplication();
        // init sends the first request before the picker exists; the picker is only needed once
        // the user taps the title button, so this order is harmless.
        init();
        initTimeSelector();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
    }

    private void init() {
        imageView2.setImageResource(R.drawable.calendar_white);
        mainActivityTitleTV.setText(R.string.out_of_bus);

        // The first load uses yesterday's date, the same date that caps the picker's range.
        requestData(DateUtil.getYesterdayNetDate());
        // adapter is still null on the first call, so the click listener is installed once, here.
        if (adapter == null) {
            adapter= new SearchOutOfBusAdapter(this, fatherGrade);
            adapter.setItems(list);
            outOfBusListView.setAdapter(adapter);

            outOfBusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ChildrenBean childrenBean = (ChildrenBean) parent.getItemAtPosition(position);

                    // Type "1" opens the second-level screen and "2" the third-level one; any
                    // other type, such as "3", leaves clicks inert.
                    if (fatherGrade.equals("1")) {
                        Intent intent = new Intent(SearchOutOfBusActivity.this, SecondOOBSearchActivity.class);
                        // The date comes from the label, which only changes on a successful query,
                        // so the child screen gets the date actually shown; any slashes become
                        // dashes.
                        intent.putExtra("netRequestDate", ccDateTV.getText().toString().replace("/", "-"));
                        intent.putExtra("gradeName",childrenBean.getChildrenGradeName());
                        intent.putExtra("gradeId",childrenBean.getChildrenGradeId());
                        startActivity(intent);
                    } else if (fatherGrade.equals("2")) {
                        Intent intent = new Intent(SearchOutOfBusActivity.this, ThirdOOBSearchActivity.class);
                        intent.putExtra("netRequestDate", ccDateTV.getText().toString().replace("/", "-"));
                        intent.putExtra("gradeName",childrenBean.getChildrenGradeName());
                        intent.putExtra("gradeId",childrenBean.getChildrenGradeId());
                        startActivity(intent);
                    }
                }
            });
        } else {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }

    }

    private void initTimeSelector() {
        // The picker allows dates from the fixed lower bound up to yesterday at midnight, so today
        // and future dates can't be chosen.
        timeSelector = new TimeSelector(SearchOutOfBusActivity.this, true, false, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked string is shaped like yyyy-MM-dd HH:mm; characters 0–3, 5–6 and 8–9
                // give year, month and day, joined with dashes and without the time.
                String net_dateStr = time.substring(0, 4)+"-"+time.substring(5, 7)+"-"+time.substring(8, 10);
                requestData(net_dateStr);
            }
        }, "2015-01-01 00:00", DateUtil.getYesterdayNetDate() + " 00:00");
    }


    private void requestData(String netDateStr) {
        // The request carries the session token, organisation id and type taken from the
        // application object, plus the date. fastjson serialises it to JSON.
        RequestSearchOutOfBusMsgBean requestSearchOutOfBusMsgBean = new RequestSearchOutOfBusMsgBean();
        requestSearchOutOfBusMsgBean.setTokenId(application.getTokenId());
        requestSearchOutOfBusMsgBean.setOrgId(application.getOrgId());
        requestSearchOutOfBusMsgBean.setOrgType(application.getOrgType());
        requestSearchOutOfBusMsgBean.setDate(netDateStr);

        String jsonStr = JSON.toJSONString(requestSearchOutOfBusMsgBean);

        // Reuse the dialog if one is already showing
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = ProgressDialog.show(SearchOutOfBusActivity.this, null, "正在取得数据...", true, false);
        }
        // The listener is set again on every call, also on a reused dialog. Returning true for
        // back consumes the key after flagging it and cancelling this activity's requests.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(SearchOutOfBusActivity.this);
                    return true;
                }
                return false;
            }
        });

        // The activity is passed here and to HttpClientUtil.cancel above, linking the request to
        // the back-key cancel.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/search_out_of_bus", jsonStr, SearchOutOfBusActivity.this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is nulled as well as dismissed so the next requestData creates a new
                // one.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // A back-key cancel ends up here and closes the screen; any other failure shows a
                // retry toast.
                if (isBack){
                    isBack = false;
                    finish();
                }
                else{
                    Toast.makeText(SearchOutOfBusActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                SearchOutOfBusResponseBean searchOutOfBusResponseBean = JSON.parseObject(response, SearchOutOfBusResponseBean.class);

                // Both a "success" result and a non-null body are needed; otherwise a toast shows
                // the server's recontent and the screen keeps its previous data.
                if ("success".equals(searchOutOfBusResponseBean.getResult()) && searchOutOfBusResponseBean.getResponseBody() != null) {
                    ccDateTV.setText(netDateStr);

                    // Org type "2" or "3" recolours the header and icon below; other types keep
                    // the layout's defaults.
                    fatherGrade = application.getOrgType();
                    list = searchOutOfBusResponseBean.getResponseBody().getChildrenList();
                    planOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherPlanBusNum());
                    realOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherRealBusNum());
                    ccTypeName.setText(searchOutOfBusResponseBean.getResponseBody().getFatherGradeName());

                    if (fatherGrade.equals("2")) {
                        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
                        ccTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
                        linearLayout2.setBackgroundResource(R.drawable.company_bg);
                    } else if (fatherGrade.equals("3")) {
                        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
                        ccTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
                        linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
                    }

                    addOutOfBusListData(list);

                } else {
                    ShowToastUtil.ShowToast_normal(SearchOutOfBusActivity.this, "没有查询到所需数据" + searchOutOfBusResponseBean.getRecontent());
                }
            }
        });

    }

    /**
     * The left title button closes the screen; the right one opens the date picker, whose choice
     * triggers requestData.
     */
    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                timeSelector.show();
                break;
            default:
                break;
        }
    }

    /**
     * A new adapter is built because the grade is passed only at construction, and it may have
     * changed since the last response. The summary block becomes visible once the first data
     * arrives.
     */
    private void addOutOfBusListData(List<ChildrenBean> list) {
        if (searchKMRL.getVisibility() == View.INVISIBLE)
            searchKMRL.setVisibility(View.VISIBLE);
        adapter= new SearchOutOfBusAdapter(this, fatherGrade);
        outOfBusListView.setAdapter(adapter);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }

}
