/*
 * Fetches the signed-in user's profile from the server when the screen is created and shows it in
 * four text views. onCreate binds the views and sets the title, then calls init. init shows a
 * blocking loading dialog and posts the session token. The asynchronous callback then dismisses
 * the dialog and either fills the fields or shows a toast. The dialog field is shared between init
 * and the callback, which set it back to null after dismissing it.
 */
package welleza.stationterminal.sz.com.UI.settings.userInfo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import welleza.stationterminal.sz.com.beans.userInfoBeans.responseBeans.UserInfoResponseBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class UserInfoActivity extends BasicActivity {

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
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userID)
    TextView userID;
    @BindView(R.id.userPost)
    TextView userPost;
    @BindView(R.id.userIDCard)
    TextView userIDCard;
    /**
     * Non-null only while a request's loading dialog exists; the callbacks reset it to null, so a
     * later init call would create a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;
    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        // Kept so init can read the token; the cast requires the app's application class to be
        // WelleZaApplication.
        application = (WelleZaApplication) getApplication();
        mainActivityTitleTV.setText(R.string.mode_setting_user_info);
        // Hides the right-hand title icon, since this screen binds no click handler for the right
        // side.
        imageView2.setVisibility(View.INVISIBLE);
        // Must run after ButterKnife.bind, because the response callback writes into the bound
        // text views.
        init();
    }

    /**
     * The dialog is indeterminate and created with cancelable false, so the back key does not
     * close it and it stays up until one of the callbacks runs.
     */
    private void init() {
        if (loadingDialog == null) {
            loadingDialog = ProgressDialog.show(this, null, "正在加载...", true,
                    false);
        }
        NormalRequestBean mBean = new NormalRequestBean();
        // The request body is only the session token, serialized to JSON by fastjson.
        mBean.setTokenId(application.getTokenId());
        String requestStr = JSON.toJSONString(mBean);
        HttpClientUtil.post(ConstantUtil.getServerIp() + "settings/user_info",
                requestStr, this, new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismiss first so the toast is not hidden behind the blocking dialog,
                        // then null the field so a new dialog can be shown later.
                        if (UserInfoActivity.this.loadingDialog != null
                                && UserInfoActivity.this.loadingDialog.isShowing()) {
                            UserInfoActivity.this.loadingDialog.dismiss();
                            UserInfoActivity.this.loadingDialog = null;
                        }
                        ShowToastUtil.ShowToast_normal(UserInfoActivity.this,
                                "服务器异常，请重试...");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (UserInfoActivity.this.loadingDialog != null
                                && UserInfoActivity.this.loadingDialog.isShowing()) {
                            UserInfoActivity.this.loadingDialog.dismiss();
                            UserInfoActivity.this.loadingDialog = null;
                        }
                        UserInfoResponseBean mResponseBean = JSON.parseObject(
                                response, UserInfoResponseBean.class);
                        // Fields are filled only when result equals "success" exactly and a body
                        // is present; any other outcome shows the server's recontent text in a
                        // toast.
                        if ("success".equals(mResponseBean.getResult())
                                && mResponseBean.getResponseBody() != null) {
                            userName.setText(mResponseBean.getResponseBody()
                                    .getUserInfo().getUserDisplayName());
                            // The mapping is not name-for-name: the login name goes into userID,
                            // and the department name goes into userPost.
                            userID.setText(mResponseBean.getResponseBody()
                                    .getUserInfo().getUserName());
                            userPost.setText(mResponseBean.getResponseBody()
                                    .getUserInfo().getDepartName());
                            userIDCard.setText(mResponseBean.getResponseBody()
                                    .getUserInfo().getIdCard());
                        } else {
                            ShowToastUtil.ShowToast_normal(UserInfoActivity.this
                                    , "请求失败，错误信息：" + mResponseBean.getRecontent());
                        }
                    }
                });
    }

    /**
     * The left title button closes this screen.
     */
    @OnClick(R.id.title_action_left)
    public void onClick() {
        finish();
    }
}
