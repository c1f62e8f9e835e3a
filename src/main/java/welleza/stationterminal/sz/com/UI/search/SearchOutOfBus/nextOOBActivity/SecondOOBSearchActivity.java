/*
 * Shows one level of an out-of-bus drill-down: it reads a date and an org id from the launching
 * Intent, posts them with the session token and org type "2" to the query/search_out_of_bus
 * endpoint, and fills a header and a list from the reply. onCreate binds the views and calls init,
 * which styles the header, reads the extras, starts requestData and then sets up the list. The
 * reply arrives later in the StringCallback, which writes the header fields and hands the children
 * list to addOutOfBusListData. Tapping a row opens ThirdOOBSearchActivity with the same date and
 * that row's child grade name and id, under the same extra keys this screen reads. A modal
 * progress dialog covers the request, and the back key on it cancels the request and closes the
 * screen.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity;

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

public class SecondOOBSearchActivity extends BasicActivity {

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
     * Application object that supplies the session token for the request and the user name for the
     * watermark.
     */
    private WelleZaApplication application;
    private SearchOutOfBusAdapter adapter;
    /**
     * Date string from the Intent; it is sent in the request, shown in the header once a reply
     * succeeds, and forwarded unchanged to the next screen on a row tap.
     */
    private String netRequestDate;
    private ProgressDialog loadingDialog = null;
    /**
     * Set when the back key is pressed on the loading dialog, so that a following onError closes
     * the screen instead of showing the server-error toast; onError resets it.
     */
    private boolean isBack = false;
    /**
     * Starts empty, so the first adapter shows no rows until the reply points this field at the
     * server's children list.
     */
    private List<ChildrenBean> list = new ArrayList<>();
    private String gradeName;
    private String gradeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_out_of_bus);
        // Views must be bound before init runs, because init writes to them straight away.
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
        linearLayout2.setBackgroundResource(R.drawable.company_bg);
        titleRL.setBackgroundColor(getResources().getColor(R.color.blue_4bb39c));
        Intent intent = getIntent();
        netRequestDate = intent.getStringExtra("netRequestDate");
        gradeName = intent.getStringExtra("gradeName");
        gradeId = intent.getStringExtra("gradeId");
        // The request is asynchronous, so the adapter below is built before any data arrives and
        // starts with the empty list.
        requestData(netRequestDate, gradeId);
        if (adapter == null) {
            // Adapter made with the argument "1" for the empty first state; addOutOfBusListData
            // later installs a new one made with "2".
            adapter = new SearchOutOfBusAdapter(this, "1");
            adapter.setItems(list);
            outOfBusListView.setAdapter(adapter);
            // The listener is set on the ListView, not on the adapter, so it keeps working after
            // addOutOfBusListData installs a new adapter.
            outOfBusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The cast assumes the adapter hands back ChildrenBean rows.
                    ChildrenBean childrenBean = (ChildrenBean) parent.getItemAtPosition(position);
                    Intent intent = new Intent(SecondOOBSearchActivity.this, ThirdOOBSearchActivity.class);
                    intent.putExtra("netRequestDate", netRequestDate);
                    intent.putExtra("gradeName", childrenBean.getChildrenGradeName());
                    intent.putExtra("gradeId", childrenBean.getChildrenGradeId());
                    startActivity(intent);
                }
            });
        } else {
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 网络请求方法
     * @param netDateStr
     * @param gradeId
     */
    private void requestData(final String netDateStr, String gradeId) {
        /**
         * 设置请求bean对象
         */
        RequestSearchOutOfBusMsgBean requestSearchOutOfBusMsgBean = new RequestSearchOutOfBusMsgBean();
        // This screen sends org type "2" with the org id it received; ThirdOOBSearchActivity sends
        // "3" with the child id picked here.
        requestSearchOutOfBusMsgBean.setTokenId(application.getTokenId());
        requestSearchOutOfBusMsgBean.setOrgId(gradeId);
        requestSearchOutOfBusMsgBean.setOrgType("2");
        requestSearchOutOfBusMsgBean.setDate(netDateStr);
        String jsonStr = JSON.toJSONString(requestSearchOutOfBusMsgBean);
        //显示Dialog
        loadingDialog = ProgressDialog.show(SecondOOBSearchActivity.this, null, "正在取得数据...", true, false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back during loading cancels work tied to this activity, the same reference
                // passed to post below, and finishes; returning true consumes the key, while other
                // keys return false and get the dialog's default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(SecondOOBSearchActivity.this);
                    SecondOOBSearchActivity.this.finish();
                    return true;
                }else {
                    return false;
                }
            }
        });

        /**
         * 执行请求
         */
        HttpClientUtil.post(ConstantUtil.getServerIp() + "query/search_out_of_bus", jsonStr, SecondOOBSearchActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks dismiss and clear the dialog first, whatever the outcome; the
                // null check skips this when the dialog is already gone.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                    SecondOOBSearchActivity.this.finish();
                } else {
                    Toast.makeText(SecondOOBSearchActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                SearchOutOfBusResponseBean searchOutOfBusResponseBean = JSON.parseObject(response, SearchOutOfBusResponseBean.class);
                // The header and list are filled only when result equals "success" and a body is
                // present; any other reply shows the server's recontent text after a fixed notice.
                if("success".equals(searchOutOfBusResponseBean.getResult()) && searchOutOfBusResponseBean.getResponseBody() != null){
                    ccDateTV.setText(netDateStr);
                    // The field now points at the server's list, which is then passed on to fill
                    // the ListView.
                    list = searchOutOfBusResponseBean.getResponseBody().getChildrenList();
                    planOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherPlanBusNum());
                    realOutOfBusSum.setText(searchOutOfBusResponseBean.getResponseBody().getFatherRealBusNum());
                    ccTypeName.setText(searchOutOfBusResponseBean.getResponseBody().getFatherGradeName());
                    ccTypeNameIV.setImageResource(R.drawable.out_of_bus_company_light);
                    addOutOfBusListData(list);
                }else{
                    ShowToastUtil.ShowToast_normal(SecondOOBSearchActivity.this,"没有查询到所需数据"+searchOutOfBusResponseBean.getRecontent());
                }
            }
        });
    }

    @OnClick(R.id.title_action_left)
    public void onClick() {
        // The left title button closes this screen and returns to whichever activity started it.
        finish();
    }

    /**
     * 在ListView填充数据
     * @param list
     */
    private void addOutOfBusListData(List<ChildrenBean> list) {
        // Only an INVISIBLE area is made visible; GONE or VISIBLE is left as it is.
        if (searchKMRL.getVisibility() == View.INVISIBLE) {
            searchKMRL.setVisibility(View.VISIBLE);
        }
        // A new adapter made with "2" replaces the one from init on each successful reply; because
        // setItems runs after setAdapter, notifyDataSetChanged makes the list redraw with the new
        // rows.
        adapter = new SearchOutOfBusAdapter(this, "2");
        outOfBusListView.setAdapter(adapter);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
    }
}
