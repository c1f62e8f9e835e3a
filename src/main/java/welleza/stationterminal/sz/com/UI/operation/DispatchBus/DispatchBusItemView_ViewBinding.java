/*
 * Fills the eight TextView fields of a DispatchBusItemView from its inflated layout and clears
 * them again, following ButterKnife's Unbinder contract. The constructor needs the layout to be in
 * source already, and unbind may run only once.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DispatchBusItemView_ViewBinding<T extends DispatchBusItemView> implements Unbinder {
  /**
   * Kept so unbind can reach the fields; null after unbind marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public DispatchBusItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, and the
    // quoted field name goes into the message; a failure partway leaves the earlier fields set.
    target.busNo = Utils.findRequiredViewAsType(source, R.id.bus_no, "field 'busNo'", TextView.class);
    target.realSendTime = Utils.findRequiredViewAsType(source, R.id.real_send_time, "field 'realSendTime'", TextView.class);
    target.planeArriveTime = Utils.findRequiredViewAsType(source, R.id.plane_arrive_time, "field 'planeArriveTime'", TextView.class);
    target.driverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'driverName'", TextView.class);
    target.timesCoefficient = Utils.findRequiredViewAsType(source, R.id.times_coefficient, "field 'timesCoefficient'", TextView.class);
    target.driverNum = Utils.findRequiredViewAsType(source, R.id.driver_num, "field 'driverNum'", TextView.class);
    target.busState = Utils.findRequiredViewAsType(source, R.id.bus_state, "field 'busState'", TextView.class);
    target.realSendBusTxt = Utils.findRequiredViewAsType(source, R.id.real_send_bus_txt, "field 'realSendBusTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busNo = null;
    target.realSendTime = null;
    target.planeArriveTime = null;
    target.driverName = null;
    target.timesCoefficient = null;
    target.driverNum = null;
    target.busState = null;
    target.realSendBusTxt = null;

    this.target = null;
  }
}
