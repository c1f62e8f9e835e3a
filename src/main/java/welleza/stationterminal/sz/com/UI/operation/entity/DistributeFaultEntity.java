/*
 * Grid entry for fault distribution. The constructor fills the inherited icons, mode id and name.
 * forwardToMyMode runs the base handling and then opens RepairListActivity with FAULT_OPER set to
 * "9001".
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.repair.RepairListActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

/**
 * 故障分发
 */

public class DistributeFaultEntity extends CollectionEntity {

    private WelleZaApplication application = null;


    public DistributeFaultEntity() {
        super();
        normalIcon = R.drawable.distribute_fault;
        pressIcon = R.drawable.clean;
        // DistributeScreenFaultEntity uses the same id and name; the two differ only in the list
        // screen they open.
        modeID = "operation_distribute_fault";
        modeName = R.string.mode_operation_distribute_fault;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        Intent intent = new Intent(preAct, RepairListActivity.class);
        // Distribute entries pass "9001" and repair entries pass "9002", so the same list screen
        // can tell which kind of entry opened it.
        intent.putExtra("FAULT_OPER","9001");
        preAct.startActivity(intent);
    }
}
