/*
 * Shows a paged, pull-to-refresh list of screen repair orders, sharing layout and adapter with the
 * plain repair list. initView runs once from onCreate and picks the title and type from org types
 * "1"–"3", "9", "10" or "11" plus the FAULT_OPER extra. Each onResume runs initList, which
 * rebuilds the adapter over the shared orderList, rewires the listeners and reloads from offset 0.
 * loadData maps type to an endpoint and a request type code, sends the token in every case, and
 * the callback replaces or extends orderList. isBack carries a back-key cancel from the dialog
 * into onError.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.detail.RepairScreenOrderDetailActivity;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.repairBeans.requestBean.RepairListRequestBean;
import welleza.stationterminal.sz.com.beans.repairBeans.responseBean.RepairListResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

/**
 * Unlike the plain repair list, it queries the screen endpoints, always authenticates by token and
 * opens RepairScreenOrderDetailActivity.
 */
public class RepairScreenListActivity extends BasicActivity {

    @BindView(R.id.repairListView)
    PullToRefreshListView repairListView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    /**
     * Built lazily in initList; loadData uses it without a null check, so initList has to run
     * first.
     */
    private ProgressDialog loadingDialog;
    private WelleZaApplication application;
    /**
     * Shared by reference with the adapter; the bottom pull uses its size as the next offset.
     */
    private List<RepairOrder> orderList;
    private static final String PAGE_SIZE = "20";
    private RepairListAdapter adapter;
    /**
     * Holds "0", "1" or "2". It decides the endpoint and request code, and both the adapter and
     * the detail screen receive it.
     */
    private String type = "0";
    /**
     * Raised by the dialog's back-key handler just before it cancels the request.
     */
    private boolean isBack = false;
    private String faultOper = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_list);
        application = (WelleZaApplication) getApplication();
        ButterKnife.bind(this);
        initView();
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    private void initView() {
        imageView2.setVisibility(View.GONE);
        mainActivityTitleTV.setText(R.string.repair_title_tosolve);
        // When the extra is absent this is null, which neither "9001" nor "9002" equals, so org
        // type "11" then keeps type "0".
        faultOper = this.getIntent().getStringExtra("FAULT_OPER");
        orderList = new ArrayList<>();
        String orgType = application.getOrgType();
        // 按机构类型确定标题与列表类型
        switch (orgType) {
            case "3":
            case "2":
            case "1":
                mainActivityTitleTV.setText(R.string.repair_title_tosolve);
                type = "0";
                break;
            case "9":
                mainActivityTitleTV.setText(R.string.repair_title_todispatch);
                type = "1";
                break;
            case "10":
                mainActivityTitleTV.setText(R.string.repair_title_torepair);
                type = "2";
                break;
            // For org type "11" the FAULT_OPER extra chooses the dispatch or repair list. Any
            // other extra here, and the default branch, leave type at its default "0".
            case "11":
                if ("9001".equals(faultOper)) {//待派单
                    mainActivityTitleTV.setText(R.string.repair_title_todispatch);
                    type = "1";
                } else if ("9002".equals(faultOper)) {//待维修单
                    mainActivityTitleTV.setText(R.string.repair_title_torepair);
                    type = "2";
                }
                break;
            default:
                mainActivityTitleTV.setText(R.string.repair_title_tosolve);
                break;
        }
    }

    /**
     * Called from every onResume, so each return to this screen swaps in a new adapter and
     * listeners and refetches the first page, discarding appended pages.
     */
    private void initList() {
        adapter = new RepairListAdapter(this, orderList, type);
        repairListView.setAdapter(adapter);
        // BOTH enables both pull directions; the first proxy labels the top header and the second
        // labels the bottom footer.
        repairListView.setMode(PullToRefreshBase.Mode.BOTH);
        repairListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        repairListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在加载");
        repairListView.getLoadingLayoutProxy(true, false).setReleaseLabel("松开加载数据");
        repairListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载更多");
        repairListView.getLoadingLayoutProxy(false, true).setRefreshingLabel("正在加载");
        repairListView.getLoadingLayoutProxy(false, true).setReleaseLabel("松开加载数据");
        repairListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down reloads at 0 and replaces the list. Pulling up continues at the
                // current size: with 20 orders held the request carries index "20", count "20".
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    loadData(0, true);
                } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    loadData(orderList.size(), false);
                }
            }
        });
        if (loadingDialog == null) {
            // This call creates the dialog and shows it at once (indeterminate, not cancelable),
            // so the first loadData finds it already showing.
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        // Because the dialog is not cancelable, back is handled here: the request for this
        // activity is cancelled, the dialog is hidden and true consumes the key. Other keys return
        // false.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = true;
                if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键，请求取消
                    isBack = true;
                    HttpClientUtil.cancel(RepairScreenListActivity.this);
                    loadingDialog.dismiss();
                } else {
                    result = false;
                }
                return result;
            }
        });
        repairListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the parent's adapter so the position matches any header rows
                // of the list, and the cast order goes into the intent together with type.
                Intent intent = new Intent(RepairScreenListActivity.this, RepairScreenOrderDetailActivity.class);
                intent.putExtra("repairOrder", (RepairOrder) parent.getAdapter().getItem(position));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        loadData(0, true);
    }

    /**
     * A true isReload makes the response replace the list; false appends it after the current
     * items.
     */
    private void loadData(Integer index, boolean isReload) {
        // Later pull refreshes start with the dialog hidden, so it is shown again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        Log.v("当前请求下标：", index + "");
        String url = "";
        String typeParam = "";
        RepairListRequestBean repairListRequestBean = new RepairListRequestBean();
        // "0" asks order/proScreenWarnList with code "4". "1" and "2" both ask
        // order/screenRepairList, with code "2" or "3". type never holds another value, so url is
        // always set.
        switch (type) {
            case "0":
                typeParam = "4";
                url = ConstantUtil.getServerIp() + "order/proScreenWarnList";
                break;
            case "1":
                typeParam = "2";
                url = ConstantUtil.getServerIp() + "order/screenRepairList";
                break;
            case "2":
                typeParam = "3";
                url = ConstantUtil.getServerIp() + "order/screenRepairList";
                break;
        }
        // Unlike the plain list, the token goes out for every type and no user name is set.
        repairListRequestBean.setTokenId(application.getTokenId());
        repairListRequestBean.setType(typeParam);
        repairListRequestBean.setIndex(String.valueOf(index));
        repairListRequestBean.setCount(PAGE_SIZE);
        String jsonStr = JSON.toJSONString(repairListRequestBean);
        // This activity is the object HttpClientUtil.cancel receives on back, so that handler can
        // cancel this post.
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A cancelled request resets the flag and ends the refresh without a toast, so the
                // next real failure shows its toast again.
                if (isBack) {
                    isBack = false;
                    repairListView.onRefreshComplete();
                } else {
                    ShowToastUtil.ShowToast_normal(RepairScreenListActivity.this, "请求失败，请重试...");
                    repairListView.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                RepairListResponseBean repairListResponseBean = JSON.parseObject(response, RepairListResponseBean.class);
                String infoStr = "无更多信息";
                // The list is cleared before the result is checked, so a failed reload shows
                // nothing. The empty-page toast is "暂无信息" on a reload and "无更多信息" when paging.
                if (isReload) {
                    orderList.clear();
                    infoStr = "暂无信息";
                }
                // The refresh indicator and the dialog close before the branch, whatever the
                // outcome.
                repairListView.onRefreshComplete();
                loadingDialog.dismiss();
                if (repairListResponseBean != null && "success".equals(repairListResponseBean.getResult())) {
                    List<RepairOrder> responseList = repairListResponseBean.getResponseBody().getOrderList();
                    // An empty or null page leaves orderList unchanged apart from any reload
                    // clear, and shows the message chosen above.
                    if (responseList == null || responseList.isEmpty()) {
                        ShowToastUtil.ShowToast_normal(RepairScreenListActivity.this, infoStr);
                    } else {
                        orderList.addAll(responseList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ShowToastUtil.ShowToast_normal(RepairScreenListActivity.this, "请求失败，无数据返回，请重试！");
                    // Notifying on failure too lets a reload that cleared the list show as empty.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initList();
    }

    /**
     * Tapping back ends this screen.
     */
    @OnClick(R.id.backBtn)
    public void onClick(View view) {
        finish();
    }
}
