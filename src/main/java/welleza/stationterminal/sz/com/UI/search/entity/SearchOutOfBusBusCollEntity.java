/*
 * Gives the home page an entry for SearchOutOfBusActivity. The constructor sets the inherited
 * fields, using the string resource out_of_bus as the mode name. forwardToMyMode calls the parent,
 * then starts the activity only if that resolved name is in the application's mode name list.
 * Otherwise it shows the inherited toastMsg.
 */
package welleza.stationterminal.sz.com.UI.search.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.SearchOutOfBusActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
*
* 越界检测
*/
public class SearchOutOfBusBusCollEntity extends CollectionEntity{
	private WelleZaApplication application = null;
	
	public SearchOutOfBusBusCollEntity(){
		this.normalIcon = R.drawable.search_outofbus;
		this.pressIcon = R.drawable.clean;
		this.modeID = "search_out_of_bus";
		this.modeName = R.string.out_of_bus;
	}

	@Override
	public void forwardToMyMode(Activity preAct) {
		super.forwardToMyMode(preAct);
		// Both branches clear this field again, so it is only set while the check runs.
		this.application = (WelleZaApplication) preAct.getApplication();
		// The lookup uses the text of R.string.out_of_bus, so the list must hold exactly that
		// string for this mode to open.
		if(this.application.getModeNameList().contains(preAct.getResources().getString(this.modeName))){
			this.application = null;
			Intent intent = new Intent(preAct, SearchOutOfBusActivity.class);
			preAct.startActivity(intent);
		}else{
			this.application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
	}
	
	
}
