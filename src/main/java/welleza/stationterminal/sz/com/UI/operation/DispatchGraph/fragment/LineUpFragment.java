/*
 * Shows the upward direction of a bus line in the dispatch graph. makeLineUpData copies the start
 * and end station names, the bus times from a GraphLineInfoBean and the line name into fields.
 * onCreateView then inflates fragment_line_up, binds its views and has init copy those fields into
 * the text views. The data has to be supplied before the view is built, or init fails on the null
 * line name.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphLineInfoBean;

/**
 * 类describe： 调度的上行Fragment
 */

public class LineUpFragment extends Fragment {

    private String linename;
    private String busStartUpName;// 上行始发站名
    private String busEndUpName;//上行终点站名
    private String busStartUpTime;// 上行始发站时间
    private String busEndUpTime;//上行终点站时间

    /**
     * Holds the last character of linename as computed in init; it is kept as a field but read
     * nowhere else.
     */
    private String lastname;

    public LineUpFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_line_up, container, false);
        // Must come before init so that the @BindView fields hold views rather than null.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        // 线路名末尾没有“路”时补上
        lastname=linename.substring(linename.length()-1,linename.length());
        if (lastname.equals("路")) {
            busLineUpNameTV.setText(linename);
        } else {
            busLineUpNameTV.setText(linename + "路");
        }
        busStartUpNameTV.setText(busStartUpName);
        busEndUpNameTV.setText(busEndUpName);
        busStartUpTimeTV.setText(busStartUpTime);
        busEndUpTimeTV.setText(busEndUpTime);
    }

    public void makeLineUpData(GraphLineInfoBean mBean, String linename) {
        this.linename = linename;
        busStartUpName = mBean.getStartStationName();
        busEndUpName = mBean.getEndStationName();
        busStartUpTime = mBean.getStartBusTime();
        busEndUpTime = mBean.getEndBusTime();
    }

    @BindView(R.id.busLineUpNameTV)
    TextView busLineUpNameTV;
    @BindView(R.id.busStartUpNameTV)
    TextView busStartUpNameTV;
    @BindView(R.id.busEndUpNameTV)
    TextView busEndUpNameTV;
    @BindView(R.id.busLineUpItiemLL)
    LinearLayout busLineUpItiemLL;
    @BindView(R.id.busStartUpTimeTV)
    TextView busStartUpTimeTV;
    @BindView(R.id.busEndUpTimeTV)
    TextView busEndUpTimeTV;
    @BindView(R.id.busStartUpTimeLL)
    LinearLayout busStartUpTimeLL;

}
