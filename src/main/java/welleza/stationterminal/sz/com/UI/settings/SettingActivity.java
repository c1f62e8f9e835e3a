/*
 * Runs a settings screen with a title bar and six clickable rows. Its views are bound with
 * ButterKnife. It adds itself to the shared MyActivityManager stack in onCreate and removes itself
 * in onDestroy. One switch on the view id routes each row click: open the profile or password
 * screen, run an update check, log out to LoginActivity, delete stored track data, or confirm
 * leaving through a custom dialog that calls MyActivityManager.exit(). The title bar's left action
 * finishes the screen; init hides the right one.
 */
package welleza.stationterminal.sz.com.UI.settings;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.update.util.UpdateManager;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.BasicActivity;
import welleza.stationterminal.sz.com.UI.LoginActivity;
import welleza.stationterminal.sz.com.UI.settings.changepwd.ChangePwdActivity;
import welleza.stationterminal.sz.com.UI.settings.exitornot.mDialog;
import welleza.stationterminal.sz.com.UI.settings.userInfo.UserInfoActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.HttpClientUtil;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;
import welleza.stationterminal.sz.com.dao.trackAcquisition.TrackAcquisitionDao;
import welleza.stationterminal.sz.com.manager.MyActivityManager;

/**
 * 我的
 *
 */
public class SettingActivity extends BasicActivity{


    @BindView(R.id.title_action_left)
    RelativeLayout titleActionLeft;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mainActivityTitleTV)
    TextView mainActivityTitleTV;
    @BindView(R.id.title_action_right)
    RelativeLayout titleActionRight;
    @BindView(R.id.settingProfileRL)
    RelativeLayout settingProfileRL;
    @BindView(R.id.settingChangePwdRL)
    RelativeLayout settingChangePwdRL;
    @BindView(R.id.settingAppUpdateRL)
    RelativeLayout settingAppUpdateRL;
    @BindView(R.id.settingChangeUserRL)
    RelativeLayout settingChangeUserRL;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.settingClearRL)
    RelativeLayout settingClearRL;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.settingExitAPPRL)
    RelativeLayout settingExitAPPRL;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.textView13)
    TextView textView13;

    //应用程序上下文对象
    private WelleZaApplication application;
    //ActivityManager对象
    private MyActivityManager myActivityManager;

    // 定义ProgressDialog提示框
    private ProgressDialog loadingDialog = null;
    /**
     * Set to true by the back-key handler of the profile loading dialog.
     */
    private boolean isBack = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding has to come after setContentView, because the @BindView fields are looked up in
        // the inflated layout. init() uses them right after.
        ButterKnife.bind(this);
        this.application = (WelleZaApplication)getApplication();
        //添加至ActivityStack栈中
        myActivityManager = MyActivityManager.getInstance();
        // This registration is paired with removeActivity in onDestroy, so the manager's stack
        // matches this screen's lifetime.
        myActivityManager.addActivity(this);

        init();
    }

    private void init() {
        // INVISIBLE hides the right action but keeps its space in the title bar layout.
        titleActionRight.setVisibility(View.INVISIBLE);
        mainActivityTitleTV.setText(R.string.mode_setting_title);
    }

    @OnClick({R.id.settingProfileRL, R.id.settingChangePwdRL, R.id.settingAppUpdateRL, R.id.settingChangeUserRL, R.id.settingClearRL, R.id.settingExitAPPRL})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.settingProfileRL:
                // The dialog is created, used and dismissed within this branch. loadingDialog is
                // reset to null at the end, so the next click passes this check again.
                if (loadingDialog == null) {
                    loadingDialog = ProgressDialog.show(this, null, "正在取得数据...",
                            true, false);
                    // The back key is consumed (returns true) after isBack is set and
                    // HttpClientUtil.cancel is called with this activity. Any other key returns
                    // false and gets default handling.
                    loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        public boolean onKey(DialogInterface dialog, int keyCode,
                                             KeyEvent event) {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                isBack = true;
                                HttpClientUtil.cancel(SettingActivity.this);
                                return true;
                            }
                            return false;
                        }
                    });
                    // startActivity returns at once, so the dialog is dismissed as soon as the
                    // profile screen has been requested, not after any data arrives.
                    intent = new Intent(this, UserInfoActivity.class);
                    this.startActivity(intent);
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
                break;
            case R.id.settingChangePwdRL:
                intent = new Intent(this, ChangePwdActivity.class);
                this.startActivity(intent);
                break;
            case R.id.settingAppUpdateRL:
                UpdateManager updateManager = new UpdateManager(this);
                updateManager.cleanIgnoreVersion(); // 清除忽略的版本
                boolean isNewVersion = updateManager.checkUpdate();
                // The toast flag is set only after checkUpdate() has returned. The "up to date"
                // message appears only when checkUpdate() returns true; a false result shows
                // nothing from this method.
                updateManager.setToastFlag(true);
                if (isNewVersion) {
                    ShowToastUtil.ShowToast_normal(this,"已经是最新版本！");
                }
                break;
            case R.id.settingChangeUserRL:
                // Logging out clears the application's v_mid before LoginActivity starts.
                // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in
                // the task, and finish() closes this screen in either case.
                this.application.setV_mid(null);
                intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.finish();
                break;
            case R.id.settingClearRL:
                TrackAcquisitionDao trackAcquisitionDao = new TrackAcquisitionDao(this);
                // The completion toast follows deleteSql() without checking any result.
                trackAcquisitionDao.deleteSql();
                ShowToastUtil.ShowToast_normal(this, "缓存清除完成！");
                break;
            case R.id.settingExitAPPRL:
                final mDialog.Builder builder = new mDialog.Builder(this);
                builder.setTitle("确定退出此应用?");
                // The positive button dismisses the dialog before calling
                // MyActivityManager.exit(); the negative button only dismisses.
                builder.setPositiveButton("确定",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                MyActivityManager.exit();
                            }
                        });
                builder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        });
                mDialog aDialog = builder.create();
                // With cancelable off, the dialog's default back handling does not close it. The
                // key listener below dismisses it on the first back press only (repeat count 0).
                // It returns false, so the key event is not consumed.
                aDialog.setCancelable(false);
                aDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getRepeatCount() == 0) {
                            dialog.dismiss();
                        }
                        return false;
                    }
                });
                aDialog.show();
                break;
        }
    }


    @OnClick({R.id.title_action_left, R.id.title_action_right})
    public void onClick1(View view) {
        // Only the left action has a case; a click on the right action matches nothing and does
        // nothing.
        switch (view.getId()) {
            case R.id.title_action_left:
                this.finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal comes after super.onDestroy(), so the manager's stack does not keep this
        // destroyed activity.
        myActivityManager.removeActivity(this);
    }
}
