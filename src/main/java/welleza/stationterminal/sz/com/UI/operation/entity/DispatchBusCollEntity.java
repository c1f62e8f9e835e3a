/*
 * Home-page collection tile for vehicle dispatch. The constructor sets its icons, id and name
 * resource. forwardToMyMode opens DispatchBusActivity only when the user's mode name list contains
 * this tile's name; otherwise it shows toastMsg.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.DispatchBus.DispatchBusActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 描述：运营管理车辆调度类
 */
public class DispatchBusCollEntity extends CollectionEntity {

    /** 首页操作者上下文环境类，用于传递、存储信息 */
    private WelleZaApplication application = null;

    public DispatchBusCollEntity () {
        this.normalIcon = R.drawable.dispatch_bus;
        this.pressIcon = R.drawable.clean;
        this.modeID = "operation_dispatch_bus";
        this.modeName = R.string.mode_operation_dispatch_bus;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        application = (WelleZaApplication) preAct.getApplication();
        // The check compares the localized display string of modeName, so the list must hold names
        // in the app's resource language.
        if (application.getModeNameList().contains(preAct.getResources().getString(modeName))){
            // The field is cleared on both branches, so it holds the application only during the
            // check.
            application = null;
            Intent intent = new Intent(preAct,DispatchBusActivity.class);
            preAct.startActivity(intent);
        }else {
            application = null;
            ShowToastUtil.ShowToast_normal(preAct,toastMsg);
        }
    }
}
