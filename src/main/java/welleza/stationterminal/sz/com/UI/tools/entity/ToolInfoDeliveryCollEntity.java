/*
 * Home-page collection entry for the info delivery tool. The constructor fills the inherited icon,
 * id and name fields, and forwardToMyMode opens ToolInfoDeliveryActivity only when the
 * application's mode name list contains this entry's name; otherwise it shows the inherited
 * toastMsg.
 */
package welleza.stationterminal.sz.com.UI.tools.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.ToolInfoDeliveryActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 信息投递入口
 */
public class ToolInfoDeliveryCollEntity extends CollectionEntity {

	/**
	 * Set only inside forwardToMyMode and cleared again in both branches.
	 */
	private WelleZaApplication application = null;
	public ToolInfoDeliveryCollEntity() {
		super();
		normalIcon = R.drawable.information_delivery;
		pressIcon = R.drawable.clean;
		modeID = "tool_information_delivery";
		modeName = R.string.mode_tool_information_delivery;

	}
	
	
	@Override
	public void forwardToMyMode(Activity preAct) {
		
		super.forwardToMyMode(preAct);
        application = (WelleZaApplication)preAct.getApplication();
        
		// modeName is a string resource id, so it is turned into text first, and the list lookup
		// needs that exact text.
		if (application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
			application = null;
			Intent intent = new Intent(preAct, ToolInfoDeliveryActivity.class);
			preAct.startActivity(intent);
		} else {
			application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
		
			
	}

}
