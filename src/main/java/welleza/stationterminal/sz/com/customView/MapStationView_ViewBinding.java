/*
 * Binds the index TextView of a MapStationView from its source view and clears that field again on
 * unbind.
 */
package welleza.stationterminal.sz.com.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class MapStationView_ViewBinding<T extends MapStationView> implements Unbinder {
  protected T target;

  @UiThread
  public MapStationView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the source has no view with id index or it is not a TextView, and the string
    // names the field in the error.
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.index = null;

    this.target = null;
  }
}
