/*
 * Shows a paged, pull-to-refresh list of delivered messages and lets some users open the screen
 * for adding one. Each onResume rebuilds the adapter over the shared infoDeliveryMsgBeens list and
 * reloads the first page. Pulling down reloads from index 0, while pulling up appends the next
 * page, starting at the current list size. loadData posts the request; its callback updates the
 * list, dismisses the loading dialog, ends the refresh animation and notifies the adapter. The
 * departType in the response decides, through handler, whether the right title button becomes
 * visible, and that value is forwarded to the add screen.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.AddInfoDelivery.AddInfoDeliveryActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.requestBeans.InfoDeliveryRequestBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryMsgBean;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class ToolInfoDeliveryActivity extends BasicActivity {
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.toolInfoDeliveryLV)
    PullToRefreshListView toolInfoDeliveryLV;
    /**
     * Shared with the callbacks, which set it to null after dismissing it, so the next initList
     * call creates a new dialog.
     */
    private ProgressDialog loadingDialog = null;
    private ToolInfoDeliveryAdapter adapter;
    private WelleZaApplication application;
    /**
     * A single list instance shared with every adapter built in initList; only the response
     * callback changes it, and then it calls notifyDataSetChanged.
     */
    private List<InfoDeliveryMsgBean> infoDeliveryMsgBeens;
    /**
     * Page size sent with each request. For example, with 12 items loaded, a pull-up asks for
     * item_index 12 and up to 6 more items.
     */
    private final int pageCount = 6;
    /**
     * Set when back is pressed while the dialog is up, so that onError treats the failure as a
     * cancellation and shows no error toast.
     */
    private boolean isBack = false;
    /**
     * Null until the first successful response. The right button stays invisible until handler
     * runs, and that only happens after this field is set to one of two values.
     */
    private String departType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_info_delivery);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        // Resets the application-wide depart list to empty each time this screen is created.
        application.setDepartList(new ArrayList<>());
        infoDeliveryMsgBeens = new ArrayList<>();
        init();

        // Overlays a watermark carrying the current user name, using the support fragment manager.
        Watermark.openWatermark(application.getUserName(),getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen, such as the add screen,
        // reloads the first page.
        initList();
    }

    private void init() {
        imageView2.setImageResource(R.drawable.add_maintain_msg);
        // Hidden until a response reports one of the departType values checked in the callback.
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_tool_information_delivery);
    }

    private void initList() {
        adapter = new ToolInfoDeliveryAdapter(this, infoDeliveryMsgBeens);
        // BOTH enables pull-down and pull-up, which the listener below tells apart by the current
        // mode.
        toolInfoDeliveryLV.setMode(PullToRefreshBase.Mode.BOTH);
        toolInfoDeliveryLV.setAdapter(adapter);
        toolInfoDeliveryLV
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-down replaces the list from offset 0. Pull-up appends, using the
                        // current item count as the offset.
                        if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                            loadData(0, 0);
                        } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                            loadData(infoDeliveryMsgBeens.size(), 1);
                        }
                    }
                });

        // The dialog is created with cancelable false, so the key listener below is the only thing
        // that reacts to back while loading.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true,
                    false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Cancels the requests tagged with this activity and consumes the key. isBack lets
                // onError, if it runs for the cancelled call, skip the toast.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolInfoDeliveryActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        loadData(0, 0);
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left: {
                finish();
                break;
            }
            case R.id.title_action_right: {
                Intent intent = new Intent(ToolInfoDeliveryActivity.this,
                        AddInfoDeliveryActivity.class);
                intent.putExtra("departType", this.departType);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * itemIndex is the server-side offset; loadType 0 replaces the list, while 1 appends to it.
     */
    private void loadData(int itemIndex, final int loadType) {
        InfoDeliveryRequestBean infoDeliveryRequestBean = new InfoDeliveryRequestBean();
        infoDeliveryRequestBean.setV_mid(application.getV_mid());
        infoDeliveryRequestBean.setItem_index(itemIndex);
        infoDeliveryRequestBean.setPage_count(pageCount);
        String jsonStr = JSON.toJSONString(infoDeliveryRequestBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/get_msg",
                jsonStr, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (ToolInfoDeliveryActivity.this.loadingDialog != null
                                && ToolInfoDeliveryActivity.this.loadingDialog.isShowing()) {
                            ToolInfoDeliveryActivity.this.loadingDialog.dismiss();
                            ToolInfoDeliveryActivity.this.loadingDialog = null;
                        }
                        // A cancelled request only clears the flag. A real failure shows a toast
                        // and stops the refresh animation.
                        if (isBack) {
                            isBack = false;
                        } else {
                            ShowToastUtil.ShowToast_normal(
                                    ToolInfoDeliveryActivity.this, "请求失败，请重试...");
                            toolInfoDeliveryLV.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Clears the flag so a later genuine failure is not mistaken for a
                        // cancellation.
                        isBack = false;
                        InfoDeliveryMsgResponseBean infoDeliveryMsgResponseBean = JSON
                                .parseObject(response,
                                        InfoDeliveryMsgResponseBean.class);
                        if ("success".equals(infoDeliveryMsgResponseBean
                                .getResult())
                                && infoDeliveryMsgResponseBean
                                .getResponseBody() != null) {
                            ToolInfoDeliveryActivity.this.departType =
                                    infoDeliveryMsgResponseBean.getResponseBody().getDepartType();
                            // Only these two exact values reveal the right button, and nothing
                            // hides it again. The change is made in handler's handleMessage.
                            if ("1001".equals(departType) || "1002".equals(departType)){
                                handler.sendEmptyMessage(0);
                            }


                            List<InfoDeliveryMsgBean> msgList = infoDeliveryMsgResponseBean
                                    .getResponseBody().getMsgList();
                            String message = "无更多信息";
                            // A refresh clears the list and switches the empty-result toast to the
                            // "no information" text. An append keeps the loaded items and uses the
                            // "no more information" text.
                            if (loadType == 0) {
                                infoDeliveryMsgBeens.clear();
                                message = "暂无信息";
                            }
                            // A null or empty page leaves the list as it is: still cleared after a
                            // refresh, unchanged after an append.
                            if (msgList != null && !msgList.isEmpty()) {
                                infoDeliveryMsgBeens.addAll(msgList);
                            } else {
                                ShowToastUtil.ShowToast_normal(
                                        ToolInfoDeliveryActivity.this, message);
                            }
                        } else {
                            ShowToastUtil.ShowToast_normal(
                                    ToolInfoDeliveryActivity.this,
                                    "请求失败，错误信息："
                                            + infoDeliveryMsgResponseBean
                                            .getRecontent());
                        }
                        // Reached after both the success branch and the server-error branch, so
                        // the dialog is closed whichever branch ran.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        toolInfoDeliveryLV.onRefreshComplete();
                        // The adapter wraps the same list object, so notifying is enough to show
                        // the added or cleared items.
                        adapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Created during construction on the activity's thread. It ignores msg.what, so any message
     * makes the right button visible.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            titleActionRight.setVisibility(View.VISIBLE);
        }
    };
}
