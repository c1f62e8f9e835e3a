/*
 * Lets the user change the login password. Clicking confirm checks that the old-password field is
 * not empty and that the two new-password fields match. It then posts a JSON body with the
 * application's token id and the old and new passwords to the server's settings/modify_pwd
 * endpoint. A progress dialog is shown during the request and dismissed in both callbacks. A
 * "success" result closes the screen, and any other result toasts the server's error content; the
 * left title action closes the screen without a request.
 */
package welleza.stationterminal.sz.com.UI.settings.changepwd;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import welleza.stationterminal.sz.com.beans.NormalResponseBean;
import welleza.stationterminal.sz.com.beans.changePwdBeans.ChangePwdRequestBean;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

public class ChangePwdActivity extends BasicActivity {

    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.oldPwdET)
    EditText oldPwdET;
    @BindView(R.id.newPwdET)
    EditText newPwdET;
    @BindView(R.id.pwdImg)
    ImageView pwdImg;
    @BindView(R.id.newPwdET1)
    EditText newPwdET1;
    @BindView(R.id.confirmButtonButton)
    Button confirmButtonButton;

    /**
     * Non-null only while a request is pending; both callbacks reset it to null, so the next
     * confirm click builds a fresh dialog.
     */
    private ProgressDialog loadingDialog = null;
    private WelleZaApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        // Binding must follow setContentView, because the generated binding looks views up in the
        // inflated layout, and init() uses the bound fields.
        ButterKnife.bind(this);
        // Kept so each request can read the current token id.
        application = (WelleZaApplication) getApplication();
        init();
    }

    private void init() {
        mainActivityTitleTV.setText(R.string.mode_setting_change_pwd);
        // INVISIBLE keeps the right action's space in the title bar, so the title stays where the
        // layout puts it.
        titleActionRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.confirmButtonButton, R.id.title_action_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmButtonButton:
                // Only the old password's emptiness is tested; a field holding only spaces passes.
                if ("".equals(oldPwdET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "原密码不能为空！");
                } else if (!newPwdET1.getText().toString().equals(newPwdET.getText().toString())) {
                    ShowToastUtil.ShowToast_normal(this, "两次密码不一致，请重新输入！");
                } else {
                    if (loadingDialog == null) {
                        // With indeterminate true and cancelable false, Back cannot dismiss the
                        // dialog; only the callbacks below remove it.
                        loadingDialog = ProgressDialog.show(this, null, "正在加载...", true, false);
                    }

                    ChangePwdRequestBean requestBean = new ChangePwdRequestBean();
                    requestBean.setTokenId(application.getTokenId());
                    requestBean.setOld_pwd(oldPwdET.getText().toString());
                    // Either new-password field would do here, since the branch above has made
                    // them equal.
                    requestBean.setNew_pwd(newPwdET1.getText().toString());
                    String requestStr = JSON.toJSONString(requestBean);
                    HttpClientUtil.post(ConstantUtil.getServerIp() + "settings/modify_pwd", requestStr, this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The isShowing guard covers a dialog already dismissed, for example
                            // if the window went away before the callback.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            ShowToastUtil.ShowToast_normal(ChangePwdActivity.this, "服务器异常，请重试...");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            NormalResponseBean mResponseBean = JSON.parseObject(response, NormalResponseBean.class);
                            // Calling equals on the literal gives false rather than throwing when
                            // the result field is missing.
                            if ("success".equals(mResponseBean.getResult())) {
                                ShowToastUtil.ShowToast_normal(ChangePwdActivity.this, "修改成功！");
                                // Closing happens only on success; on failure the screen stays
                                // open with the typed values for a retry.
                                finish();
                            } else {
                                ShowToastUtil.ShowToast_normal(ChangePwdActivity.this, "密码修改失败...错误信息：" + mResponseBean.getRecontent());
                            }
                        }
                    });
                }
                break;
            case R.id.title_action_left:
                finish();
                break;
            default:
                break;
        }
    }

}
