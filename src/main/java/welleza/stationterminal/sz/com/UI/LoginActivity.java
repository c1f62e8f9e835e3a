/*
 * Shows the login screen, fills it in from a private preferences file of remembered user names and
 * passwords, and posts the entered credentials as JSON to the server's system/login path. The file
 * holds one entry per remembered user, mapping name to password, plus a lastUserName entry.
 * onCreate reads that file, the user-name text callbacks refresh the suggestions and the password
 * from it, and a successful login writes or removes the user's entry. The network checkbox changes
 * the global server address in ConstantUtil, and the login URL is built from that address when the
 * button is clicked. A successful response is copied into the application object and passed on to
 * MainActivity.
 */
package welleza.stationterminal.sz.com.UI;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.update.util.UpdateManager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.settings.exitornot.mDialog;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.loginBeans.requestBean.LoginBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBean;
import welleza.stationterminal.sz.com.beans.loginBeans.responseBean.LoginResponseBody;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;
import welleza.stationterminal.sz.com.comutil.DateUtil;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.comutil.StringUtil;
import welleza.stationterminal.sz.com.manager.MyActivityManager;

public class LoginActivity extends BasicActivity {
    @BindView(R.id.userName)
    AutoCompleteTextView userName;
    @BindView(R.id.passWord)
    EditText passWord;
    @BindView(R.id.rememberPass)
    CheckBox rememberPass;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.display)
    CheckBox display;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.localhostnet)
    CheckBox localhostnet;

    /**
     * Read again from getApplication() in the success callback before use; onResume and onPause
     * also report this screen's state on it.
     */
    private WelleZaApplication application;
    private SharedPreferences userPreference;
    /**
     * Set to null after each dismissal, so the two request callbacks dismiss it only while it is
     * still showing.
     */
    private ProgressDialog loadingDialog;//等待动画对话框
    /**
     * Set when back is pressed during the loading dialog; onError reads it and clears it, so a
     * request abandoned this way shows no server-error toast.
     */
    private boolean isBack = false;//登陆动画返回
    private MyActivityManager myActivityManager;//activity管理器
    private String mversionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Log.e("byyy", "DateUtil.date.getTime() = " + DateUtil.date.getTime());
        application = (WelleZaApplication) this.getApplication();
        //获取activity管理器并将本activity添加到栈里
        myActivityManager = MyActivityManager.getInstance();
        // Registered here and removed again in onDestroy.
        myActivityManager.addActivity(this);
        //设置全局URl参数
        ConstantUtil.setServerIp("https://api.station.example/StationTerminalServiceSZ/service/sz/v1.0/");
        //获取登陆用户列表
        userPreference = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Every stored entry: one per remembered user name, plus lastUserName.
        Map<String, ?> userMap = userPreference.getAll();
        //获取上次登陆的用户名并展示
        String lastUserName = String.valueOf(userMap.get("lastUserName"));
        if (!StringUtil.isEmpty(lastUserName)) {
            userName.setText(lastUserName);
        }
        //获取上次登陆的密码并自动显示
        String password = String.valueOf(userMap.get(lastUserName));
        // The password is looked up under the last user name, so that user's saved password is
        // filled in and the remember box is checked.
        if (!StringUtil.isEmpty(password)) {
            passWord.setText(password);
            rememberPass.setChecked(true);
        }
        //智能提示输入的长度
        userName.setThreshold(1);
        //初始化显示密码的空间样式
        onClickDisplayPassWordOrNot();
        //检查更新
        UpdateManager updateManager = new UpdateManager(this);
        // The update check runs each time this screen is created, with its toast flag off.
        updateManager.setToastFlag(false);
        updateManager.checkUpdate();
        //获取当前版本号
        mversionName = UpdateManager.getVersionName(this);
        versionName.setText(mversionName);
    }

    //改变用户名前的动作
    @OnTextChanged(value = R.id.userName, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeUserName() {
        // The key set is copied because the map returned by getAll must not be modified. Removing
        // lastUserName leaves only remembered user names; for example {lastUserName, a, b} gives
        // suggestions a and b, in hash order.
        Set<String> strings = new HashSet<String>(userPreference.getAll().keySet());
        strings.remove("lastUserName");
        String[] allUserName = strings.toArray(new String[strings.size()]);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_dropdown_item_1line, allUserName);
        userName.setAdapter(adapter);
    }

    //更改用户名后的动作
    @OnTextChanged(value = R.id.userName, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterUserName() {
        // Runs after every edit of the name field and looks up the password stored under the typed
        // text. For example, with b saved as p2, typing b fills in p2 and checks remember; any
        // other text gets the "" default, which clears the field and unchecks the box.
        String pass = userPreference.getString(userName.getText().toString(), "");
        if (!StringUtil.isEmpty(pass)) {
            passWord.setText(pass);
            rememberPass.setChecked(true);
        } else {
            passWord.setText("");
            rememberPass.setChecked(false);
        }
    }

    /**
     * 将用户列表记入缓存
     *
     * @param profile  ：保存用户列表的缓存文件
     * @param username ：用户名
     * @param password ：密码
     */
    private void writeUserInfo(SharedPreferences profile, String username, String password) {
        // The password is stored under the user name, and that user becomes the one prefilled on
        // the next start; commit writes to disk before it returns.
        SharedPreferences.Editor editor = profile.edit();
        editor.putString("lastUserName", username);
        editor.putString(username, password);
        editor.commit();
    }

    /**
     * 从缓存中移除某个用户
     *
     * @param profile  ：保存用户列表的缓存文件
     * @param username ：用户名
     */
    private void removeUserInfo(SharedPreferences profile, String username) {
        // The user still becomes lastUserName, so the name is prefilled on the next start. The
        // password entry is dropped, so the name neither prefills a password nor appears among the
        // suggestions.
        SharedPreferences.Editor editor = profile.edit();
        editor.putString("lastUserName", username);
        editor.remove(username);
        editor.commit();
    }

    /**
     * 校验用户输入
     *
     * @param name
     * @param pwd
     */
    private boolean checkUserEdit(String name, String pwd) {
        // Only exactly empty strings are rejected, and input made only of spaces passes. The name
        // is checked first, so at most one toast is shown.
        boolean valid = false;
        if ("".equals(name)) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if ("".equals(pwd)) {
            Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * 编写是否显示密码的动作
     */
    @OnClick(R.id.display)
    public void onClickDisplayPassWordOrNot() {
        // Also called from onCreate after binding, so the field's initial masking matches the
        // checkbox.
        if (display.isChecked()) {
            //如果显示密码则密码框体显示的文本修改为返回方式
            passWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //如果不显示密码则密码框体显示的文本修改为字体转换方式
            passWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 登陆成功转向
     *
     * @param loginResponseBody
     */
    private void forwardToMain(LoginResponseBody loginResponseBody) {
        // Passing this object through putExtra requires LoginResponseBody to be Serializable or
        // Parcelable; this activity is not finished here.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("loginResponseBody",loginResponseBody);
        startActivity(intent);
    }

    @OnClick({R.id.loginButton, R.id.localhostnet})
    public void onClick(View view) {
        switch (view.getId()) {
            // Unchecking switches back to the external address with server type 0 at once.
            // Checking first asks for confirmation, and only the positive button applies the
            // internal settings.
            case R.id.localhostnet:
                //选择内外网
                if (!localhostnet.isChecked()) {
                    //选择外网
                    ConstantUtil.setServerIp("https://api.station.example/StationTerminalServiceSZ/service/sz/v1.0/");
                    ConstantUtil.setServerType("0");
                } else {
                    //选择内网
                    final mDialog.Builder builder = new mDialog.Builder(this);
                    builder.setTitle("内网可能导致无法登陆");
                    builder.setPositiveButton("确定使用", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            localhostnet.setChecked(true);
                            // Type 1 marks the internal network, matching the 0 that is set for
                            // the external one.
                            ConstantUtil.setServerIp("");
                            ConstantUtil.setServerType("1");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The checkbox had already turned on when it was tapped, so cancelling
                            // must turn it off to match the server settings, which did not change.
                            localhostnet.setChecked(false);
                        }
                    });
                    final mDialog exitDialog = builder.create();
                    // Because the dialog is not cancelable, back and outside taps do not close it
                    // by themselves. The key listener below handles back the same way as the
                    // negative button.
                    exitDialog.setCancelable(false);
                    exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                                dialog.dismiss();
                                localhostnet.setChecked(false);
                            }
                            // Returning false leaves the key event unconsumed.
                            return false;
                        }
                    });
                    exitDialog.show();
                }
                break;
            case R.id.loginButton:
                //开始登录
                final String username = userName.getText().toString();
                // username and password are final, so the callback uses the values read at click
                // time even if the fields change while the request runs.
                final String password = passWord.getText().toString();
                //校验用户输入
                boolean checkResult = checkUserEdit(username, password);
                // When the input is not valid, checkUserEdit has already shown its toast and
                // nothing is sent.
                if (checkResult) {
                    //登陆加载动画
                    loadingDialog = ProgressDialog.show(LoginActivity.this, null, "正在登录...", true, false);
                    //等待动画的取消监听
                    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                            // Back sets isBack and calls HttpClientUtil.cancel with this activity,
                            // the same object that is passed to post. Returning true consumes the
                            // key; the dialog was also created as not cancelable.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                isBack = true;
                                HttpClientUtil.cancel(LoginActivity.this);
                                return true;
                            } else {
                                return false;
                            }
                        }
                    });
                    //登陆请求参数
                    LoginBean loginBean = new LoginBean();
                    loginBean.setV_mid(username);
                    loginBean.setPwd(password);
                    // The IMEI and app version are sent as fixed literals; the channel id comes
                    // from the application object.
                    loginBean.setImei("imei");
                    //设置客户端版本号
                    loginBean.setAppVersion("NewestVersion");
                    loginBean.setPhoneType("android");
                    loginBean.setChannelid(application.getMyChannelId());
                    // The request body is the bean serialized with fastjson.
                    String jsonStr = JSON.toJSONString(loginBean);
                    //发送登陆请求
                    HttpClientUtil.post(ConstantUtil.getServerIp() + "system/login", jsonStr, this, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            //隐藏登陆等待动画
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                // The dialog is closed first, on error as well as on response, so
                                // the screen never stays blocked.
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            //登陆动画返回未开则提示服务器异常
                            if (isBack) {
                                // The flag is cleared so that later requests report their errors
                                // again.
                                isBack = false;
                            } else {
                                Toast.makeText(LoginActivity.this, "服务器异常，请重试...", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //隐藏登陆等待动画
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                            //解析登陆返回的json串
                            LoginResponseBean loginResponseBean;
                            try {
                                // A JSONException and a null parse result both end in the
                                // network-error toast below.
                                loginResponseBean = JSON.parseObject(response, LoginResponseBean.class);
                            } catch (JSONException e) {
                                loginResponseBean = null;
                            }
                            // Result values map to messages. "success" with a body logs in,
                            // "refused" means a wrong user name or password, and "failed" means an
                            // unknown user. Anything else, including "success" without a body,
                            // shows the recontent text.
                            if (loginResponseBean == null) {
                                ShowToastUtil.ShowToast_normal(LoginActivity.this, "网络异常，请尝试退出应用重新登录...");
                            } else {
                                //登陆成功
                                if ("success".equals(loginResponseBean.getResult()) && loginResponseBean.getResponseBody() != null) {
                                    //如果选择了记住密码
                                    if (rememberPass.isChecked()) {
                                        // The credentials are saved or forgotten only after a
                                        // successful login, according to the checkbox at that
                                        // moment.
                                        writeUserInfo(userPreference, username, password);
                                    } else {
                                        removeUserInfo(userPreference, username);
                                    }
                                    //将用户登陆信息写入到过程中
                                    application = (WelleZaApplication) getApplication();
                                    // The application fields are filled in before forwardToMain
                                    // starts MainActivity.
                                    application.setLinaName(loginResponseBean.getResponseBody().getLineList());
                                    application.setUserName(loginResponseBean.getResponseBody().getUserName());
                                    application.setCompanyBeen(loginResponseBean.getResponseBody().getDataRangeList());
                                    application.setV_mid(username);
                                    application.setTokenId(loginResponseBean.getResponseBody().getTokenId());
                                    application.setOrgId(loginResponseBean.getResponseBody().getOrgId());
                                    application.setOrgType(loginResponseBean.getResponseBody().getOrgType());
                                    //登陆成功则转向MAIN
                                    forwardToMain(loginResponseBean.getResponseBody());
                                } else if ("refused".equals(loginResponseBean.getResult())) {
                                    //拒绝登陆--账号密码不正确
                                    ShowToastUtil.ShowToast_normal(LoginActivity.this, "用户名或者密码错误，请重试...");
                                } else if ("failed".equals(loginResponseBean.getResult())) {
                                    //拒绝登陆--用户不存在
                                    ShowToastUtil.ShowToast_normal(LoginActivity.this, "用户不存在！");
                                } else {
                                    //登陆失败，请重试
                                    ShowToastUtil.ShowToast_normal(LoginActivity.this, "请求失败，请重试...错误信息：" + loginResponseBean.getRecontent());
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is 0 while this screen is in the foreground and 1 from onPause on.
        application.setLoginActivityStatus(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        application.setLoginActivityStatus(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the addActivity call from onCreate.
        myActivityManager.removeActivity(this);
    }
}
