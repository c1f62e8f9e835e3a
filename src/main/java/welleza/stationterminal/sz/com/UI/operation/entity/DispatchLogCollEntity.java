/*
 * Home-page collection tile for the dispatch log. The constructor sets its icons, id and name
 * resource. forwardToMyMode starts DispatchLogActivity if the user's mode name list contains this
 * tile's localized name, and otherwise shows toastMsg.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.DispatchLog.DispatchLogActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 描述：运营管理调度日志
 */
public class DispatchLogCollEntity extends CollectionEntity {

    /** 首页操作者上下文环境类，用于传递、存储信息 */
    private WelleZaApplication application = null;

    public DispatchLogCollEntity () {
        this.normalIcon = R.drawable.dispatch_log;
        this.pressIcon = R.drawable.clean;
        this.modeID = "operation_dispatch_log";
        this.modeName = R.string.mode_operation_dispatch_log;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        application = (WelleZaApplication) preAct.getApplication();
        // The list must contain the string resolved from modeName, in the same language as the app
        // resources.
        if (application.getModeNameList().contains(preAct.getResources().getString(modeName))){
            application = null;
            Intent intent = new Intent(preAct,DispatchLogActivity.class);
            preAct.startActivity(intent);
        }else {
            // toastMsg is inherited, so the denial text comes from the base class.
            application = null;
            ShowToastUtil.ShowToast_normal(preAct,toastMsg);
        }
    }
}
