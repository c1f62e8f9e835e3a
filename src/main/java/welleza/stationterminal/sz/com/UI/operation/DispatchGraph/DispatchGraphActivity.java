/*
 * Shows the application's line names in a filterable list and, when one is tapped, posts that
 * line's id and token as JSON to the server's dispatch map endpoint. A reply with result success
 * and a body opens DispatchGraphDetailActivity with the body as a serializable extra; other
 * replies show a toast with the server's message. A progress dialog covers the request, and
 * pressing back on it calls cancel with this activity, while the isBack flag keeps the error
 * handler from toasting in that case.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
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
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.requestBeans.DispatchGraphRequestBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.DispatchGraphResponseBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LineNameBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class DispatchGraphActivity extends BasicActivity {
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.dispatchSearchET)
    EditText dispatchSearchET;

    @BindView(R.id.dispatchLineNameLV)
    ListView dispatchLineNameLV;
    private DispatchGraphAdapter mAdapter = null;
    private WelleZaApplication application = null;
    /**
     * Created on the first request and set back to null once a reply or error arrives, so each
     * later request builds a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * Set when the user backs out of the dialog and cleared by the next onError, which then skips
     * the failure toast.
     */
    private boolean isBack = false;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatch_graph);
        ButterKnife.bind(this);
        // Must come after bind and before init, which reads line names from the application.
        application = (WelleZaApplication) getApplication();
        init();
    }

    private void init() {
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_operation_dispatch_graph);

        mAdapter = new DispatchGraphAdapter(this);
        // The adapter starts with the full line list held by the application.
        mAdapter.setItems(application.getLinaName());
        dispatchLineNameLV.setAdapter(mAdapter);

        dispatchLineNameLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the bean from the adapter at the tapped position, so after filtering the
                // position refers to the filtered list.
                LineNameBean mBean = (LineNameBean) parent.getItemAtPosition(position);
                requestRealtimeData(mBean.getLineName());
            }
        });

        // Filter the line list by the text typed into the search box
        dispatchSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<LineNameBean> newLineNameList = new ArrayList<>();
                newLineNameList.clear();
                if ("".equals(s)) {
                    newLineNameList = application.getLinaName();
                } else {
                    for (int i = 0; i < application.getLinaName().size(); i++) {
                        LineNameBean tmep_Bean = application.getLinaName().get(i);
                        if (tmep_Bean.getLineName().contains(s)) {
                            newLineNameList.add(application.getLinaName().get(i));
                        }
                    }
                }
                mAdapter.setItems(newLineNameList);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.title_action_left, R.id.imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            default:
                break;
        }
    }

    private void requestRealtimeData(String linename) {
        if (loadingDialog == null) {
            // The dialog is indeterminate and not cancelable, so the key listener below is the
            // only thing that reacts to back while it shows.
            loadingDialog = ProgressDialog.show(this, null, "正在取得数据...", true, false);
            // Back key cancels the pending request
            loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        isBack = true;
                        // Returning true consumes the key, so the dialog does not close here; it
                        // is dismissed only in the callbacks.
                        HttpClientUtil.cancel(DispatchGraphActivity.this);
                        return true;
                    }
                    return false;
                }
            });
        }
        DispatchGraphRequestBean mRequestBean = new DispatchGraphRequestBean();
        // The line id is looked up by the application from the tapped name, alongside the token it
        // holds.
        mRequestBean.setLineId(application.getLineId(linename));
        mRequestBean.setTokenId(application.getTokenId());

        String requestStr = JSON.toJSONString(mRequestBean);

        // The activity is passed along with the request, and cancel is called with the same
        // activity.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "statistics/dispatch_map", requestStr, DispatchGraphActivity.this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks close and drop the dialog before anything else.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    Toast.makeText(DispatchGraphActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                DispatchGraphResponseBean mResponseBean = JSON.parseObject(response, DispatchGraphResponseBean.class);
                // Both a success result and a non-null body are needed; a success with no body
                // falls to the error toast.
                if ("success".equals(mResponseBean.getResult()) && mResponseBean.getResponseBody() != null) {
                    Intent intent = new Intent(DispatchGraphActivity.this,DispatchGraphDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("GRAPHLINEINFO",mResponseBean.getResponseBody());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ShowToastUtil.ShowToast_normal(DispatchGraphActivity.this, "请求失败，请重试...错误信息" + mResponseBean.getRecontent());
                }
            }
        });
    }
}
