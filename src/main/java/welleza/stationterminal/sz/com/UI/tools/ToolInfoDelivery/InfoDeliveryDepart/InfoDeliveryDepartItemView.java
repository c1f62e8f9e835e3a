/*
 * Shows one department as a checkbox row and writes the user's tick back into the shared
 * department list held by the application. bind must run before any click, because it stores the
 * application and tags the checkbox with its position. The click handler reads that tag to find
 * which InfoDeliveryDepartBean to update.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.InfoDeliveryDepartBean;

public class InfoDeliveryDepartItemView extends RelativeLayout {
	@BindView(R.id.departCB) CheckBox departCB;
	private WelleZaApplication application;
	public InfoDeliveryDepartItemView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.itemview_info_delivery_depart, this);
		ButterKnife.bind(this);
	}
	public void bind(int position, WelleZaApplication application) {
		this.application = application;
		List<InfoDeliveryDepartBean>departLst = application.getDepartList();
		InfoDeliveryDepartBean depart = departLst.get(position);
		departCB.setChecked(depart.isCurrentChecked());
		departCB.setText(depart.getDepartName());
		// The position travels on the tag because the view is recycled for other rows, and the
		// click handler reads it back from there.
		departCB.setTag(position);
	}
	@OnClick(R.id.departCB)
	public void departCB(View v) {
		List<InfoDeliveryDepartBean>departLst = application.getDepartList();
		InfoDeliveryDepartBean depart = departLst.get(Integer.parseInt(String.valueOf(v.getTag())));
		if (departCB.isChecked()) {
			depart.setCurrentChecked(true);
		}else{
			depart.setCurrentChecked(false);
		}
	}

}
