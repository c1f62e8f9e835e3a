/*
 * Fills RepairScreenProcessActivity's process list, title text, left title area and imageView2
 * fields from the given source view, and unbind clears them. Each id is required: a missing view
 * or a view of the wrong class makes the constructor throw, and the message string passed
 * alongside the id names the field.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the process screen's views.
 */
public class RepairScreenProcessActivity_ViewBinding<T extends RepairScreenProcessActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, which is what lets unbind detect a
   * repeat call.
   */
  protected T target;

  @UiThread
  public RepairScreenProcessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.processListView = Utils.findRequiredViewAsType(source, R.id.processListView, "field 'processListView'", ListView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.processListView = null;
    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.imageView2 = null;

    // Cleared last so the guard above throws on any later unbind.
    this.target = null;
  }
}
