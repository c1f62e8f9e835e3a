/*
 * A screen that lists the comments on one knowledge item and lets the user post a new comment on
 * it. init reads the item from the "COMMENT" intent extra, shows a loading dialog, sends the
 * comment-list request and attaches the adapter. commitComment posts the text in the input box,
 * and when the post succeeds it calls requestCommentMsg again, which dismisses the dialog. Both
 * request paths share loadingDialog and isBack. While the dialog is up, the Back key sets isBack
 * and cancels the requests tagged with this activity, and the error callbacks read that flag.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalResponseBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowCommentMsgReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowMyCommentReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse.KnowCommentMsgResBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse.KnowDetailResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 知识评论
 */

public class ToolKnowledgeCommentActivity extends BasicActivity {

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
    @BindView(R.id.knowledge_commitLV)
    ListView knowledgeCommitLV;
    @BindView(R.id.know_comment_contentET)
    EditText knowCommentContentET;
    @BindView(R.id.knowledge_commitBT)
    Button knowledgeCommitBT;
    @BindView(R.id.temp_pl)
    RelativeLayout tempPl;
    @BindView(R.id.activity_tool_knowledge_commit)
    LinearLayout activityToolKnowledgeCommit;

    /**
     * Every dismiss in this class sets this field back to null. The null check in init and in
     * commitComment then creates a new dialog, or reuses the one still showing.
     */
    private ProgressDialog loadingDialog = null;

    /**
     * Set when Back is pressed on the dialog. The onError callbacks clear it and use it to tell a
     * user cancel apart from a server failure.
     */
    private boolean isBack;

    private WelleZaApplication application;

    /**
     * The id and idversion of this item identify the knowledge entry in both the list request and
     * the post request.
     */
    private KnowDetailResBody mBody;

    private ToolKnowledgeCommentAdapter mAdapter;
    @BindView(R.id.zwplTV)
    TextView zwplTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_knowledge_commit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mainActivityTitleTV.setText("评论详情");
        imageView2.setVisibility(View.INVISIBLE);
        application = (WelleZaApplication) getApplication();
        mBody = (KnowDetailResBody) getIntent().getSerializableExtra("COMMENT");
        if (null == loadingDialog) {
            // The last argument makes the dialog non-cancelable, so Back does not close it. The
            // key listener below handles Back instead.
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = true;
                // Returning true consumes the Back key and cancels the requests tagged with this
                // activity. Every other key returns false and is passed on.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolKnowledgeCommentActivity.this);
                } else {
                    result = false;
                }
                return result;
            }
        });
        requestCommentMsg();
        // The list callback below uses mAdapter, and mAdapter is only assigned after the request
        // has been sent.
        mAdapter = new ToolKnowledgeCommentAdapter(ToolKnowledgeCommentActivity.this);
        knowledgeCommitLV.setAdapter(mAdapter);
    }

    @OnClick({R.id.title_action_left, R.id.knowledge_commitBT})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.knowledge_commitBT:
                commitComment();
                break;
        }
    }

    /**
     * 请求评论列表
     */
    private void requestCommentMsg() {
        final KnowCommentMsgReqBean knowMyCommentReqBean = new KnowCommentMsgReqBean();
        // The request carries the item's id and idversion plus the session token. The post is
        // tagged with this activity so that HttpClientUtil.cancel can find it.
        knowMyCommentReqBean.setId(mBody.getId());
        knowMyCommentReqBean.setIdversion(mBody.getIdversion());
        knowMyCommentReqBean.setTokenId(application.getTokenId());
        String jsonStr = JSON.toJSONString(knowMyCommentReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_comment_msg", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // When the request was cancelled with Back, the screen closes. Any other error
                // shows a toast and leaves the screen open.
                if (isBack) {
                    isBack = false;
                    finish();
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeCommentActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // Only the result "success" counts as a success. Any other result shows the
                // server's recontent text in a toast.
                KnowCommentMsgResBean knowCommentMsgResBean = JSON.parseObject(response, KnowCommentMsgResBean.class);
                if ("success".equals(knowCommentMsgResBean.getResult())) {
                    // An empty list shows the zwplTV placeholder and hides the list. Otherwise the
                    // items go to the adapter and the list is redrawn.
                    if (knowCommentMsgResBean.getResponseBody().getCommentList().size() == 0) {
                        zwplTV.setVisibility(View.VISIBLE);
                        knowledgeCommitLV.setVisibility(View.GONE);
                    } else {
                        zwplTV.setVisibility(View.GONE);
                        knowledgeCommitLV.setVisibility(View.VISIBLE);
                        mAdapter.setItems(knowCommentMsgResBean.getResponseBody().getCommentList());
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeCommentActivity.this, "请求失败，错误信息：" + knowCommentMsgResBean.getRecontent());
                }
            }
        });
    }

    private void commitComment() {
        // The dialog is reused if it is still up. Otherwise a new one is shown with the same Back
        // handling as in init.
        if (null == loadingDialog) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean result = true;
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolKnowledgeCommentActivity.this);
                } else {
                    result = false;
                }
                return result;
            }
        });
        KnowMyCommentReqBean knowMyCommentReqBean = new KnowMyCommentReqBean();
        knowMyCommentReqBean.setId(mBody.getId());
        knowMyCommentReqBean.setIdversion(mBody.getIdversion());
        knowMyCommentReqBean.setTokenId(application.getTokenId());
        // The user name is sent as the name followed by v_mid in brackets, so a name "A" with
        // v_mid "12" becomes "A(12)".
        knowMyCommentReqBean.setUserName(application.getUserName() + "(" + application.getV_mid() + ")");
        // The content is sent exactly as typed in the input box.
        knowMyCommentReqBean.setContent(knowCommentContentET.getText().toString());
        String jsonStr = JSON.toJSONString(knowMyCommentReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_comment", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // Unlike the list request, a Back cancel here only clears the flag and the screen
                // stays open.
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeCommentActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                NormalResponseBean knowShareQryBean = JSON.parseObject(response, NormalResponseBean.class);
                if ("success".equals(knowShareQryBean.getResult())) {
                    // The dialog is left showing on purpose. The list refresh started here
                    // dismisses it when its own callback runs, and the input box is cleared for
                    // the next comment.
                    requestCommentMsg();
                    knowCommentContentET.setText("");
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeCommentActivity.this, "评论成功！");
                } else {
                    // No refresh follows a failed post, so the dialog has to be dismissed here.
                    if (null != loadingDialog && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeCommentActivity.this, "请求失败，错误信息：" + knowShareQryBean.getRecontent());
                }
            }
        });
    }
}
