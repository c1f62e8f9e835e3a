/*
 * Collection entry for equipment maintenance. It fills the inherited icon and name fields, and on
 * forwardToMyMode it opens ToolMaintainActivity if the application's mode name list contains this
 * mode's name; otherwise it shows toastMsg.
 */
package welleza.stationterminal.sz.com.UI.tools.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.tools.ToolMaintain.ToolMaintainActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 设备检修
 */
public class ToolMaintainCollEntity extends CollectionEntity {

	/**
	 * Holds the application only for the duration of forwardToMyMode.
	 */
	private WelleZaApplication application = null;
	public ToolMaintainCollEntity() {
		super();
		normalIcon = R.drawable.maintain;
		pressIcon = R.drawable.clean;
		modeID = "tool_maintain";
		modeName = R.string.mode_tool_maintain;

	}
	
	
	@Override
	public void forwardToMyMode(Activity preAct) {
		
		super.forwardToMyMode(preAct);
        application = (WelleZaApplication)preAct.getApplication();
        
		// The string resource behind modeName is looked up in the list of permitted mode names.
		if (application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
			application = null;
			Intent intent = new Intent(preAct, ToolMaintainActivity.class);
			preAct.startActivity(intent);
		} else {
			// When the name is missing, no activity is started and only the inherited toastMsg is
			// shown.
			application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
		
			
	}

}
