/*
 * Configures the home-page entry for dispatch instructions and reacts when it is chosen. The
 * constructor fills the inherited icon, id and name-resource fields. forwardToMyMode first runs
 * the parent behaviour, then resolves the name resource to text and checks it against the
 * application's mode-name list. On a match it launches WarnningSafetyActivity with type "3";
 * otherwise it shows the inherited toast message.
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
 * 调度指令，实体配置文件
 *
 */
public class WarnningDispatchCollEntity extends CollectionEntity {

    /**
     * Held only while forwardToMyMode runs; both branches reset it to null.
     */
    private WelleZaApplication application =null;

    public WarnningDispatchCollEntity() {
        super();

        normalIcon = R.drawable.warnning_dispatch;
        pressIcon = R.drawable.clean;

        modeID = "warnning_dispatch";
        modeName =  R.string.mode_warnning_dispatch;
    }


    @Override
    public void forwardToMyMode(Activity preAct) {
        super.forwardToMyMode(preAct);
        application =(WelleZaApplication) preAct.getApplication();
        if(application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
            application =null;
            Intent dispatchIntent = new Intent(preAct,WarnningSafetyActivity.class);
            dispatchIntent.putExtra("WARNINGTYPE","3");
            preAct.startActivity(dispatchIntent);
        }else {
            application =null;
            ShowToastUtil.ShowToast_normal(preAct, toastMsg);
        }
    }

}
