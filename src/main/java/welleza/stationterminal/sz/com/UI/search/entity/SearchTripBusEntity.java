/*
 * Gives the home page an entry for SearchTripBusActivity. The constructor fills the inherited
 * icon, id and name fields. forwardToMyMode invokes the parent, then either starts the activity or
 * shows the inherited toastMsg. Which one depends on whether this mode's name is in the
 * application's list.
 */
package welleza.stationterminal.sz.com.UI.search.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.search.SearchTripBus.SearchTripBusActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
*
* 行程统计
*/
public class SearchTripBusEntity extends CollectionEntity{
	private WelleZaApplication application = null;
	
	public SearchTripBusEntity(){
		this.normalIcon = R.drawable.search_trip_bus;
		this.pressIcon = R.drawable.clean;
		this.modeID = "search_trip_bus";
		this.modeName = R.string.mode_search_trip_bus;
	}

	@Override
	public void forwardToMyMode(Activity preAct) {
		super.forwardToMyMode(preAct);
		// The application object is held only for the check below; each branch nulls the field
		// before acting.
		this.application = (WelleZaApplication) preAct.getApplication();
		// Access rests on an exact match of the localized modeName string in the mode name list,
		// not on the id "search_trip_bus".
		if(this.application.getModeNameList().contains(preAct.getResources().getString(this.modeName))){
			this.application = null;
			Intent intent = new Intent(preAct, SearchTripBusActivity.class);
			preAct.startActivity(intent);
		}else{
			this.application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
	}
	
	
	
}
