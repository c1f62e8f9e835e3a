/*
 * Drives a knowledge-base search screen. On creation it fetches recent search history into the
 * list. Tapping a history row reruns that keyword as a search, and tapping a search result fetches
 * that entry's detail and opens the detail screen. All three requests post a JSON body carrying
 * the application's token to a path under the server address. They share one loading dialog field
 * and the isBack flag. The adapter holds either the history list or the result list, and which one
 * is non-null decides what a row click does.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowDetailReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowSearchHistoryReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowSearchReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse.KnowDetailResBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse.KnowSearchHistoryContent;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse.KnowSearchHistoryResBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchContent;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchResBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;

public class ToolKnowledgeSearchActivity extends BasicActivity {

    @BindView(R.id.activity_tool_knowledge_search)
    LinearLayout activityToolKnowledgeSearch;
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
    @BindView(R.id.knowledge_bgRL)
    RelativeLayout knowledgeBgRL;
    @BindView(R.id.knowledge_searchET)
    EditText knowledgeSearchET;
    @BindView(R.id.knowledge_x_actionRL)
    RelativeLayout knowledgeXActionRL;
    @BindView(R.id.knowledge_search_actionRL)
    RelativeLayout knowledgeSearchActionRL;
    @BindView(R.id.knowledge_searchLV)
    ListView knowledgeSearchLV;
    /**
     * Source of the token id put into every request bean.
     */
    private WelleZaApplication application;
    /**
     * Holds at most one populated list after any successful load, because each success handler
     * sets one list and nulls the other; the row click listener relies on this to know the row
     * type.
     */
    private ToolKnowledgeAdapter mAdapter;
    /**
     * Shared by all three requests; it is nulled after each dismissal so the next request shows a
     * fresh dialog, while a request started during another reuses the showing one and replaces its
     * key listener.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * Set only by the dialog's back-key handler; the next onError clears it and skips the
     * server-error toast.
     */
    private boolean isBack;//是否在加载时返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_knowledge_search);
        // Binding must happen before init(), which uses the bound views.
        ButterKnife.bind(this);
        application = (WelleZaApplication) getApplication();
        init();
    }

    private void init() {
        mainActivityTitleTV.setText("知识库");
        imageView2.setImageResource(R.drawable.knowledge_title);
        mAdapter = new ToolKnowledgeAdapter(this);
        knowledgeSearchLV.setAdapter(mAdapter);

        knowledgeSearchLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position);
                // The search list is checked first; after a search succeeds the history list is
                // null, so rows are cast to KnowSearchContent, otherwise to
                // KnowSearchHistoryContent.
                if (mAdapter.getSearchResBody() != null) {//是否为搜索结果，如果不为空则为搜索结果
                    KnowSearchContent knowSearchContent = (KnowSearchContent) parent.getItemAtPosition(position);
                    searchKnowledgeDetail(knowSearchContent);
                } else if (mAdapter.getHistoryResBody() != null) {//如果不为空则为搜索历史结果
                    KnowSearchHistoryContent itemStr = (KnowSearchHistoryContent) parent.getItemAtPosition(position);
                    // A history row reruns its stored keyword; on success the list switches from
                    // history to search results.
                    searchKey(itemStr.getContent());
                }
            }
        });

        // The first request runs as soon as the screen is built, so the dialog appears on entry.
        loadSearchHisData();
    }

    /**
     * 加载搜索记录数据
     */
    private void loadSearchHisData() {
        // The dialog is indeterminate and not cancelable, so the back key does not dismiss it;
        // only the key listener below reacts to back.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // Cancels the HTTP requests tagged with this activity (the tag passed to
                    // post), and returning true consumes back so the activity stays open.
                    HttpClientUtil.cancel(ToolKnowledgeSearchActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        KnowSearchHistoryReqBean knowSearchHistoryReqBean = new KnowSearchHistoryReqBean();
        // Count and type go out as strings, matching the bean setters.
        knowSearchHistoryReqBean.setCount("10");
        knowSearchHistoryReqBean.setType("2");
        knowSearchHistoryReqBean.setTokenId(application.getTokenId());
        String jsonStr = JSON.toJSONString(knowSearchHistoryReqBean);
        // The URL is the server address plus a relative path; passing this activity as the tag
        // lets the back handler cancel the call.
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_history", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // One error after a user cancel is swallowed, and the flag is reset so later real
                // errors still show a toast.
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {

                // Only a result field equal to "success" updates the list; any other result shows
                // the server's recontent message and leaves the list as it was.
                KnowSearchHistoryResBean knowSearchHistoryResBean = JSON.parseObject(response, KnowSearchHistoryResBean.class);
                if ("success".equals(knowSearchHistoryResBean.getResult())) {
                    //更新列表
                    mAdapter.setHistoryResBody(knowSearchHistoryResBean.getResponseBody());
                    // Clearing the search list makes row clicks rerun keywords instead of fetching
                    // details.
                    mAdapter.setSearchResBody(null);
                    mAdapter.notifyDataSetChanged();

                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "请求失败，错误信息：" + knowSearchHistoryResBean.getRecontent());
                }
                // The dialog is dismissed after the list update on both branches, so it stays up
                // while the adapter refreshes.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    /**
     * 搜索知识详情
     */
    private void searchKnowledgeDetail(KnowSearchContent item) {

        // Same dialog and back-key handling as the history load, so a detail fetch can be
        // cancelled the same way.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolKnowledgeSearchActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        KnowDetailReqBean knowDetailReqBean = new KnowDetailReqBean();
        knowDetailReqBean.setTokenId(application.getTokenId());
        // The clicked item's id together with its idversion is what the detail request sends.
        knowDetailReqBean.setId(item.getId());
        knowDetailReqBean.setIdversion(item.getIdversion());
        String jsonStr = JSON.toJSONString(knowDetailReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_content", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Here the dialog closes before parsing, so it is gone before the detail activity
                // starts.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                KnowDetailResBean knowDetailResBean = JSON.parseObject(response, KnowDetailResBean.class);
                if ("success".equals(knowDetailResBean.getResult())) {
                    Intent intent = new Intent(ToolKnowledgeSearchActivity.this, ToolKnowledgeDetailActivity.class);
                    Bundle b = new Bundle();
                    // The detail body travels as a Serializable extra under the key
                    // KNOWLEDGEDETAIL; the list on this screen is left unchanged.
                    b.putSerializable("KNOWLEDGEDETAIL", knowDetailResBean.getResponseBody());
                    intent.putExtras(b);
                    startActivity(intent);
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "请求失败，错误信息：" + knowDetailResBean.getRecontent());
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks on the clear button, search button and both title-bar actions to
     * this method.
     */
    @OnClick({R.id.knowledge_x_actionRL, R.id.knowledge_search_actionRL, R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.knowledge_x_actionRL://清除搜索内容
                // Only the text box is cleared; the list keeps whatever history or results it
                // shows.
                knowledgeSearchET.setText("");
                break;
            case R.id.knowledge_search_actionRL://开始搜索
                // An empty search box gets a toast instead of a request.
                if (StringUtil.isEmpty(knowledgeSearchET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "请填写查询内容！");
                } else {
                    searchKey(knowledgeSearchET.getText().toString());
                }
                break;
            case R.id.title_action_left://返回
                // Closing the screen ends it; the loading dialog is not touched here.
                finish();
                break;
            case R.id.title_action_right://我的收藏
                // The collection screen is opened on top, and this screen stays in the back stack.
                Intent intent = new Intent(this, ToolKnowledgeCollectionActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 搜索关键字
     */
    private void searchKey(String keyword) {
        // Keyword searches use the same shared dialog, so starting one while history is still
        // loading reuses the showing dialog.
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    HttpClientUtil.cancel(ToolKnowledgeSearchActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        KnowSearchReqBean knowSearchReqBean = new KnowSearchReqBean();
        knowSearchReqBean.setCount("10");
        // The keyword is sent as given: from the text box or from a tapped history row's content.
        knowSearchReqBean.setKeyword(keyword);
        knowSearchReqBean.setTokenId(application.getTokenId());
        String jsonStr = JSON.toJSONString(knowSearchReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_search", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {

                KnowSearchResBean knowSearchResBean = JSON.parseObject(response, KnowSearchResBean.class);
                // Both a "success" result and a non-null body are required; for example, a
                // "success" reply with a null body shows the no-results toast and keeps the
                // current list.
                if ("success".equals(knowSearchResBean.getResult()) && knowSearchResBean.getResponseBody() != null) {
                    //更新列表
                    mAdapter.setHistoryResBody(null);
                    mAdapter.setSearchResBody(knowSearchResBean.getResponseBody());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeSearchActivity.this, "暂无查询结果！");
                }
                // The dialog closes whether or not results arrived, after any list update.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }


}
