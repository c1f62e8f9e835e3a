/*
 * Fills the row view's six fields by looking up each id in source. A missing id or a wrong view
 * type throws, and the quoted field name appears in the error. There are no click handlers, so
 * unbind() only clears the fields and the target.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DrivingRecordResultItemView_ViewBinding<T extends DrivingRecordResultItemView> implements Unbinder {
  /**
   * Row view being bound; nulled on unbind to mark the bindings as cleared.
   */
  protected T target;

  @UiThread
  public DrivingRecordResultItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.realbusno = Utils.findRequiredViewAsType(source, R.id.realbusno, "field 'realbusno'", TextView.class);
    target.realdrivername = Utils.findRequiredViewAsType(source, R.id.realdrivername, "field 'realdrivername'", TextView.class);
    target.icoArrowRight = Utils.findRequiredViewAsType(source, R.id.ico_arrow_right, "field 'icoArrowRight'", ImageView.class);
    target.businesskilometers = Utils.findRequiredViewAsType(source, R.id.businesskilometers, "field 'businesskilometers'", TextView.class);
    target.nobusinesskilometers = Utils.findRequiredViewAsType(source, R.id.nobusinesskilometers, "field 'nobusinesskilometers'", TextView.class);
    target.sumkilometers = Utils.findRequiredViewAsType(source, R.id.sumkilometers, "field 'sumkilometers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.realbusno = null;
    target.realdrivername = null;
    target.icoArrowRight = null;
    target.businesskilometers = null;
    target.nobusinesskilometers = null;
    target.sumkilometers = null;

    // After this, any further unbind() call hits the guard above.
    this.target = null;
  }
}
