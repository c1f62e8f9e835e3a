/*
 * Connects a SearchTripBusItemView to its inflated layout by finding and casting seven child views
 * into its fields. unbind nulls those fields and clears the target. No listeners are attached, so
 * there is nothing else to detach, and a second unbind throws.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class SearchTripBusItemView_ViewBinding<T extends SearchTripBusItemView> implements Unbinder {
  protected T target;

  @UiThread
  public SearchTripBusItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so layout mismatches surface when
    // the row is constructed.
    target.trupbusColorSignIV = Utils.findRequiredViewAsType(source, R.id.trupbus_color_signIV, "field 'trupbusColorSignIV'", ImageView.class);
    target.trupbusChildNameET = Utils.findRequiredViewAsType(source, R.id.trupbusChildNameET, "field 'trupbusChildNameET'", TextView.class);
    target.trupbusNumET = Utils.findRequiredViewAsType(source, R.id.trupbusNumET, "field 'trupbusNumET'", TextView.class);
    target.trupbusTV1 = Utils.findRequiredViewAsType(source, R.id.trupbusTV1, "field 'trupbusTV1'", TextView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    target.relativeLayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutItemRoot, "field 'relativeLayoutItemRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trupbusColorSignIV = null;
    target.trupbusChildNameET = null;
    target.trupbusNumET = null;
    target.trupbusTV1 = null;
    target.imageView12 = null;
    target.relativeLayout8 = null;
    target.relativeLayoutItemRoot = null;

    this.target = null;
  }
}
