/*
 * Binds the ten child views of a DispatchOrderItemView into its fields by id, and clears those
 * fields again in unbind. There are no click listeners, so unbind only nulls the fields and the
 * target. As with the activity binding, a second unbind throws.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Holds the bound row view so that unbind can clear its fields.
 */
public class DispatchOrderItemView_ViewBinding<T extends DispatchOrderItemView>
    implements Unbinder {
  protected T target;

  /**
   * source is the view that holds the ids; for a DispatchOrderItemView it is the row itself after
   * its layout has been inflated.
   */
  @UiThread
  public DispatchOrderItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.linenameET = Utils.findRequiredViewAsType(source, R.id.linenameET, "field 'linenameET'", TextView.class);
    target.pushTimeET = Utils.findRequiredViewAsType(source, R.id.pushTimeET, "field 'pushTimeET'", TextView.class);
    target.sendBusTimeET = Utils.findRequiredViewAsType(source, R.id.sendBusTimeET, "field 'sendBusTimeET'", TextView.class);
    target.singleTimeET = Utils.findRequiredViewAsType(source, R.id.singleTimeET, "field 'singleTimeET'", TextView.class);
    target.statusET = Utils.findRequiredViewAsType(source, R.id.statusET, "field 'statusET'", TextView.class);
    target.busNumET = Utils.findRequiredViewAsType(source, R.id.busNumET, "field 'busNumET'", TextView.class);
    target.dispatcher = Utils.findRequiredViewAsType(source, R.id.dispatcher, "field 'dispatcher'", TextView.class);
    target.commentTV = Utils.findRequiredViewAsType(source, R.id.commentTV, "field 'commentTV'", TextView.class);
    target.curDriverET = Utils.findRequiredViewAsType(source, R.id.curDriverET, "field 'curDriverET'", TextView.class);
    target.curDriverLL = Utils.findRequiredViewAsType(source, R.id.curDriverLL, "field 'curDriverLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linenameET = null;
    target.pushTimeET = null;
    target.sendBusTimeET = null;
    target.singleTimeET = null;
    target.statusET = null;
    target.busNumET = null;
    target.dispatcher = null;
    target.commentTV = null;
    target.curDriverET = null;
    target.curDriverLL = null;

    // Clearing target makes any later unbind fail at the check above.
    this.target = null;
  }
}
