/*
 * Shows one direction of a bus line in the dispatch graph. A caller passes a GraphLineInfoBean and
 * a line name to makeLineDownData, which copies them into string fields. Later onCreateView
 * inflates fragment_line_down, binds the annotated views and has init write those strings into
 * them. makeLineDownData must therefore run before the view is created, because init reads
 * linename without checking it.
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
 * 类describe： 调度的下行Fragment
 */

public class LineDownFragment extends Fragment {

    /**
     * Must be non-empty by the time init runs: a null name throws NullPointerException, and an
     * empty one makes substring(-1, 0) throw.
     */
    private String linename;
    private String busStartDownName;// 下行始发站名
    private String busEndDownName;//下行终点站名
    private String busStartDownTime;// 下行始发站时间
    private String busEndDownTime;//下行终点站时间

    public LineDownFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_line_down, container, false);
        // Binding has to come before init, because init writes into the @BindView fields, which
        // stay null until this call.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }

    private void init() {
        // 线路名末尾没有“路”时补上
        if (linename.substring(linename.length() - 1, linename.length()).equals("路")) {
            busLineDownNameTV.setText(linename);
        } else {
            busLineDownNameTV.setText(linename + "路");
        }
        busStartDownNameTV.setText(busStartDownName);
        busEndDownNameTV.setText(busEndDownName);
        busStartDownTimeTV.setText(busStartDownTime);
        busEndDownTimeTV.setText(busEndDownTime);
    }

    /**
     * Only stores values; calling it after the view exists changes nothing on screen until the
     * view is created again.
     */
    public void makeLineDownData(GraphLineInfoBean mBean, String linename) {
        this.linename=linename;
        busStartDownName = mBean.getStartStationName();
        busEndDownName = mBean.getEndStationName();
        busStartDownTime = mBean.getStartBusTime();
        busEndDownTime = mBean.getEndBusTime();
    }

    @BindView(R.id.busLineDownNameTV)
    TextView busLineDownNameTV;
    @BindView(R.id.busStartDownNameTV)
    TextView busStartDownNameTV;
    @BindView(R.id.busEndDownNameTV)
    TextView busEndDownNameTV;
    @BindView(R.id.busLineDownItiemLL)
    LinearLayout busLineDownItiemLL;
    @BindView(R.id.busStartDownTimeTV)
    TextView busStartDownTimeTV;
    @BindView(R.id.busEndDownTimeTV)
    TextView busEndDownTimeTV;
    @BindView(R.id.busStartDownTimeLL)
    LinearLayout busStartDownTimeLL;

}
