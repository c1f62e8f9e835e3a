/*
 * Binds the repair bus location screen. The title text, the right title action and a Baidu MapView
 * are stored on the activity, and the left title action forwards clicks to the no-argument
 * onClick. unbind clears the three fields and the listener.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.detail.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the map screen's views; the left title action closes it.
 */
public class RepairBusLocationActivity_ViewBinding<T extends RepairBusLocationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for unbind, since the activity has no field for the left title action.
   */
  private View titleActionLeftView;

  @UiThread
  public RepairBusLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    // Only looks up the MapView and makes no lifecycle calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.title_action_left, "method 'onClick'");
    titleActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, so it serves only this one source.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.titleActionRight = null;
    // Nulling mapView drops the activity's reference but does not stop or destroy the map.
    target.mapView = null;

    // Detaching the listener removes the view's path through it to the activity.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    this.target = null;
  }
}
