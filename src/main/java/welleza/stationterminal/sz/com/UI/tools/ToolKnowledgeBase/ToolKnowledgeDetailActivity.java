/*
 * Shows one knowledge-base entry that arrives as a serialized KnowDetailResBody under the
 * "KNOWLEDGEDETAIL" extra. Its title and content fill two text views, and its URL loads into the
 * embedded WebView, whose load progress drives a progress bar. The sign string holds the entry's
 * collection state: init reads it, and each successful toggle request flips it. The add icon posts
 * a collection toggle, the right title button opens the comment screen with the same entry, and
 * the left one closes the screen.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit.ToolKnowledgeCommentActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.NormalResponseBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean.KnowAddCollectionReqBean;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse.KnowDetailResBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class ToolKnowledgeDetailActivity extends BasicActivity {
    @BindView(R.id.activity_tool_knowledge_detail)
    LinearLayout activityToolKnowledgeDetail;
    @BindView(R.id.knowledge_add_actionIV)
    ImageView knowledgeAddActionIV;
    @BindView(R.id.knowledge_detail_labelTV)
    TextView knowledgeDetailLabelTV;
    @BindView(R.id.knowledge_detail_tagTV)
    TextView knowledgeDetailTagTV;


    private WelleZaApplication application;
    private KnowDetailResBody intentContent;
    /**
     * Collection flag copied from the entry. "1" shows the cancel icon and any other value shows
     * the add icon. Only init and a successful toggle response overwrite it.
     */
    private String sign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_knowledge_detail);
        // Binding must come before init, because init writes to the annotated views and would find
        // them null otherwise.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mainActivityTitleTV.setText("详情");
        imageView2.setImageResource(R.drawable.knowledge_commentbt);
        application = (WelleZaApplication) getApplication();
        // Precondition: the launching screen must put a KnowDetailResBody under this key, because
        // every later step dereferences intentContent.
        intentContent = (KnowDetailResBody) getIntent().getSerializableExtra("KNOWLEDGEDETAIL");
        knowledgeDetailTagTV.setText(intentContent.getTitle());
        knowledgeDetailLabelTV.setText(intentContent.getContent());
        sign = intentContent.getSign();
        // Comparing from the literal side means a null sign does not throw. Null, "0" or anything
        // else besides "1" falls to the add icon.
        if("1".equals(sign)){
            knowledgeAddActionIV.setImageResource(R.drawable.knowledge_cancle);
        }else{
            knowledgeAddActionIV.setImageResource(R.drawable.knowledge_add);
        }
        knowledgeUrl = intentContent.getUrl();
        initWeb(knowledgeUrl);
    }

    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.myProgressBar)
    ProgressBar myProgressBar;
    private String knowledgeIp1 = "https://wiki.transit.example";
    private String knowledgeIp2 = "http://192.168.0.117:9005";
    private String knowledgeUrl = "";
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * 初始化网络页面
     */
    private void initWeb(String url) {
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // 设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true); //设置webview支持javascript脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许javascript自动打开窗口
        webSettings.setBuiltInZoomControls(true); //也可以启用缩放
        // Progress runs from 0 to 100. At 100 the bar hides. Below 100 the bar is made visible
        // again if an earlier load hid it, then set to the value. For example, 40 shows the bar at
        // 40, and a later 100 hides it.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    myProgressBar.setVisibility(View.INVISIBLE);
                } else {
                    if (View.INVISIBLE == myProgressBar.getVisibility()) {
                        myProgressBar.setVisibility(View.VISIBLE);
                    }
                    myProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);

        //获取焦点
        webView.requestFocus();
        //让滚动条位于网页右侧，悬浮状态
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        //链接在当前webview中打开，而不是打开默认浏览器
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @OnClick({R.id.knowledge_add_actionIV, R.id.title_action_left, R.id.title_action_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.knowledge_add_actionIV:
                collectionRequset();
                break;
            case R.id.title_action_left:
                finish();
                break;
            case R.id.title_action_right:
                // The comment screen receives the whole entry object under the "COMMENT" key.
                Intent intent = new Intent(ToolKnowledgeDetailActivity.this, ToolKnowledgeCommentActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("COMMENT", intentContent);
                intent.putExtras(b);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared by the request method and both callbacks. Each callback sets it back to null after
     * dismissing it, so the next tap builds a new dialog.
     */
    private ProgressDialog loadingDialog = null;
    /**
     * Set when the user presses back on the loading dialog. The error callback reads it and clears
     * it so that this cancel shows no server-error toast.
     */
    private boolean isBack;


    private void collectionRequset() {
        if (loadingDialog == null) {
            // The last argument makes the dialog non-cancelable, so the key listener below is the
            // only thing that reacts to back while it shows.
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
        }
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    isBack = true;
                    // Cancels using this activity, the same object passed to post below. Returning
                    // true consumes the key, so the dialog stays until a callback dismisses it.
                    HttpClientUtil.cancel(ToolKnowledgeDetailActivity.this);
                    return true;
                }
                return false;
            }
        });
        KnowAddCollectionReqBean knowAddCollectionReqBean = new KnowAddCollectionReqBean();
        knowAddCollectionReqBean.setTokenId(application.getTokenId());
        knowAddCollectionReqBean.setId(intentContent.getId());
        knowAddCollectionReqBean.setIdversion(intentContent.getIdversion());
        // The requested state is the opposite of the current one. Sign "0" asks to collect (state
        // "1"), and any other sign asks to remove (state "0").
        if("0".equals(sign)){
            knowAddCollectionReqBean.setState("1");
        }
        else{
            knowAddCollectionReqBean.setState("0");
        }

        String jsonStr = JSON.toJSONString(knowAddCollectionReqBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "kms/knowledge_collectionthis", jsonStr, this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // When the user backed out, the flag is consumed instead of showing the toast, so
                // a later genuine failure still shows it.
                if (isBack) {
                    isBack = false;
                } else {
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeDetailActivity.this, "服务器异常，请重试...");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is parsed as NormalResponseBean, whose result decides success and whose
                // recontent carries the error text.
                NormalResponseBean normalResponseBean = JSON.parseObject(response, NormalResponseBean.class);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                // Only the exact string "success" counts. The icon and sign flip together so the
                // next tap sends the reverse state. For example, sign "0" turns into the cancel
                // icon and sign "1".
                if ("success".equals(normalResponseBean.getResult())) {
                    if("0".equals(sign)){
                        ShowToastUtil.ShowToast_normal(ToolKnowledgeDetailActivity.this, "已添加收藏");
                        knowledgeAddActionIV.setImageResource(R.drawable.knowledge_cancle);
                        sign = "1";
                    }else{
                        ShowToastUtil.ShowToast_normal(ToolKnowledgeDetailActivity.this, "已取消收藏");
                        knowledgeAddActionIV.setImageResource(R.drawable.knowledge_add);
                        sign = "0";
                    }

                } else {
                    // On failure the sign and icon stay as they were, so another tap repeats the
                    // same request.
                    ShowToastUtil.ShowToast_normal(ToolKnowledgeDetailActivity.this, "请求失败，错误信息：" + normalResponseBean.getRecontent());
                }
            }
        });
    }

}
