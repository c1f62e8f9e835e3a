/*
 * Feeds a list of CollectionEntity to a grid, drawing each as a UserCollectionItemView sized from
 * the grid's width. The adapter keeps the caller's list reference rather than a copy; setItems
 * swaps it, and the caller must then call notifyDataSetChanged for the grid to redraw.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<CollectionEntity> items = new ArrayList<CollectionEntity>();

    public UserCollectionGridViewAdapter(Context context, List<CollectionEntity> mUserCollList) {
        this.context = context;
        this.items = mUserCollList;
    }

    public List<CollectionEntity> getItems() {
        return items;
    }

    public void setItems(List<CollectionEntity> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCollectionItemView rowView;
        // Integer division: a 720-pixel grid gives cells 360 wide and 360/3*2 = 240 high.
        int itemWidth = parent.getWidth()/2;
        int intemHigh = itemWidth/3 * 2;

        if (convertView == null) {
            UserCollectionItemView itemView = new UserCollectionItemView(context);
            rowView = itemView;
        } else {
            rowView = (UserCollectionItemView) convertView;
        }
        // Params are reset even on recycled views, so a change in grid width reaches every cell.
        rowView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, intemHigh));
        rowView.bind(items.get(position).normalIcon, items.get(position).modeName);
        return rowView;
    }

}
