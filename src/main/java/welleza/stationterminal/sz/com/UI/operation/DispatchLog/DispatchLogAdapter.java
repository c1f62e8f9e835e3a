/*
 * Supplies the rows of the dispatch log list straight from the list it was given. Changes the
 * activity makes to that list appear after notifyDataSetChanged. Each row is a
 * DispatchLogItemView, reused when recycled, and is bound to its entry, its position and the one
 * shared click listener.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans.DispatchLogBean;

public class DispatchLogAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same instance the activity fills; it is not copied.
     */
    private List<DispatchLogBean> dispatchLogBeans;
    private View.OnClickListener onClickListener;

    public DispatchLogAdapter(Context context, List<DispatchLogBean> dispatchLogBeans, View.OnClickListener onClickListener){
        this.context = context;
        this.dispatchLogBeans = dispatchLogBeans;
        this.onClickListener = onClickListener;
    }


    @Override
    public int getCount() {
        return dispatchLogBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dispatchLogBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DispatchLogItemView view;
        if (convertView == null) {
            view = new DispatchLogItemView(context);
        } else {
            // Recycled views are cast directly, since this adapter creates only
            // DispatchLogItemView rows.
            view = (DispatchLogItemView) convertView;
        }

        // The position is handed to the row so that the shared listener can map a click back to
        // its entry.
        view.bind(dispatchLogBeans.get(position), position, onClickListener);

        return view;
    }
}
