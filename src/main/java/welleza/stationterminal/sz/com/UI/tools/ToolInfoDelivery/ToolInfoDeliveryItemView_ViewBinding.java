/*
 * Connects ToolInfoDeliveryItemView's three text fields to views looked up by id, and clears them
 * again. The constructor finds each view in source and assigns it to the target, and unbind sets
 * the fields to null and drops the target.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolInfoDeliveryItemView_ViewBinding<T extends ToolInfoDeliveryItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ToolInfoDeliveryItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a TextView, naming the field in the message.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may succeed once only; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTV = null;
    target.dateTV = null;
    target.contentTV = null;

    this.target = null;
  }
}
