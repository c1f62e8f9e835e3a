/*
 * Feeds a list view with department rows. The count and items come from the list given to the
 * constructor, but each row is drawn by an InfoDeliveryDepartItemView that looks up its department
 * in the application's depart list by the same position, so both lists have to agree by index.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryDepartBean;

/** 
* 自定义Adapter类
*/
public class InfoDeliveryDepartAdapter  extends BaseAdapter{

	private Context context;
	private List<InfoDeliveryDepartBean>subCompanys;
	private WelleZaApplication application;
	
	public InfoDeliveryDepartAdapter(Context context,List<InfoDeliveryDepartBean>subcompanys,WelleZaApplication application){
		this.context = context;
		this.subCompanys = subcompanys;
		this.application = application;
	}

	@Override
	public int getCount() {
		return subCompanys.size();
	}

	@Override
	public Object getItem(int position) {
		return subCompanys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		InfoDeliveryDepartItemView itemView;
		if (convertView == null) {
			itemView = new InfoDeliveryDepartItemView(context);
		} else {
			// A recycled view is cast without a check, so this adapter must only ever receive
			// convertViews it created itself.
			itemView = (InfoDeliveryDepartItemView) convertView;
		}
		itemView.bind(position,application);
		return itemView;
	} 

}
