/*
 * Shows the dispatch log entries for one chosen line and lets the user add a new entry or edit an
 * existing one. Two panels share the screen, the list (logDetailRL) and the editor (addLogRL), and
 * handler messages 1 and 2 switch between them. Choosing a line in the picker dialog sets
 * mLineName and loads the first page. Pulling the list reloads it from offset 0 or appends the
 * next page. An entry's edit control fills the editor and sets isUpdate/updateId, and sendTo then
 * posts to the add or update endpoint before reloading the list.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.search.SearchHistory.LineNameAdapter;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.dispatchLogBeans.requestBeans.AddDispatchLogRequestBean;
import welleza.stationterminal.sz.com.beans.dispatchLogBeans.requestBeans.DispatchLogRequestBean;
import welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans.DispatchLogBean;
import welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans.DispatchLogResponseBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.customView.Watermark;

public class DispatchLogActivity extends BasicActivity {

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
    @BindView(R.id.lineNameTV)
    TextView lineNameTV;
    @BindView(R.id.logDetailLV)
    PullToRefreshListView logDetailLV;
    @BindView(R.id.logDetailRL)
    RelativeLayout logDetailRL;
    @BindView(R.id.addLogRL)
    RelativeLayout addLogRL;
    @BindView(R.id.contentET)
    EditText contentET;
    @BindView(R.id.sendToBtnTV)
    TextView sendToBtnTV;

    /**
     * Supplies the token, the user name, the line list and the name-to-id lookup used by every
     * request.
     */
    private WelleZaApplication application;
    /**
     * Shared by the loading and the sending requests, and set back to null after each dismissal so
     * the null check in the line picker can create a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;

    /**
     * The adapter holds this same instance, so loadData clears and appends to it in place and must
     * not replace it after initList.
     */
    private List<DispatchLogBean> dispatchLogBeans;
    /**
     * Created once in initList and notified after every load response.
     */
    private DispatchLogAdapter adapter;
    /**
     * Full line list from the application; the picker filters into new lists and leaves this one
     * unchanged.
     */
    private List<LineNameBean> mLineNameList = new ArrayList<>();
    /**
     * Empty until a line is picked; the add button refuses to open the editor while it is empty,
     * and every request turns it into an id through getLineId.
     */
    private String mLineName = "";

    /**
     * Edit mode flag; set by the entry edit listener and cleared when the editor is closed from
     * the title button or after a successful save.
     */
    private boolean isUpdate = false;
    /**
     * Id of the entry being edited; sendTo reads it only while isUpdate is true.
     */
    private String updateId = "";

    /**
     * Page size sent as page_count; the offset goes in item_index.
     */
    private final int pageCount = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_log);

        // Binding must come before init, because init writes to the bound views.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        // The line list is captured once, so the picker shows the lines known at creation.
        mLineNameList = application.getLinaName();
        // The list must exist before initList hands it to the adapter.
        dispatchLogBeans = new ArrayList<>();
        init();
        Watermark.openWatermark(application.getUserName(), getSupportFragmentManager());
        // Nothing loads here; the list stays empty until a line is chosen.
        initList();
    }

    private void init(){
        // The right title button starts with the add icon; message 2 swaps it to the close icon
        // while the editor is open.
        imageView2.setImageResource(R.drawable.add_maintain_msg);
        titleActionRight.setVisibility(View.VISIBLE);
        mainActivityTitleTV.setText(R.string.mode_operation_dispatch_log);
    }

    private void initList(){
        // The row listener reads the row index from the clicked view's tag, switches to edit mode,
        // relabels the send button, fills the editor with that entry's content and shows the
        // editor.
        adapter = new DispatchLogAdapter(this, dispatchLogBeans, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUpdate = true;
                sendToBtnTV.setText("确认修改");
                // String.valueOf lets the tag be either an Integer or a String holding the
                // position.
                int index = Integer.parseInt(String.valueOf(v.getTag()));
                DispatchLogBean dispatchLogBean = dispatchLogBeans.get(index);
                contentET.setText(dispatchLogBean.getContent());
                updateId = dispatchLogBean.getId();
                handler.sendEmptyMessage(2);
            }
        });
        // BOTH allows pulling down from the top and pulling up from the bottom.
        logDetailLV.setMode(PullToRefreshBase.Mode.BOTH);
        logDetailLV.setAdapter(adapter);
        logDetailLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    // Pull from the top sends offset 0 with loadType 0, which replaces the whole
                    // list.
                    loadData(0, 0);
                } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    // Pull from the bottom uses the current size as the offset and loadType 1,
                    // which appends. For example, with 12 entries loaded it asks for item_index 12
                    // and six more entries.
                    loadData(dispatchLogBeans.size(), 1);
                }
            }
        });
    }

    @OnClick({R.id.title_action_left, R.id.title_action_right, R.id.lineSearch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right://添加日志

                // While the list is shown, the button opens the editor, but only once a line has
                // been chosen.
                if (logDetailRL.getVisibility() == View.VISIBLE) {
                    if(mLineName.isEmpty()){
                        Toast.makeText(DispatchLogActivity.this, "请选择线路", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    handler.sendEmptyMessage(2);
                } else {
                    // While the editor is shown, the button closes it and leaves edit mode;
                    // message 1 also clears the draft and restores the button label.
                    isUpdate = false;
                    handler.sendEmptyMessage(1);
                }
                break;
            case R.id.lineSearch: //选择线路
                // A new picker dialog is built on each click, starting with the full line list.
                final Dialog lineNameDialog = new Dialog(this);
                LinearLayout lineNameView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_normal, null);
                ListView lineNameLV = (ListView) lineNameView.findViewById(R.id.normalNameLV);
                final LineNameAdapter lineAdapter = new LineNameAdapter(this);
                lineAdapter.setItems(this.mLineNameList);
                lineNameLV.setAdapter(lineAdapter);
                lineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LineNameBean lineNameBean = (LineNameBean) parent.getItemAtPosition(position);
                        mLineName = lineNameBean.getLineName();
                        lineNameTV.setText(mLineName);
                        lineNameDialog.dismiss();
                        // A new progress dialog is created only if none exists, so repeated picks
                        // do not stack dialogs.
                        if (loadingDialog == null) {
                            loadingDialog = ProgressDialog.show(DispatchLogActivity.this, null, "正在加载...", true, false);
                        }
                        // Picking a line always reloads from the first page, replacing entries
                        // shown for the previous line.
                        loadData(0, 0);
                    }
                });
                final EditText lineNameET = (EditText) lineNameView.findViewById(R.id.normalNameET);
                lineNameET.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (lineNameET.getText() == null) {
                            lineAdapter.setItems(application.getLinaName());
                            lineAdapter.notifyDataSetChanged();
                            return;
                        }
                        String this_lineName = lineNameET.getText().toString();
                        // Filtering always starts from the full list. Empty text matches every
                        // name because any string contains the empty string.
                        List<LineNameBean> newList = getLineNameNewData(mLineNameList, this_lineName);
                        lineAdapter.setItems(newList);
                        lineAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                lineNameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                lineNameDialog.setContentView(lineNameView);
                lineNameDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new list of the lines whose name contains the keyword, case-sensitively and in the
     * original order. For example, the keyword "2" keeps "12" and "203" and drops "15".
     */
    private List<LineNameBean> getLineNameNewData(List<LineNameBean> lineNameList, String keyword) {
        List<LineNameBean> newlineNameList = new ArrayList<>();
        for (int i = 0; i < lineNameList.size(); i++) {
            LineNameBean domain = lineNameList.get(i);
            if (domain.getLineName().contains(keyword)) {
                newlineNameList.add(domain);
            }
        }
        return newlineNameList;
    }

    /**
     * Message 1 shows the list panel and message 2 shows the editor; posting them through this
     * handler runs the view changes on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The keyboard is hidden before the editor disappears, so it does not stay over
                // the list.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                logDetailRL.setVisibility(View.VISIBLE);
                addLogRL.setVisibility(View.GONE);
                // Leaving the editor drops the draft text and restores the add icon and the
                // publish label.
                contentET.setText("");
                imageView2.setImageResource(R.drawable.add_maintain_msg);
                sendToBtnTV.setText("发布消息");
            } else if (msg.what == 2) {
                // Message 2 does not touch the text, so content prefilled by the edit listener
                // stays in the editor.
                addLogRL.setVisibility(View.VISIBLE);
                logDetailRL.setVisibility(View.GONE);
                imageView2.setImageResource(R.drawable.close);
            }
        }
    };

    /**
     * itemIndex is the offset of the first entry wanted. loadType 0 replaces the list and any
     * other value appends. The request bean carries the token, the line id, the offset and the
     * page size, is serialised with fastjson and is posted to dispatch_log_detail.
     */
    private void loadData(final int itemIndex, final int loadType){
        final DispatchLogRequestBean dispatchLogRequestBean = new DispatchLogRequestBean();
        dispatchLogRequestBean.setTokenId(application.getTokenId());
        dispatchLogRequestBean.setLine_name(application.getLineId(mLineName));
        dispatchLogRequestBean.setItem_index(itemIndex);
        dispatchLogRequestBean.setPage_count(pageCount);
        String jsonStr = JSON.toJSONString(dispatchLogRequestBean);

        String url = ConstantUtil.getServerIp() + "statistics/dispatch_log_detail";
        HttpClientUtil.post(url, jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the progress dialog is closed and the refresh ends, so the list can
                // be pulled again.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                ShowToastUtil.ShowToast_normal(DispatchLogActivity.this, "请求失败，请重试...");
                logDetailLV.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                DispatchLogResponseBean dispatchLogResponseBean = JSON.parseObject(response, DispatchLogResponseBean.class);
                // Only a result of exactly "success" counts; anything else shows the server's
                // recontent.
                if ("success".equals(dispatchLogResponseBean.getResult())) {
                    List<DispatchLogBean> logList = new ArrayList<DispatchLogBean>();
                    // A missing body is treated as an empty page.
                    if (dispatchLogResponseBean.getResponseBody() != null) {
                        logList = dispatchLogResponseBean.getResponseBody().getLogList();
                    }
                    String message = "无更多信息";
                    // For a replace, the old entries are cleared before adding, and an empty
                    // result shows the no-information message instead of the no-more-entries one.
                    if (loadType == 0) {
                        dispatchLogBeans.clear();
                        message = "暂无信息";
                    }
                    if (logList == null || logList.isEmpty()) {
                        ShowToastUtil.ShowToast_normal(DispatchLogActivity.this, message);
                    } else {
                        dispatchLogBeans.addAll(logList);
                    }

                    // A successful load always returns to the list panel, even if the editor was
                    // open.
                    handler.sendEmptyMessage(1);
                } else {
                    ShowToastUtil.ShowToast_normal(DispatchLogActivity.this, "请求失败，错误信息：" + dispatchLogResponseBean.getRecontent());
                }
                // Both branches close the dialog and end the refresh, then the adapter is notified
                // so cleared or appended entries appear.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                logDetailLV.onRefreshComplete();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.sendToBtn)
    public void sendTo(View view){
        // Only fully empty text is rejected; whitespace-only content is sent.
        if("".equals(String.valueOf(contentET.getText()))){
            Toast.makeText(DispatchLogActivity.this, "请输入日志内容", Toast.LENGTH_SHORT).show();
        } else {
            AddDispatchLogRequestBean addDispatchLogRequestBean = new AddDispatchLogRequestBean();
            String url = ConstantUtil.getServerIp() + "statistics/add_dispatch_log";
            String dialogMsg = "正在发布...";
            // Edit mode switches to the update_dispatch_log endpoint and adds the entry id and
            // today's date as yyyy-MM-dd; add mode sends neither field.
            if (isUpdate){
                dialogMsg = "正在修改...";
                url = ConstantUtil.getServerIp() + "statistics/update_dispatch_log";
                addDispatchLogRequestBean.setId(updateId);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                addDispatchLogRequestBean.setDate(sdf.format(new Date()));
            }
            loadingDialog = ProgressDialog.show(this, null, dialogMsg, true, false);
            addDispatchLogRequestBean.setTokenId(application.getTokenId());
            addDispatchLogRequestBean.setContent(String.valueOf(contentET.getText()));
            // The line id comes from mLineName, which the add button requires to be non-empty
            // before it opens the editor.
            addDispatchLogRequestBean.setLine_name(application.getLineId(mLineName));
            String requestJsonStr = JSON.toJSONString(addDispatchLogRequestBean);

            HttpClientUtil.post(url, requestJsonStr, this, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    Toast.makeText(DispatchLogActivity.this, "发布失败，请重试...", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    // The dialog is closed before parsing, so it is gone whatever the result.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    DispatchLogResponseBean dispatchLogResponseBean = JSON.parseObject(response, DispatchLogResponseBean.class);
                    if ("success".equals(dispatchLogResponseBean.getResult())) {
                        String dialogMsg = "发布成功";
                        if (isUpdate){
                            dialogMsg = "修改成功";
                            // Edit mode is cleared only on success, so retrying a failed edit
                            // still sends an update.
                            isUpdate = false;
                        }
                        Toast.makeText(DispatchLogActivity.this, dialogMsg, Toast.LENGTH_SHORT).show();
                        // After a save, the app returns to the list and reloads the first page so
                        // the new or changed entry appears.
                        handler.sendEmptyMessage(1);
                        loadData(0, 0);
                    }else{
                        // On a rejected save the editor stays open with its text, so the user can
                        // retry.
                        Toast.makeText(DispatchLogActivity.this, dispatchLogResponseBean.getRecontent(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
