/*
 * Renders one bus record as a list row. The constructor inflates the row layout into itself and
 * binds its text views, and bind copies a GraphBusBean into them. The send-time column shows
 * either the actual or the planned send time, depending on the caller's flag. The bus state then
 * picks the status text and the label beside that column, and the non-operating state overwrites
 * the driver and time fields.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans.GraphBusBean;

public class DispatchBusItemView extends LinearLayout {
    @BindView(R.id.bus_no)
    TextView busNo;
    @BindView(R.id.plane_arrive_time)
    TextView planeArriveTime;
    @BindView(R.id.real_send_time)
    TextView realSendTime;
    @BindView(R.id.driver_name)
    TextView driverName;
    @BindView(R.id.driver_num)
    TextView driverNum;
    @BindView(R.id.times_coefficient)
    TextView timesCoefficient;
    @BindView(R.id.bus_state)
    TextView busState;
    @BindView(R.id.real_send_bus_txt)
    TextView realSendBusTxt;

    public DispatchBusItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_diapatch_bus, this);
        ButterKnife.bind(this);
    }

    /**
     * Every field is written on each call, so a reused row shows nothing left over from an earlier
     * item.
     */
    public void bind(GraphBusBean item,String excute_or_no) {
        busNo.setText(item.getBusName());
        // Only a 19-character value is trimmed: for yyyy-MM-dd HH:mm:ss, substring(11, 16) yields
        // HH:mm. Empty values and other lengths show --.
        if (!TextUtils.isEmpty(item.getPlanArriveTime()) && item.getPlanArriveTime().length() == 19) {
            planeArriveTime.setText(item.getPlanArriveTime().substring(11, 16));
        } else {
            planeArriveTime.setText("--");
        }
        //正在执行,显示实际发车时间
        if (excute_or_no.equals("0")) {
            // Reached when the flag is "0"; any other flag value takes the planned-time branch
            // instead.
            if (!TextUtils.isEmpty(item.getSendTime()) && item.getSendTime().length() == 19) {
                realSendTime.setText(item.getSendTime().substring(11, 16));
            } else {
                realSendTime.setText("--");
            }
        } else {
            //等待发车 计划发车时间不为缺省值的话才显示出来
            if(!TextUtils.isEmpty(item.getPlanSendTime()) && item.getPlanSendTime().length() == 19
                    && !item.getPlanSendTime().equals("1970-01-01 08:00:00")){
                // The planned time is also shown as -- when it equals the fixed default timestamp
                // tested in the condition.
                realSendTime.setText(item.getPlanSendTime().substring(11, 16));
            }else{
                realSendTime.setText("--");
            }
        }
        driverName.setText(item.getDriver());
        driverNum.setText(item.getDriverNum());
        timesCoefficient.setText(item.getTangci());
        // State "2" labels the column as the real send time, while "3" and any unrecognised state
        // label it as planned; which time is shown was already decided by the flag.
        if (item.getState().equals("2")) {//正在执行
            busState.setText("正在执行");
            realSendBusTxt.setText(R.string.real_send_bus);
        } else if(item.getState().equals("3")) {//等待发车
            busState.setText("等待发车");
            realSendBusTxt.setText(R.string.plan_send_bus);
        } else if (item.getState().equals("20")) {//非营运
            // A non-operating row overrides the values set earlier in this method with --, which
            // is why this check comes after them.
            busState.setText("非营运");
            driverName.setText("--");
            driverNum.setText("--");
            planeArriveTime.setText("--");
            realSendTime.setText("--");
            realSendBusTxt.setText(R.string.ontime);
        } else {
            busState.setText("未知状态");
            realSendBusTxt.setText(R.string.plan_send_bus);
        }
    }
}
