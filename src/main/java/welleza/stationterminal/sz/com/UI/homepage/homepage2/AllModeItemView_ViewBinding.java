/*
 * Fills AllModeItemView's icon and label fields from the inflated layout when constructed and
 * clears them in unbind. Each lookup throws if its id is missing or the view has another type, and
 * a second unbind throws IllegalStateException because target is already null.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class AllModeItemView_ViewBinding<T extends AllModeItemView> implements Unbinder {
  protected T target;

  @UiThread
  public AllModeItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.allModeIV = Utils.findRequiredViewAsType(source, R.id.allModeIV, "field 'allModeIV'", ImageView.class);
    target.allModeTV = Utils.findRequiredViewAsType(source, R.id.allModeTV, "field 'allModeTV'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allModeIV = null;
    target.allModeTV = null;

    this.target = null;
  }
}
