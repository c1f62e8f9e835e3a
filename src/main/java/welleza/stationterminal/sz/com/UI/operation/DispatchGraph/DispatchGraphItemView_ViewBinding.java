/*
 * Assigns the two RelativeLayout rows and two TextViews of a DispatchGraphItemView from its
 * inflated layout, and clears them on unbind so the row no longer holds them.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DispatchGraphItemView_ViewBinding<T extends DispatchGraphItemView> implements Unbinder {
  protected T target;

  @UiThread
  public DispatchGraphItemView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, with the quoted field name in the
    // message.
    target.normalNameTV1 = Utils.findRequiredViewAsType(source, R.id.normalNameTV1, "field 'normalNameTV1'", TextView.class);
    target.normalRL1 = Utils.findRequiredViewAsType(source, R.id.normalRL1, "field 'normalRL1'", RelativeLayout.class);
    target.normalNameTV2 = Utils.findRequiredViewAsType(source, R.id.normalNameTV2, "field 'normalNameTV2'", TextView.class);
    target.normalRL2 = Utils.findRequiredViewAsType(source, R.id.normalRL2, "field 'normalRL2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.normalNameTV1 = null;
    target.normalRL1 = null;
    target.normalNameTV2 = null;
    target.normalRL2 = null;

    this.target = null;
  }
}
