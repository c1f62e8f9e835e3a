/*
 * Connects a DrivingRecordTimesItemView's annotated fields to the views in its inflated layout and
 * later releases them. The constructor stores the target and looks up each of the thirteen ids in
 * source, casting each one to TextView or ImageView. unbind clears the same thirteen fields and
 * the stored target, so it can succeed only once per binding.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DrivingRecordTimesItemView_ViewBinding<T extends DrivingRecordTimesItemView> implements Unbinder {
    /**
     * This is null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public DrivingRecordTimesItemView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted field name appears in that error message.
        target.tangci = Utils.findRequiredViewAsType(source, R.id.tangci, "field 'tangci'", TextView.class);
        target.businesstype = Utils.findRequiredViewAsType(source, R.id.businesstype, "field 'businesstype'", ImageView.class);
        target.upOrDown = Utils.findRequiredViewAsType(source, R.id.up_or_down, "field 'upOrDown'", TextView.class);
        target.startAndEndStation = Utils.findRequiredViewAsType(source, R.id.start_and_end_station, "field 'startAndEndStation'", TextView.class);
        target.planSendBusTime = Utils.findRequiredViewAsType(source, R.id.plan_send_bus_time, "field 'planSendBusTime'", TextView.class);
        target.realSendBusTime = Utils.findRequiredViewAsType(source, R.id.real_send_bus_time, "field 'realSendBusTime'", TextView.class);
        target.planArriveTime = Utils.findRequiredViewAsType(source, R.id.plan_arrive_time, "field 'planArriveTime'", TextView.class);
        target.realArriveTime = Utils.findRequiredViewAsType(source, R.id.real_arrive_time, "field 'realArriveTime'", TextView.class);
        target.realFastOrSlowTime = Utils.findRequiredViewAsType(source, R.id.real_fast_or_slow_time, "field 'realFastOrSlowTime'", TextView.class);
        target.realDriverName = Utils.findRequiredViewAsType(source, R.id.real_driver_name, "field 'realDriverName'", TextView.class);
        target.realSingalKilo = Utils.findRequiredViewAsType(source, R.id.real_singal_kilo, "field 'realSingalKilo'", TextView.class);
        target.realLineNameTV = Utils.findRequiredViewAsType(source, R.id.realLineNameTV, "field 'realLineNameTV'", TextView.class);
        target.realKilometersTV = Utils.findRequiredViewAsType(source, R.id.realKilometersTV, "field 'realKilometersTV'", TextView.class);
    }

    /**
     * Overrides must call this version. A second call finds the target null and throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the item view's references to its child views.
        target.tangci = null;
        target.businesstype = null;
        target.upOrDown = null;
        target.startAndEndStation = null;
        target.planSendBusTime = null;
        target.realSendBusTime = null;
        target.planArriveTime = null;
        target.realArriveTime = null;
        target.realFastOrSlowTime = null;
        target.realDriverName = null;
        target.realSingalKilo = null;
        target.realLineNameTV = null;
        target.realKilometersTV = null;

        // This is cleared last, so the guard above rejects any later call.
        this.target = null;
    }
}
