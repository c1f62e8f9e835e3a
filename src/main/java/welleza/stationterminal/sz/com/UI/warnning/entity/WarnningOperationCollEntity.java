/*
 * Configures the home-page entry for operation warnings. The constructor sets the inherited normal
 * and pressed icons, the id "warnning_operation" and the name resource. When the entry is chosen,
 * forwardToMyMode calls the parent first, then opens WarnningSafetyActivity only if the localized
 * name is in the application's mode-name list; otherwise it shows the inherited toast text.
 */
package welleza.stationterminal.sz.com.UI.warnning.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.warnning.WarnningSafety.WarnningSafetyActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 运营预警，实体配置文件
 *
 */
public class WarnningOperationCollEntity extends CollectionEntity {
    private WelleZaApplication application =null;

    public WarnningOperationCollEntity() {
        super();

        normalIcon = R.drawable.warnning_operation;
        pressIcon = R.drawable.clean;

        modeID = "warnning_operation";
        modeName =  R.string.mode_warnning_operation;
    }


    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        application =(WelleZaApplication) preAct.getApplication();
        // The match is on the resolved display text, not on modeID, so the list must hold the same
        // localized string for the entry to open.
        if(application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
            application =null;
            Intent operationIntent = new Intent(preAct,WarnningSafetyActivity.class);
            operationIntent.putExtra("WARNINGTYPE","1");
            preAct.startActivity(operationIntent);
        }else {
            application =null;
            ShowToastUtil.ShowToast_normal(preAct, toastMsg);
        }
    }
}
