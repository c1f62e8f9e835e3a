/*
 * Home-page collection tile for the driving record. The constructor sets its icons, id and name
 * resource. forwardToMyMode opens DrivingRecordActivity only when the user's mode name list
 * contains this tile's localized name, and otherwise shows toastMsg.
 */
package welleza.stationterminal.sz.com.UI.operation.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.operation.DrivingRecord.DrivingRecordActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 描述：运营行车记录类
 */
public class DrivingRecordCollEntity extends CollectionEntity {

    public DrivingRecordCollEntity(){
        this.normalIcon = R.drawable.driving_record;
        this.pressIcon = R.drawable.clean;
        this.modeID = "operation_driving_record";
        this.modeName = R.string.mode_operation_driving_record;
    }


    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        // The application is a local variable here, so nothing is kept once the call returns.
        WelleZaApplication application = (WelleZaApplication) preAct.getApplication();
        // The lookup is on the resolved display string of modeName, not on modeID.
        if (application.getModeNameList().contains(preAct.getResources().getString(modeName))){
            Intent intent = new Intent(preAct,DrivingRecordActivity.class);
            preAct.startActivity(intent);
        }else {
            ShowToastUtil.ShowToast_normal(preAct,toastMsg);
        }
    }
}
