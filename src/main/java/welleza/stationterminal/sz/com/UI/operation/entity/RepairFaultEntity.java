/*
 * Grid entry for fault repair. The constructor fills the inherited icons, mode id and name.
 * forwardToMyMode runs the base handling and then opens RepairListActivity with FAULT_OPER set to
 * "9002".
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

/**
 * 故障维修
 */

public class RepairFaultEntity extends CollectionEntity {

    private WelleZaApplication application = null;


    public RepairFaultEntity() {
        super();
        normalIcon = R.drawable.repair_fault;
        pressIcon = R.drawable.clean;
        // RepairScreenFaultEntity shares this id and name; only the target list screen differs.
        modeID = "operation_repair_fault";
        modeName = R.string.mode_operation_repair_fault;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        Intent intent = new Intent(preAct, RepairListActivity.class);
        // "9002" separates this entry from the distribute entry, which opens the same
        // RepairListActivity with "9001".
        intent.putExtra("FAULT_OPER","9002");
        preAct.startActivity(intent);
    }
}
