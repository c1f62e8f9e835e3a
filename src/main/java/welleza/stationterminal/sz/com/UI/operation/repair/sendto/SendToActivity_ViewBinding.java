/*
 * Binds five views of the repairer picker to SendToActivity: the repair list, a FrameLayout
 * container, two image views and the title text. None gets a listener here, so unbind only has to
 * null the fields and its own target reference, and it throws if called again after that. Lookups
 * throw when an id is missing or holds another view class.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the repairer picker's views.
 */
public class SendToActivity_ViewBinding<T extends SendToActivity> implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; null once unbind has run.
   */
  protected T target;

  @UiThread
  public SendToActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.repairListView = Utils.findRequiredViewAsType(source, R.id.repairListView, "field 'repairListView'", ListView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.repairListView = null;
    target.container = null;
    target.imageView = null;
    target.imageView2 = null;
    target.mainActivityTitleTV = null;

    // Makes any further unbind call throw.
    this.target = null;
  }
}
