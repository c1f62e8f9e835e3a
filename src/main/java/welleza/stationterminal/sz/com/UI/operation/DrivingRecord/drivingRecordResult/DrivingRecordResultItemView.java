/*
 * One row of the bus list. It inflates the row layout into itself, binds its views and, through
 * bind(), copies one bus's name, driver and three kilometer strings into them.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans.DrivingBusMsgBean;

public class DrivingRecordResultItemView extends LinearLayout {
    /**
     * Context from the constructor, stored but not used by the shown code.
     */
    Context context;
    @BindView(R.id.realbusno)
    TextView realbusno;
    @BindView(R.id.realdrivername)
    TextView realdrivername;
    @BindView(R.id.ico_arrow_right)
    ImageView icoArrowRight;

    @BindView(R.id.businesskilometers)
    TextView businesskilometers;

    @BindView(R.id.nobusinesskilometers)
    TextView nobusinesskilometers;

    @BindView(R.id.sumkilometers)
    TextView sumkilometers;

    public DrivingRecordResultItemView(Context context) {
        super(context);
        this.context = context;
        // Using this as the root attaches the layout's children directly under this LinearLayout;
        // this must happen before ButterKnife.bind so the bound ids exist.
        LayoutInflater.from(context).inflate(R.layout.itemview_driving_record, this);
        ButterKnife.bind(this);
    }

    /**
     * Sets all five texts on every call, so a reused row shows nothing left over from an earlier
     * bus. The arrow icon is left unchanged.
     */
    public void bind(DrivingBusMsgBean item) {
        realbusno.setText(item.getBusName());
        realdrivername.setText(item.getDriver());
        //将三个公里数写入对应的控件
        businesskilometers.setText(item.getBusinessKilometers());
        nobusinesskilometers.setText(item.getNonoperatingKilometers());
        sumkilometers.setText(item.getSumKilometers());
    }
}
