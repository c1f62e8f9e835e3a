/*
 * Wires a notification row view to its layout. The constructor looks up three text views and the
 * read-state view inside source and stores them in the target's fields. unbind clears those fields
 * again. Each lookup throws if its id is missing, so the row layout must contain all four.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class NotificationListItemView_ViewBinding<T extends NotificationListItemView> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationListItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.readOrNot = Utils.findRequiredView(source, R.id.readOrNot, "field 'readOrNot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.readOrNot = null;

    this.target = null;
  }
}
