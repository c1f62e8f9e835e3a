/*
 * Shows the user's saved knowledge entries and opens the detail screen for a tapped entry. init
 * wires a ToolKnowledgeAdapter to the list and calls loadCollection, which posts the token to
 * kms/knowledge_collection and feeds the result to the adapter as search results, or else shows
 * the empty-state text. A tap calls searchKnowledgeDetail, which posts the entry's id and
 * idversion to kms/knowledge_content and starts ToolKnowledgeDetailActivity. Both requests share
 * one progress dialog and the isBack flag, so back pressed on the dialog cancels the request and
 * is then handled in onError.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import welleza.stationterminal.sz.com.beans.NormalRequestBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowDetailReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse.KnowDetailResBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchContent;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchResBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class ToolKnowledgeCollectionActivity extends BasicActivity {

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.knowledge_collectionLV)
    ListView knowledgeCollectionLV;
    @BindView(R.id.activity_tool_knowledge_collection)
    LinearLayout activityToolKnowledgeCollection;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.zwscTV)
    TextView zwscTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    private WelleZaApplication application;
    /**
     * Shared by both requests: it is created only when null and set back to null after each
     * dismissal, so the next request shows a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * Set when back is pressed on the dialog; the following onError reads it to tell a user cancel
     * from a server failure, then resets it.
     */
    private boolean isBack;
    private ToolKnowledgeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_knowledge_collection);

        ButterKnife.bind(this);

        init();

    }


    private void init() {
        mainActivityTitleTV.setText("我的收藏");
        imageView2.setVisibility(View.INVISIBLE);
        application = (WelleZaApplication) getApplication();

        mAdapter = new ToolKnowledgeAdapter(this);
        knowledgeCollectionLV.setAdapter(mAdapter);
        knowledgeCollectionLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds search results here, so each item is a KnowSearchContent.
                KnowSearchContent item = (KnowSearchContent) parent.getItemAtPosition(position);
                searchKnowledgeDetail(item);
            }
        });
        loadCollection();
    }

    private void loadCollection() {

        if (loadingDialog == null) {
            // The last argument makes the dialog non-cancelable, so back does not dismiss it; the
            // key listener below decides what back does.
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // HttpClientUtil.cancel receives this activity, the same object passed to post
                    // below; returning true keeps the dialog from handling the key itself.
                    HttpClientUtil.cancel(ToolKnowledgeCollectionActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        NormalRequestBean bean = new NormalRequestBean();
        bean.setTokenId(application.getTokenId());
        String requestBody = JSON.toJSONString(bean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_collection",
                requestBody, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // Back during the initial load leaves nothing to show, so the screen
                        // closes: back is pressed, the request is cancelled, onError sees isBack
                        // true, resets the flag and calls finish.
                        if (isBack) {
                            isBack = false;
                            finish();
                        } else {
                            ShowToastUtil.ShowToast_normal(ToolKnowledgeCollectionActivity.this,
                                    "服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KnowSearchResBean resp = JSON.parseObject(response, KnowSearchResBean.class);
                        if ("success".equals(resp.getResult())) {
                            // A successful reply with no body means nothing has been saved, so the
                            // empty-state text replaces the list.
                            if (resp.getResponseBody() == null) {
                                zwscTV.setVisibility(View.VISIBLE);
                                knowledgeCollectionLV.setVisibility(View.GONE);
                            } else {
                                knowledgeCollectionLV.setVisibility(View.VISIBLE);
                                zwscTV.setVisibility(View.GONE);
                                // History must be cleared before the search results are set,
                                // because getCount and getItem read the history body first; this
                                // activity is not the search screen, so neither setter changes
                                // visibility here.
                                mAdapter.setHistoryResBody(null);
                                mAdapter.setSearchResBody(resp.getResponseBody());
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            ShowToastUtil.ShowToast_normal(ToolKnowledgeCollectionActivity.this,
                                    "请求失败，错误信息：" + resp.getRecontent());
                        }
                        // The dialog is dismissed only after the reply is parsed and shown,
                        // whether or not the result was success.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    }
                });
    }

    @OnClick({R.id.title_action_left, R.id.imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_action_left:
                finish();
                break;
            case R.id.imageView:
                break;
        }
    }

    private void searchKnowledgeDetail(KnowSearchContent item) {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolKnowledgeCollectionActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The detail request identifies the entry by both id and idversion from the tapped row,
        // plus the session token from the application.
        KnowDetailReqBean reqBean = new KnowDetailReqBean();
        reqBean.setTokenId(application.getTokenId());
        reqBean.setId(item.getId());
        reqBean.setIdversion(item.getIdversion());
        String requestBody = JSON.toJSONString(reqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_content",
                requestBody, this, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        // Unlike the collection load, a cancelled detail request keeps this screen
                        // open because the list is already shown; only the flag is reset and no
                        // toast appears.
                        if (isBack) {
                            isBack = false;
                        } else {
                            ShowToastUtil.ShowToast_normal(ToolKnowledgeCollectionActivity.this,
                                    "服务器异常，请重试...");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Here the dialog is dismissed before parsing, so it is already closed
                        // when the detail screen starts.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                        KnowDetailResBean resp = JSON.parseObject(response, KnowDetailResBean.class);
                        // On success the detail screen starts on top of this one without finishing
                        // it, so returning shows the collection list again; on failure the
                        // server's recontent text appears in a toast.
                        if ("success".equals(resp.getResult())) {
                            Intent intent = new Intent(ToolKnowledgeCollectionActivity.this,
                                    ToolKnowledgeDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("KNOWLEDGEDETAIL", resp.getResponseBody());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            ShowToastUtil.ShowToast_normal(ToolKnowledgeCollectionActivity.this,
                                    "请求失败，错误信息：" + resp.getRecontent());
                        }
                    }
                });
    }
}
