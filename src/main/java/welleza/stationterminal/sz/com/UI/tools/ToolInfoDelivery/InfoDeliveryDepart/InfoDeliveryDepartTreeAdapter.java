/*
 * Adapts a department tree for a list view using two lists: elements holds the rows currently
 * shown and elementsData holds every node, which the row views search for children and parents.
 * Each row view gets a reference back to this adapter, so a click can call notifyDataSetChanged
 * after changing node state.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class InfoDeliveryDepartTreeAdapter extends BaseAdapter{

	private Context context;
	private ArrayList<InfoDeliveryDepartElement> elements;
    private int indentionBase;
    private ArrayList<InfoDeliveryDepartElement> elementsData;
    private LayoutInflater inflater;
	
	public InfoDeliveryDepartTreeAdapter(Context context,ArrayList<InfoDeliveryDepartElement> elements,ArrayList<InfoDeliveryDepartElement> elementsData,
			LayoutInflater inflater){
		this.context = context;
		this.elements = elements;
		this.elementsData = elementsData;
		this.inflater = inflater;
        indentionBase = 50;
	}
	// 设置所有数据
	public void setElementsData(ArrayList<InfoDeliveryDepartElement> elements) {
		// Only the reference is swapped, and nothing is redrawn until notifyDataSetChanged is
		// called.
		this.elementsData = elements;
	}
	// 设置显示数据
	public void setElements(ArrayList<InfoDeliveryDepartElement> elements) {
		this.elements = elements;
	}
	public ArrayList<InfoDeliveryDepartElement> getElements() {
		return elements;
	}
	public ArrayList<InfoDeliveryDepartElement> getElementsData() {
		return elementsData;
	}
	
	@Override
	public int getCount() {
		return elements.size();
	}

	@Override
	public Object getItem(int position) {
		return elements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		InfoDeliveryDeparttreeItemView itemView;
		if (convertView == null) {
			itemView = new InfoDeliveryDeparttreeItemView(context,this);
		} else {
			itemView = (InfoDeliveryDeparttreeItemView) convertView;
		}
		// Both lists are passed on every bind, so a recycled row always works against the current
		// lists rather than ones from an earlier position.
		itemView.bind(elements,elementsData, position);
		return itemView;
	} 

}
