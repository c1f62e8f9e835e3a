/*
 * Wires InfoWindowView's annotated fields to views found under a source view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * missing or of another type. unbind nulls all five fields and then the target.
 */
package welleza.stationterminal.sz.com.customView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class InfoWindowView_ViewBinding<T extends InfoWindowView> implements Unbinder {
  protected T target;

  @UiThread
  public InfoWindowView_ViewBinding(T target, View source) {
    this.target = target;

    target.stationName = Utils.findRequiredViewAsType(source, R.id.stationName, "field 'stationName'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", RelativeLayout.class);
    target.detail2 = Utils.findRequiredViewAsType(source, R.id.detail2, "field 'detail2'", TextView.class);
    target.detail2Layout = Utils.findRequiredViewAsType(source, R.id.detail2Layout, "field 'detail2Layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stationName = null;
    target.detail = null;
    target.detailLayout = null;
    target.detail2 = null;
    target.detail2Layout = null;

    this.target = null;
  }
}
