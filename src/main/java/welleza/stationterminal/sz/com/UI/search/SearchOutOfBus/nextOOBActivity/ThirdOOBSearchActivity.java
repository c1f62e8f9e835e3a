/*
 * Shows the next level of the out-of-bus drill-down, opened from SecondOOBSearchActivity with a
 * date, a grade name and a grade id. init styles the header with the fleet_bg background and its
 * own title colour, reads the extras and calls requestData. requestData posts the token, org id,
 * org type "3" and date to query/search_out_of_bus behind a modal loading dialog. On a successful
 * reply the callback fills in the date, the planned and real totals and the parent grade name,
 * then addOutOfBusListData shows the children in a new adapter. No click listener is set on the
 * rows, so a tap here opens nothing further.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity;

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
import android.widget.Toast;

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
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.SearchOutOfBusAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.requestBeans.RequestSearchOutOfBusMsgBean;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.ChildrenBean;
import welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans.SearchOutOfBusResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class ThirdOOBSearchActivity extends BasicActivity {
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.cc_dateTV)
    TextView ccDateTV;
    @BindView(R.id.cc_typeNameIV)
    ImageView ccTypeNameIV;
    @BindView(R.id.cc_typeName)
    TextView ccTypeName;
    @BindView(R.id.plan_out_of_bus_sum)
    TextView planOutOfBusSum;
    @BindView(R.id.real_out_of_bus_sum)
    TextView realOutOfBusSum;
    @BindView(R.id.out_of_bus_listView)
    ListView outOfBusListView;
    @BindView(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @BindView(R.id.searchKMRL)
    RelativeLayout searchKMRL;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.titleRL)
    RelativeLayout titleRL;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Replaced by addOutOfBusListData on each successful reply; the adapter from init only covers
     * the time before data arrives.
     */
    private SearchOutOfBusAdapter adapter;
    private String netRequestDate;
    private ProgressDialog loadingDialog = null;
    /**
     * Set by the back key on the loading dialog; if onError then runs, the flag is cleared and the
     * screen finishes instead of showing a toast.
     */
    private boolean isBack = false;
    private List<ChildrenBean> list = new ArrayList<>();
    private String gradeName;
    private String gradeId;
    private String dateStr;

    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as SecondOOBSearchActivity, so the same view ids bind; only the
        // colours, the icon and the org type differ.
        setContentView(R.layout.activity_search_out_of_bus);
        ButterKnife.bind(this);

        application = (WelleZaApplication)getApplication();

        init();

        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());

    }

    private void init() {
        /**
         * 设置列表头
         */
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.out_of_bus);
        linearLayout2.setBackgroundResource(R.drawable.fleet_bg);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4687db));
        Intent intent = getIntent();
        netRequestDate = intent.getStringExtra("netRequestDate");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");
        // Runs before the adapter is made, and the reply comes later through the callback, so the
        // list starts empty.
        requestData(netRequestDate, gradeId);
        if (adapter == null) {
            // Argument "2" for the empty first state; addOutOfBusListData replaces this adapter
            // with one made with "3" once data arrives.
            adapter = new SearchOutOfBusAdapter(this, "2");
            adapter.setItems(list);
            outOfBusListView.setAdapter(adapter);
        } else {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 网络请求
     * @param netDateStr
     * @param gradeId
     */
    private void requestData(final String netDateStr, String gradeId) {
        RequestSearchOutOfBusMsgBean requestSearchOutOfBusMsgBean = new RequestSearchOutOfBusMsgBean();
        requestSearchOutOfBusMsgBean.setTokenId(application.getTokenId());
        requestSearchOutOfBusMsgBean.setOrgId(gradeId);
        // Org type "3" is paired with the child grade id picked on the previous screen.
        requestSearchOutOfBusMsgBean.setOrgType("3");
        requestSearchOutOfBusMsgBean.setDate(netDateStr);
        String jsonStr = JSON.toJSONString(requestSearchOutOfBusMsgBean);
        //显示Dialog
        loadingDialog = ProgressDialog.show(ThirdOOBSearchActivity.this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back cancels work tied to this activity, the same reference post receives, and
                // finishes; returning true consumes the key, while other keys return false and get
                // the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ThirdOOBSearchActivity.this);
                    ThirdOOBSearchActivity.this.finish();
                    return true;
                }else {
                    return false;
                }
            }
        });

        /**
         * 执行请求
         */
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/search_out_of_bus", jsonStr, ThirdOOBSearchActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismiss and clear the dialog first; the null check skips this when the dialog is
                // already gone.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // An error that follows a back press just closes the screen; any other error shows
                // a retry toast and leaves the screen open.
                if (isBack) {
                    isBack = false;
                    ThirdOOBSearchActivity.this.finish();
                } else {
                    Toast.makeText(ThirdOOBSearchActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                SearchOutOfBusResponseBean searchOutOfBusResponseBean = JSON.parseObject(response, SearchOutOfBusResponseBean.class);
                // The header and rows are filled only for result "success" with a non-null body;
                // otherwise the server's recontent is appended to a fixed notice.
                if("success".equals(searchOutOfBusResponseBean.getResult()) && searchOutOfBusResponseBean.getResponseBody() != null){
                    ccDateTV.setText(netDateStr);
                    list = searchOutOfBusResponseBean.getResponseBody().getChildrenList();
                    planOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherPlanBusNum());
                    realOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherRealBusNum());
                    // Uses the out_of_bus_fleet_light icon where the previous screen uses
                    // out_of_bus_company_light; the rest of the header is filled the same way.
                    ccTypeNameIV.setImageResource(R.drawable.out_of_bus_fleet_light);
                    ccTypeName.setText(searchOutOfBusResponseBean.getResponseBody().getFatherGradeName());
                    addOutOfBusListData(list);
                }else{
                    ShowToastUtil.ShowToast_normal(ThirdOOBSearchActivity.this,"没有查询到所需数据"+searchOutOfBusResponseBean.getRecontent());
                }
            }
        });
    }

    @OnClick(R.id.title_action_left)
    public void onClick() {
        // Closes this screen and returns to the activity that started it.
        finish();
    }

    /**
     * 在ListView填充数据
     * @param list
     */
    private void addOutOfBusListData(List<ChildrenBean> list) {
        // Only INVISIBLE becomes VISIBLE; GONE is left unchanged.
        if (searchKMRL.getVisibility() == View.INVISIBLE) {
            searchKMRL.setVisibility(View.VISIBLE);
        }
        // A new adapter is made on each reply; because setItems runs after setAdapter,
        // notifyDataSetChanged makes the list redraw with the server rows.
        adapter = new SearchOutOfBusAdapter(this, "3");
        outOfBusListView.setAdapter(adapter);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
