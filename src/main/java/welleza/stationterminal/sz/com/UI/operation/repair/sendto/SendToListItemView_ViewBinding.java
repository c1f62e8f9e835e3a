package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Wires the three view fields of a SendToListItemView to the views in source with matching ids,
 * and clears them on unbind.
 */
public class SendToListItemView_ViewBinding<T extends SendToListItemView> implements Unbinder {
  protected T target;

  @UiThread
  public SendToListItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field name is
    // used in the error if it does not.
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.tvRepairer = Utils.findRequiredViewAsType(source, R.id.tvRepairer, "field 'tvRepairer'", TextView.class);
    target.tvRepairerId = Utils.findRequiredViewAsType(source, R.id.tvRepairerId, "field 'tvRepairerId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioButton = null;
    target.tvRepairer = null;
    target.tvRepairerId = null;

    this.target = null;
  }
}
