/*
 * Grid entry that opens the repair menu, RepairDeviceActivity. The constructor fills the inherited
 * normal icon, pressed icon, mode id and name resource. forwardToMyMode runs the base handling and
 * then starts that activity with no extras.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.RepariDevice.RepairDeviceActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

/**
 * 车载设备维配
 */

public class DeviceRepairingEntity extends CollectionEntity {

    private WelleZaApplication application = null;


    public DeviceRepairingEntity() {
        super();
        normalIcon = R.drawable.device_repair;
        pressIcon = R.drawable.clean;
        modeID = "operation_repair_device";
        modeName = R.string.mode_operation_repair_device;
    }

    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        // No login or orgType check is made here, because RepairDeviceActivity performs both
        // checks itself when it starts.
        Intent intent = new Intent(preAct, RepairDeviceActivity.class);
        preAct.startActivity(intent);
    }
}
