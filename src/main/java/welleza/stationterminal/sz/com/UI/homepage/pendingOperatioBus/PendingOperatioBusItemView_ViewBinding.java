/*
 * Connects a PendingOperatioBusItemView to its inflated children. The constructor finds four
 * required views by id, casts each to the field's type and assigns it, failing with a message
 * naming the field if one is missing. unbind nulls those fields and the target, so a second call
 * throws.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class PendingOperatioBusItemView_ViewBinding<T extends PendingOperatioBusItemView> implements Unbinder {
  protected T target;

  @UiThread
  public PendingOperatioBusItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the source view given to the constructor, which for this row is the
    // item view itself.
    target.dyyclChildNameET = Utils.findRequiredViewAsType(source, R.id.dyyclChildNameET, "field 'dyyclChildNameET'", TextView.class);
    target.dyyclNumET = Utils.findRequiredViewAsType(source, R.id.dyyclNumET, "field 'dyyclNumET'", TextView.class);
    target.dyyclTextView1 = Utils.findRequiredViewAsType(source, R.id.dyycl_TextView1, "field 'dyyclTextView1'", TextView.class);
    target.relativeLayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutItemRoot, "field 'relativeLayoutItemRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null target marks a binding that unbind has already cleared, so repeating the call is
    // rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dyyclChildNameET = null;
    target.dyyclNumET = null;
    target.dyyclTextView1 = null;
    target.relativeLayoutItemRoot = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
