/*
 * Shows a paged, pull-to-refresh list of maintenance messages fetched from the server and filtered
 * by four state checkboxes. Both fetch paths post a JSON request for pages of six: pulling up, or
 * tapping the reload text, appends the next page worked out from how many messages are held, while
 * pulling down asks for page one and puts new items at the head. Every fetched message accumulates
 * in mList, and each change goes through notifyMaintainData, which rebuilds new_mList from the
 * checked states and hands it to the adapter. Tapping a row opens its detail screen with request
 * code 0 and writes the returned state back. The title's right action opens the add screen with
 * request code 1 and reloads page one when it returns OK.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg.AddMaintainMsgActivity;
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.ToolMaintainDetail.ToolMaintainDetailActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.maintainBeans.requestBean.MaintainMsgRequestBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainMsgBean;
import welleza.stationterminal.sz.com.beans.maintainBeans.responseBean.MaintainMsgResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class ToolMaintainActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.toolMaintainMsgLV)
    PullToRefreshListView toolMaintainMsgLV;
    @BindView(R.id.maintainMsgReloadTV)
    TextView maintainMsgReloadTV;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    private WelleZaApplication application;
    /**
     * Created only for the first load in init; each callback dismisses it and sets it to null, so
     * later refreshes run without it.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * All messages received so far, in display order; duplicates are skipped through equals() when
     * pages merge in, and its size decides which page loadData asks for.
     */
    private List<MaintainMsgBean> mList = new ArrayList<>();
    /**
     * The filtered subset of mList that the adapter shows, cleared and refilled on each
     * notifyMaintainData call.
     */
    private List<MaintainMsgBean> new_mList = new ArrayList<>();
    private ToolMaintainMsgAdapter adapter;
    /**
     * Set when Back is pressed on the loading dialog, so the following onError is treated as a
     * user cancel with no error toast; the next callback clears it.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_maintain);
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        // init touches the bound views, so it has to run after ButterKnife.bind.
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
        application.setActivityName(null);
    }

    private void init() {
        imageView2.setImageResource(R.drawable.add_maintain_msg);
        mainActivityTitleTV.setText(R.string.mode_tool_maintain);
        toolMaintainMsgLV.setMode(PullToRefreshBase.Mode.BOTH);
        //设置刷新监听事件
        toolMaintainMsgLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down from the top refetches page one; pulling up from the bottom fetches
                // the next page.
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    reloadData();
                } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    loadData();
                }
            }
        });
        adapter = new ToolMaintainMsgAdapter(getApplicationContext());
        toolMaintainMsgLV.setAdapter(adapter);
        toolMaintainMsgLV.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ToolMaintainActivity.this, ToolMaintainDetailActivity.class);
                // The item comes from the list through getItemAtPosition, so it is an entry of the
                // filtered list; it is passed whole as a Serializable under MAINTAINMSGDETAIL.
                MaintainMsgBean maintainMsg = (MaintainMsgBean) parent.getItemAtPosition(position);
                //传递的消息
                Bundle b = new Bundle();
                b.putSerializable("MAINTAINMSGDETAIL", maintainMsg);
                intent.putExtras(b);
                // Request code 0 routes the result to onActivityResult, which copies the returned
                // state onto this message.
                startActivityForResult(intent, 0);
            }
        });

        //开始加载第一页内容
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            // Starting from an empty list makes loadData ask for page 1.
            mList.clear();
        }

        if (loadingDialog == null) {
            // The last argument makes the dialog non-cancelable, so Back does not close it and
            // only reaches the key listener below.
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }

        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // Asks HttpClientUtil to cancel the pending load for this activity; returning
                    // true consumes the key.
                    HttpClientUtil.cancel(ToolMaintainActivity.this);
                    return true;
                }
                return false;
            }
        });

        loadData();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        MaintainMsgRequestBean maintainMsgRequestBean = new MaintainMsgRequestBean();
        maintainMsgRequestBean.setV_mid(application.getV_mid());
        // Integer division turns the held count into the next page number: 12 held gives 12/6+1 =
        // 3, and 8 held, after a pull-down added two at the head, gives 8/6+1 = 2.
        int mIndex = Integer.parseInt("" + (mList.size() / 6 + 1));
        maintainMsgRequestBean.setItem_index("" + mIndex);
        // Six per page, matching the divisor used for the page number above.
        maintainMsgRequestBean.setPage_count("6");
        String jsonStr = JSON.toJSONString(maintainMsgRequestBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/get_operation_msg", jsonStr, this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // After a Back cancel, only the flag is reset; the toast and onRefreshComplete are
                // skipped.
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "服务器异常，请重试...");

                    toolMaintainMsgLV.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                isBack = false;
                // A result of "success" merges the page; any other result shows the server's
                // recontent text.
                MaintainMsgResponseBean maintainMsgResponseBean = JSON.parseObject(response, MaintainMsgResponseBean.class);
                //请求成功
                if ("success".equals(maintainMsgResponseBean.getResult())) {
                    showloadDataMaintainMsg(maintainMsgResponseBean);
                } else {
                    //请求失败
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "请求失败，错误信息：" + maintainMsgResponseBean.getRecontent());
                }

                // The dialog is dismissed whether or not the request succeeded, so the first load
                // never leaves it on screen.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

                // Ends the pull animation for whichever direction started this load.
                toolMaintainMsgLV.onRefreshComplete();
            }
        });
    }

    /**
     * 刷新数据
     */
    private void reloadData() {
        MaintainMsgRequestBean maintainMsgRequestBean = new MaintainMsgRequestBean();
        maintainMsgRequestBean.setV_mid(application.getV_mid());
        // Always page one, so a pull-down can add at most the six newest messages.
        maintainMsgRequestBean.setItem_index("1");
        maintainMsgRequestBean.setPage_count("6");
        String jsonStr = JSON.toJSONString(maintainMsgRequestBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "utility/get_operation_msg", jsonStr, this, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "服务器异常，请重试...");
                toolMaintainMsgLV.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                MaintainMsgResponseBean MaintainMsgResponseBean = JSON.parseObject(response, MaintainMsgResponseBean.class);
                // A success without a response body is reported the same way as a failure.
                if ("success".equals(MaintainMsgResponseBean.getResult()) && MaintainMsgResponseBean.getResponseBody() != null) {
                    showReloadDataMaintainMsg(MaintainMsgResponseBean);
                } else {
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "请求失败，错误信息：" + MaintainMsgResponseBean.getRecontent());
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                toolMaintainMsgLV.onRefreshComplete();
            }
        });
    }

    /**
     * 显示更多数据
     *
     * @param maintainMsgResponseBean
     */
    private void showloadDataMaintainMsg(MaintainMsgResponseBean maintainMsgResponseBean) {
        if (maintainMsgResponseBean.getResponseBody() == null) {
            ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "暂无运维信息");
        } else {
            List<MaintainMsgBean> temp_mList = maintainMsgResponseBean.getResponseBody().getMaintainMsgList();
            boolean toastSign = false;
            // Each page item is appended unless an equal one is held: if six arrive and two are
            // already in mList, four are added and the success toast shows; if all six are held,
            // nothing changes and the no-more-data toast shows.
            for (int i = 0; i < temp_mList.size(); i++) {
                //当前列表中的数据去除
                if (!mList.contains(temp_mList.get(i))) {
                    mList.add(temp_mList.get(i));
                    toastSign = true;
                }
            }
            if (adapter != null) {
                if (toastSign) {
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "加载成功！");
                    // The whole mList is passed on, and notifyMaintainData applies the checkbox
                    // filter.
                    addListView(mList);
                } else {
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "已无更多数据！");
                }
            }
        }
    }

    /**
     * 向表格中增加数据
     *
     * @param mMsgList
     */
    private void addListView(List<MaintainMsgBean> mMsgList) {
        if (mMsgList.size() != 0) {
            notifyMaintainData(mMsgList);
        } else {
            ShowToastUtil.ShowToast_normal(this, "暂无数据");
        }
    }

    /**
     * 刷新最新的数据
     *
     * @param maintainMsgResponseBean
     */
    private void showReloadDataMaintainMsg(MaintainMsgResponseBean maintainMsgResponseBean) {
        if (maintainMsgResponseBean.getResponseBody() == null) {
            ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "无最新信息！");
        } else {
            List<MaintainMsgBean> temp_mList = maintainMsgResponseBean.getResponseBody().getMaintainMsgList();
            boolean toast_sign = false;
            //倒序插入到列表头部，保持原有顺序
            for (int i = temp_mList.size() - 1; i >= 0; i--) {
                //当前列表中的数据去除
                if (!mList.contains(temp_mList.get(i))) {
                    toast_sign = true;
                    mList.add(0, temp_mList.get(i));
                }
            }
            if (adapter != null) {
                if (toast_sign) {
                    //刷新适配器
                    notifyMaintainData(mList);
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "更新成功！");
                } else {
                    ShowToastUtil.ShowToast_normal(ToolMaintainActivity.this, "无最新信息！");
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 0 && RESULT_OK == resultCode) {
            // The detail screen returns its possibly changed message under RADIO_STATE; equals()
            // finds the held instance, and only its state is copied across.
            MaintainMsgBean maintainMsgBean = (MaintainMsgBean) data.getSerializableExtra("RADIO_STATE");
            for (int i = 0; i < mList.size(); i++) {
                if (maintainMsgBean.equals(mList.get(i))) {
                    mList.get(i).setMaintainMsgState(maintainMsgBean.getMaintainMsgState());
                    break;
                }
            }
            // Refiltering drops the message from view if its new state is unchecked.
            notifyMaintainData(mList);
        }

        if (1 == requestCode && RESULT_OK == resultCode) {
            // After a message is added, page one is refetched so the new entry appears at the
            // head.
            reloadData();
        }
    }


    @OnClick({R.id.maintainMsgReloadTV, R.id.title_action_left, R.id.title_action_right, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.maintainMsgReloadTV:
                // The reload text fetches the next page rather than page one.
                loadData();
                break;
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                Intent intent = new Intent(this, AddMaintainMsgActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.checkbox1:
                // Any checkbox toggle reruns the filter over the full mList.
                notifyMaintainData(mList);
                break;
            case R.id.checkbox2:
                notifyMaintainData(mList);
                break;
            case R.id.checkbox3:
                notifyMaintainData(mList);
                break;
            case R.id.checkbox4:
                notifyMaintainData(mList);
                break;
            default:
                break;
        }
    }

    //根据选择的状态，刷新
    private void notifyMaintainData(List<MaintainMsgBean> this_list) {
        if (new_mList == null) {
            new_mList = new ArrayList<>();
        } else {
            new_mList.clear();
        }
        // Each checkbox keeps one state code: checkbox1 keeps "0", checkbox2 "1", checkbox3 "2"
        // and checkbox4 "3". An item has a single state, so it is added at most once, and any
        // other state is never shown. With checkbox1 and checkbox3 checked, items with states [0,
        // 1, 2] reduce to the first and third; with none checked the list is empty.
        for (int y = 0; y < this_list.size(); y++) {
            if (checkbox1.isChecked() && "0".equals(this_list.get(y).getMaintainMsgState())) {
                new_mList.add(this_list.get(y));
            }
            if (checkbox2.isChecked() && "1".equals(this_list.get(y).getMaintainMsgState())) {
                new_mList.add(this_list.get(y));
            }
            if (checkbox3.isChecked() && "2".equals(this_list.get(y).getMaintainMsgState())) {
                new_mList.add(this_list.get(y));
            }
            if (checkbox4.isChecked() && "3".equals(this_list.get(y).getMaintainMsgState())) {
                new_mList.add(this_list.get(y));
            }
        }
        adapter.setItems(new_mList);
        adapter.notifyDataSetChanged();
    }
}
