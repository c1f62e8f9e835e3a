/*
 * Renders one trip row of the driving record list. The constructor inflates the row layout into
 * this LinearLayout and binds its child views, and bind fills those views from a TangciList. The
 * status decides the business or non-business icon and whether the start-end station line shows.
 * Times pass through DateUtil.getDateStringTime, and the other fields are shown as given.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans.TangciList;
import welleza.stationterminal.sz.com.comutil.DateUtil;

/**
 * 描述：行车记录时刻项
 */

public class DrivingRecordTimesItemView extends LinearLayout {

    Context context;
    @BindView(R.id.tangci)
    TextView tangci;
    @BindView(R.id.businesstype)
    ImageView businesstype;
    @BindView(R.id.up_or_down)
    TextView upOrDown;
    @BindView(R.id.start_and_end_station)
    TextView startAndEndStation;
    @BindView(R.id.plan_send_bus_time)
    TextView planSendBusTime;
    @BindView(R.id.real_send_bus_time)
    TextView realSendBusTime;
    @BindView(R.id.plan_arrive_time)
    TextView planArriveTime;
    @BindView(R.id.real_arrive_time)
    TextView realArriveTime;
    @BindView(R.id.real_fast_or_slow_time)
    TextView realFastOrSlowTime;
    @BindView(R.id.real_driver_name)
    TextView realDriverName;
    @BindView(R.id.real_singal_kilo)
    TextView realSingalKilo;
    @BindView(R.id.realLineNameTV)
    TextView realLineNameTV;
    @BindView(R.id.realKilometersTV)
    TextView realKilometersTV;

    private String busType;
    public DrivingRecordTimesItemView(Context context) {
        super(context);
        this.context=context;
        // Inflating with this as the root attaches the row layout as children, so ButterKnife can
        // find the ids on the next line.
        LayoutInflater.from(context).inflate(R.layout.itemview_driving_times,this);
        ButterKnife.bind(this);
    }

    public void bind(TangciList item) {
        // The status must not be null, because equals is called on it directly. Only "2" and "1"
        // are handled; any other value leaves the icon and the station line as they were.
        busType=item.getStatus();
        tangci.setText("趟次"+item.getSerialNum());
        if (busType.equals("2")){
            businesstype.setBackgroundResource(R.drawable.nobusiness);
            // Non-business trips have no station range, so the line is removed from the layout
            // instead of staying as a blank gap.
            startAndEndStation.setVisibility(View.GONE);
        }else if (busType.equals("1")){
            businesstype.setBackgroundResource(R.drawable.business);
            startAndEndStation.setVisibility(View.VISIBLE);
            // For example, start station A and end station B display as "A-B".
            startAndEndStation.setText(item.getStartStation()+"-"+item.getEndStation());
        }
        realFastOrSlowTime.setText(item.getOntime());
        upOrDown.setText(item.getType());
        realLineNameTV.setText("实跑线路：" + item.getRunningLineName());
        realKilometersTV.setText(item.getRealKilometer());
        planSendBusTime.setText(DateUtil.getDateStringTime(item.getPlanStartTime()));
        realSendBusTime.setText(DateUtil.getDateStringTime(item.getRealStartTime()));
        planArriveTime.setText(DateUtil.getDateStringTime(item.getPlanArrivedTime()));
        realArriveTime.setText(DateUtil.getDateStringTime(item.getRealArrivedTime()));
        realDriverName.setText(item.getDriver());
        realSingalKilo.setText(item.getSingalKilometer());
    }
}
