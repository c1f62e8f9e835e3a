/*
 * Draws one department tree node and handles taps on its selector, which cycles an icon code
 * stored on the element: "1" shows an add button, "2" a delete button, and "0" a radio button
 * toggled through the checked flag. A tap changes the node, pushes the new state down to its
 * children and grandchildren in the full node list, then climbs through the parents to update
 * them. For codes "1" and "2" these steps also insert or delete rows through
 * InfoDeliveryDepartDao. The adapter passed in is refreshed last, so every visible row redraws
 * from the changed elements.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.dao.infoDeliveryDepart.InfoDeliveryDepartDao;
import welleza.stationterminal.sz.com.entity.infoDeliveryDepart.InfoDeliveryDepartEntity;

public class InfoDeliveryDeparttreeItemView  extends RelativeLayout {
	
	private InfoDeliveryDepartTreeAdapter adapter;
	@BindView(R.id.contentTextIV)ImageView contentTextIV;
	@BindView(R.id.contentText)TextView contentText;
	@BindView(R.id.itemSelectPointLL)LinearLayout itemSelectPointLL;
	@BindView(R.id.disclosureImg)ImageView disclosureImg;
	@BindView(R.id.itemParentLL)LinearLayout itemParentLL;  
	@BindView(R.id.itemline11)RelativeLayout itemline11; 
	/**
	 * bind replaces these with the adapter's shown rows and its full node list, and position
	 * indexes items only.
	 */
	private List<InfoDeliveryDepartElement> items = new ArrayList<InfoDeliveryDepartElement>();
	private List<InfoDeliveryDepartElement> allItems = new ArrayList<InfoDeliveryDepartElement>();
	/**
	 * Reusable buffers for the direct children and grandchildren of the tapped node, cleared on
	 * each tap.
	 */
	private List<InfoDeliveryDepartElement> items_1 = new ArrayList<InfoDeliveryDepartElement>();
	private List<InfoDeliveryDepartElement> items_2 = new ArrayList<InfoDeliveryDepartElement>();
	
	private int indentionBase = 50;
	private InfoDeliveryDepartEntity mEntity;
	private InfoDeliveryDepartDao dao;
	private WelleZaApplication application;
	/**
	 * Stays -1 until bind runs, and onClick relies on bind having set it.
	 */
	private int position = -1;
	
	public InfoDeliveryDeparttreeItemView(Context context,
			InfoDeliveryDepartTreeAdapter adapter) {
		super(context);
		this.adapter = adapter;
		LayoutInflater.from(context).inflate(R.layout.treeview_item, this);
		ButterKnife.bind(this);
		dao = new InfoDeliveryDepartDao(context);
		// The application context is cast to WelleZaApplication, whose getV_mid supplies the login
		// id stored with every inserted row.
		application = (WelleZaApplication)context.getApplicationContext();
	}
	public void bind(List<InfoDeliveryDepartElement> items,List<InfoDeliveryDepartElement> allitems, int position) {
		this.items = items;
		this.allItems = allitems;
		this.position = position;
		//设置层级深度
		int level = items.get(position).getLevel();
		items.get(position).getItemFrontIcon();
		// Each level indents both containers by 50 pixels of left padding, so a level 2 node
		// starts 100 pixels in.
		itemParentLL.setPadding(indentionBase * (level+0), itemParentLL.getPaddingTop(), itemParentLL.getPaddingRight(), itemParentLL.getPaddingBottom());
		itemline11.setPadding(indentionBase * (level+0), itemline11.getPaddingTop(), itemline11.getPaddingRight(), itemline11.getPaddingBottom());
		//设置短文本内容
		contentText.setText(items.get(position).getContentText());
		//判断是否有 子节点
	    if(items.get(position).isHasChildren() && !items.get(position).isExpanded()){
	    	disclosureImg.setImageResource(R.drawable.arrow_normal_right);
	    	disclosureImg.setVisibility(View.VISIBLE);
	    }else if(items.get(position).isHasChildren() && items.get(position).isExpanded()){
	    	disclosureImg.setImageResource(R.drawable.arrow_normal_down);
	    	disclosureImg.setVisibility(View.VISIBLE);
	    }else if(!items.get(position).isHasChildren()){ 
	    	disclosureImg.setVisibility(View.INVISIBLE);
	    }
	    //设置圆点图标
	    if("1".equals(items.get(position).getItemFrontIcon())){
	    	contentTextIV.setImageResource(R.drawable.add_bt);
	    } else if("2".equals(items.get(position).getItemFrontIcon())){
	    	contentTextIV.setImageResource(R.drawable.delete_bt);
	    }else if("0".equals(items.get(position).getItemFrontIcon())){
	    	// Code "0" marks a plain selection node, whose radio image follows the checked flag.
	    	// Any other code leaves the previous image in place on a recycled row.
	    	if (items.get(position).isChecked())
	    	{
	    		contentTextIV.setImageResource(R.drawable.radio_bt_selected);
	    	}else{
	    		contentTextIV.setImageResource(R.drawable.radio_bt_unselected);
	    	}
	    }
	}
	@OnClick(R.id.itemSelectPointLL)
    public void onClick() {
		// Tapping add ("1") only flips the code to "2". The database insert for this node happens
		// in itemSetParentChecked, whose sibling scan includes the node itself.
		if("1".equals(items.get(position).getItemFrontIcon())){
	    	contentTextIV.setImageResource(R.drawable.delete_bt);
	    	items.get(position).setItemFrontIcon("2");
	    }else if("2".equals(items.get(position).getItemFrontIcon())){
	    	try {
				// Tapping delete ("2") removes this node's row by its content id before turning it
				// back to add.
				dao.deleteById("userid", items.get(position).getContentID());
			} catch (SQLException e) {
				e.printStackTrace();
			}
	    	contentTextIV.setImageResource(R.drawable.add_bt);
	    	items.get(position).setItemFrontIcon("1");
	    } else if ("0".equals(items.get(position).getItemFrontIcon()))
	    {
	    	if (items.get(position).isChecked())
			{
				contentTextIV.setImageResource(R.drawable.radio_bt_unselected);
				items.get(position).setChecked(false);
			}else {
				contentTextIV.setImageResource(R.drawable.radio_bt_selected);
				items.get(position).setChecked(true);
			}
	    }
	    //改变子节点状态
	    if (items.get(position).isHasChildren())
		{
			if (items_1 == null) {
				items_1 = new ArrayList<InfoDeliveryDepartElement>();
			}else {
				items_1.clear();
			}
			for(int j=0;j<allItems.size();j++){
		    	// Children are found by scanning the full list for a parent id equal to this
		    	// node's id, so collapsed nodes absent from the shown rows are still reached.
		    	if(items.get(position).getId() == allItems.get(j).getParendId()){
		    		items_1.add(allItems.get(j));
		    		Log.e("byy", "items_1 = "+allItems.get(j).getContentText());
		    	}
		    }
			itemSetChecked(items_1);
			if (items_2 == null) {
				items_2 = new ArrayList<InfoDeliveryDepartElement>();
			}else {
				items_2.clear();
			}
			for (int p=0;p<items_1.size();p++)
			{
				if (items_1.get(p).isHasChildren()) 
				{
					for(int pp=0;pp<allItems.size();pp++){
				    	if(items_1.get(p).getId() == allItems.get(pp).getParendId()){
				    		items_2.add(allItems.get(pp));
				    		Log.e("byy", "items_2 = "+allItems.get(pp).getContentText());
				    	}
					}
				}
			}
			itemSetChecked(items_2);
		}
	    // The upward pass runs after the downward one, and the refresh comes last so all changes
	    // appear in one redraw.
	    itemSetParentChecked(items.get(position));
		adapter.notifyDataSetChanged();
    }
	/**
	 * Applies the tapped node's new state to the given list, not each item's own state: code "1"
	 * deletes every item's row and sets it to "1", code "2" inserts a row for each and sets it to
	 * "2", and code "0" copies the checked flag. Database errors are printed and the loop carries
	 * on.
	 */
	private void itemSetChecked(List<InfoDeliveryDepartElement> mItems){
		if("1".equals(items.get(position).getItemFrontIcon()))
		{
			for(int w=0;w<mItems.size();w++){
				try {
					dao.deleteById("userid", mItems.get(w).getContentID());
				} catch (SQLException e) {
					e.printStackTrace();
				}
				mItems.get(w).setItemFrontIcon("1");
			}
		}else if("2".equals(items.get(position).getItemFrontIcon()))
		{
			for (int r=0;r<mItems.size();r++) {
				InfoDeliveryDepartEntity mEntity = new InfoDeliveryDepartEntity();
				mEntity.setLoginid(application.getV_mid());
				mEntity.setUserid(mItems.get(r).getContentID());
				mEntity.setUsername(mItems.get(r).getContentText());
				mEntity.setSign(mItems.get(r).getSign());
				if(mItems.get(r).isHasChildren()){
					// The stored haschild value is "0" when the element has children and "1" when
					// it has none.
					mEntity.setHaschild("0");
				}else {
					mEntity.setHaschild("1");
				}
				try {
					dao.insert(mEntity);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				mItems.get(r).setItemFrontIcon("2");
			}
		}else if ("0".equals(items.get(position).getItemFrontIcon()))
		{
			if (items.get(position).isChecked())
			{
				for (int j=0;j<mItems.size();j++) {
					mItems.get(j).setChecked(true);
				}
			}else {
				for (int jj=0;jj<mItems.size();jj++) {
					mItems.get(jj).setChecked(false);
				}
			}
		}
	}
	/**
	 * 设置父节点状况
	 */
	private void itemSetParentChecked(InfoDeliveryDepartElement this_item){
		List<InfoDeliveryDepartElement> temp_list = new ArrayList<InfoDeliveryDepartElement>();
		temp_list.clear();
		InfoDeliveryDepartElement father = null;
		boolean hasFather = false;
		if (null == father) {
			// If no node has the parent id, father stays this fresh placeholder and hasFather
			// stays false, so no parent row is touched.
			father = new InfoDeliveryDepartElement();
		}
		// temp_list collects every node sharing this node's parent id, the node itself included,
		// and father becomes the node whose id equals that parent id.
		for (int n=0;n<allItems.size();n++)
		{
			if (this_item.getParendId() == allItems.get(n).getParendId())
			{
				temp_list.add(allItems.get(n));
			}
			if (this_item.getParendId() == allItems.get(n).getId())
			{
				father = allItems.get(n);
				hasFather = true;
			}
		}
		// For codes other than "0", each sibling in "2" gets a row inserted, and any sibling not
		// in "2" deletes the father's row and clears allChecked2. Example: siblings "2","2" make
		// the father "2" with its own row, while "2","1" make it "1" and delete its row.
		if(!"0".equals(this_item.getItemFrontIcon())){
			boolean allChecked2 = true;
			for (int ff=0;ff<temp_list.size();ff++)
			{
				if ("2".equals(temp_list.get(ff).getItemFrontIcon()))
				{
					InfoDeliveryDepartEntity mEntity = new InfoDeliveryDepartEntity();
					mEntity.setLoginid(application.getV_mid());
					mEntity.setUserid(temp_list.get(ff).getContentID());
					mEntity.setUsername(temp_list.get(ff).getContentText());
					mEntity.setSign(temp_list.get(ff).getSign());
					if(temp_list.get(ff).isHasChildren()){
						mEntity.setHaschild("0");
					}else {
						mEntity.setHaschild("1");
					}
					try {
						dao.insert(mEntity);
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}else {
					try {
						if (hasFather) {
							dao.deleteById("userid", father.getContentID());
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					allChecked2 = false;
				}
			}
			if (allChecked2 && hasFather)
			{
				father.setItemFrontIcon("2");
				InfoDeliveryDepartEntity mEntity = new InfoDeliveryDepartEntity();
				mEntity.setLoginid(application.getV_mid());
				mEntity.setUserid(father.getContentID());
				mEntity.setUsername(father.getContentText());
				mEntity.setSign(father.getSign());
				if(father.isHasChildren()){
					mEntity.setHaschild("0");
				}else {
					mEntity.setHaschild("1");
				}
				try {
					dao.insert(mEntity);
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}else if (hasFather) {
				father.setItemFrontIcon("1");
				try {
					dao.deleteById("userid", father.getContentID());
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}else if ("0".equals(this_item.getItemFrontIcon())) {
			// allChecked3 ends true only when every sibling is checked. The first unchecked
			// sibling breaks out with false, and an empty sibling list also gives false.
			boolean allChecked3 = false;
			for (int f=0;f<temp_list.size();f++)
			{
				if (temp_list.get(f).isChecked())
				{
					allChecked3 = true;
					continue;
				}else {
					allChecked3 = false;
					break;
				}
			}
			if (allChecked3)
			{
				father.setChecked(true);
			}else {
				father.setChecked(false);
			}
		}
		// The walk upward continues through each ancestor until it reaches a father whose parent
		// id is 0.
		if (father.getParendId() != 0) {
			itemSetParentChecked(father);
		}
	}
}
