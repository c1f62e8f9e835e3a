/*
 * Gives the home page an entry that opens OntimeRateDetailActivity, which lives in the homepage
 * package. The constructor fills the inherited icon, id and name fields. forwardToMyMode calls the
 * parent, then launches the activity or shows the inherited toastMsg, depending on the mode name
 * list.
 */
package welleza.stationterminal.sz.com.UI.search.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.homepage.ontimeRate.OntimeRateDetailActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 *
 * 准点率 权限判断
 */
public class SearchOntimeRateEntity extends CollectionEntity{
	private WelleZaApplication application = null;
	
	public SearchOntimeRateEntity(){
		this.normalIcon = R.drawable.search_ontime;
		this.pressIcon = R.drawable.clean;
		this.modeID = "search_ontime";
		this.modeName = R.string.mode_search_ontime;
	}

	@Override
	public void forwardToMyMode(Activity preAct) {
		super.forwardToMyMode(preAct);
		// The reference is kept only during this call; both branches set it back to null.
		this.application = (WelleZaApplication) preAct.getApplication();
		// Permission is the presence of the localized modeName text in the application's list. The
		// id "search_ontime" is not consulted.
		if(this.application.getModeNameList().contains(preAct.getResources().getString(this.modeName))){
			this.application = null;
			Intent intent = new Intent(preAct, OntimeRateDetailActivity.class);
			preAct.startActivity(intent);
		}else{
			this.application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
	}
	
	
	
}
