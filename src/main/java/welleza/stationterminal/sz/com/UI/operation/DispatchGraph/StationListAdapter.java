/*
 * Supplies an AdapterView with one LineStationItemView per station of a line. setmBean must supply
 * the line before setBusList or any adapter call, since both read its station list. setBusList
 * spreads a flat bus list over those stations by each bus's station number and triggers a redraw,
 * and getView binds each station's buses into its row.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphLineInfoBean;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphStationBean;

public class StationListAdapter extends BaseAdapter{

    private Context context;
    private GraphLineInfoBean mBean;
    private List<GraphBusBean> busList;


    public StationListAdapter(Context context){
        this.context = context;
    }

    public GraphLineInfoBean getmBean() {
        return mBean;
    }

    public void setmBean(GraphLineInfoBean mBean) {
        this.mBean = mBean;
    }

    public void setBusList(List<GraphBusBean> busList) {
        this.busList = busList;
        // Each station's bus list is emptied, or created if null, so repeated calls replace
        // earlier buses and the add below always has a list to add to.
        for (int i = 0; i < mBean.getStationList().size(); i++) {
            if (mBean.getStationList().get(i).getBusList()!=null){
                mBean.getStationList().get(i).getBusList().clear();
            }else {
                mBean.getStationList().get(i).setBusList(new ArrayList<GraphBusBean>());
            }
        }
        for (int t=0;t<busList.size();t++){
            try{
                if (busList.get(t).getStationNum()==null){
                    continue;
                }else {
                    Log.e("byy","mBean.getStationList() = "+mBean.getStationList().size());
                    Log.e("byy","busList.getStationNum() = "+busList.get(t).getStationNum());
                    // stationNum is 1-based: "3" puts the bus on the station at index 2. A null
                    // stationNum, "0", values above the station count and non-numeric strings are
                    // skipped.
                    int index = Integer.parseInt(busList.get(t).getStationNum());
                    if (index ==0 ||index>mBean.getStationList().size()){
                        continue;
                    }else {
                        GraphStationBean stations = mBean.getStationList().get(index-1);
                        stations.getBusList().add(busList.get(t));
                    }
                }
            }catch (NumberFormatException e){
                Log.e("byy","exception = "+e);
                continue;
            }
        }
        // Makes the widget call getView again so rows rebind to the new buses.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBean.getStationList().size();
    }

    @Override
    public Object getItem(int position) {
        return mBean.getStationList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LineStationItemView lineStationItemView;
        // convertView is reused as it is; bind and setViewEnable overwrite everything in the row
        // that depends on the station.
        if (convertView == null){
            lineStationItemView = new LineStationItemView(context);
        }else {
            lineStationItemView = (LineStationItemView) convertView;
        }


        lineStationItemView.bind(mBean.getStationList().get(position));
        lineStationItemView.setViewEnable(position, mBean.getStationList().size());
        // context must be a DispatchGraphDetailActivity, or this cast throws.
        lineStationItemView.setMyRootActivity((DispatchGraphDetailActivity) context);
        return lineStationItemView;
    }
}
