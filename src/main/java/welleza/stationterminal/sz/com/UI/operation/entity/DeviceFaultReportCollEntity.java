/*
 * Grid entry for the device fault report. The constructor fills the inherited normal icon, pressed
 * icon, mode id and name resource. forwardToMyMode runs the base handling first and then opens
 * RepairListActivity with no FAULT_OPER extra, while the distribute and repair entries add one.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

/**
 * 车载设备报修单
 */

public class DeviceFaultReportCollEntity extends CollectionEntity {

    private WelleZaApplication application = null;


    public DeviceFaultReportCollEntity() {
        super();
        normalIcon = R.drawable.device_fault_report;
        pressIcon = R.drawable.clean;
        modeID = "operation_device_fault_report";
        modeName = R.string.mode_operation_device_fault_report;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        // No extras are added, so RepairListActivity gets no FAULT_OPER value from this entry.
        Intent intent = new Intent(preAct, RepairListActivity.class);
        preAct.startActivity(intent);
    }
}
