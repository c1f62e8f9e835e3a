/*
 * Grid entry for the screen fault report. The constructor fills the inherited icons, mode id and
 * name. forwardToMyMode runs the base handling, opens RepairScreenListActivity with no FAULT_OPER
 * extra, and then shows a toast. Of the entries here, it is the only one that shows a toast.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairScreenListActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 屏幕故障报修单
 */

public class ScreenFaultReportCollEntity extends CollectionEntity {

    private WelleZaApplication application = null;


    public ScreenFaultReportCollEntity() {
        super();
        normalIcon = R.drawable.screen_fault_report;
        pressIcon = R.drawable.clean;
        modeID = "operation_screen_fault_report";
        modeName = R.string.mode_operation_screen_fault_report;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        // No FAULT_OPER is passed, unlike the distribute and repair entries that open this same
        // screen.
        Intent intent = new Intent(preAct, RepairScreenListActivity.class);
        preAct.startActivity(intent);
        // toastMsg is an inherited field that this class never sets, so the toast shows whatever
        // the base class holds. The toast is requested after startActivity is called.
        ShowToastUtil.ShowToast_normal(preAct, toastMsg);
    }
}
