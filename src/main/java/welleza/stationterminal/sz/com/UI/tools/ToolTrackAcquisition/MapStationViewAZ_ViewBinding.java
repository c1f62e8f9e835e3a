/*
 * Connects MapStationViewAZ's two view fields to views found by id in a source view, and releases
 * them again. The constructor sets both fields at once. unbind nulls them and drops the target, so
 * a second unbind fails.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class MapStationViewAZ_ViewBinding<T extends MapStationViewAZ> implements Unbinder {
  protected T target;

  @UiThread
  public MapStationViewAZ_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name goes into the
    // error message.
    target.indexAZ = Utils.findRequiredViewAsType(source, R.id.indexAZ, "field 'indexAZ'", TextView.class);
    target.stationAZIV = Utils.findRequiredViewAsType(source, R.id.stationAZIV, "field 'stationAZIV'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexAZ = null;
    target.stationAZIV = null;

    this.target = null;
  }
}
