/*
 * Configures the home-page entry for safety warnings, with its icons, id "warnning_safety" and
 * name resource set in the constructor. When the entry is chosen, the parent's forwardToMyMode
 * runs first, then the application's mode-name list decides between starting
 * WarnningSafetyActivity and showing the inherited toast.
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
 * 安全预警，实体配置文件
 */
public class WarnningSafetyCollEntity extends CollectionEntity {
    private WelleZaApplication application =null;
    public WarnningSafetyCollEntity() {
        super();

        normalIcon = R.drawable.warnning_safety;
        pressIcon = R.drawable.clean;

        modeID = "warnning_safety";
        modeName =  R.string.mode_warnning_safety;
    }


    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        application =(WelleZaApplication) preAct.getApplication();
        if(application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
            application =null;
            Intent safetyIntent = new Intent(preAct,WarnningSafetyActivity.class);
            // The same activity serves all three warning entries, and this extra value is what
            // sets the safety launch apart: "2" here, "1" for operation and "3" for dispatch.
            safetyIntent.putExtra("WARNINGTYPE","2");
            preAct.startActivity(safetyIntent);
        }else {
            application =null;
            ShowToastUtil.ShowToast_normal(preAct, toastMsg);
        }
    }
}
