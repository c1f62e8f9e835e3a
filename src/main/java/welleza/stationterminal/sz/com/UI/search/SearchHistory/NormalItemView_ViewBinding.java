/*
 * Fills and clears the four view fields of a NormalItemView by looking up each child by id in a
 * source view. The constructor assigns them; unbind sets them all to null and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class NormalItemView_ViewBinding<T extends NormalItemView> implements Unbinder {
  protected T target;

  @UiThread
  public NormalItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // field name is used in that error message.
    target.normalNameTV1 = Utils.findRequiredViewAsType(source, R.id.normalNameTV1, "field 'normalNameTV1'", TextView.class);
    target.normalRL1 = Utils.findRequiredViewAsType(source, R.id.normalRL1, "field 'normalRL1'", RelativeLayout.class);
    target.normalRL2 = Utils.findRequiredViewAsType(source, R.id.normalRL2, "field 'normalRL2'", RelativeLayout.class);
    target.normalNameTV2 = Utils.findRequiredViewAsType(source, R.id.normalNameTV2, "field 'normalNameTV2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.normalNameTV1 = null;
    target.normalRL1 = null;
    target.normalRL2 = null;
    target.normalNameTV2 = null;

    this.target = null;
  }
}
