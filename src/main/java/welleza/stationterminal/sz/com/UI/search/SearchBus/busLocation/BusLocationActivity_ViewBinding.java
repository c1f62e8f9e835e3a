/*
 * Binds BusLocationActivity's bus number and status texts, the Baidu MapView, a RelativeLayout,
 * the right title area and the title text, and routes clicks on the left title area to the
 * activity's no-argument onClick. The left title view is stored in no activity field; only this
 * binding keeps it, so that it can remove the listener later. unbind nulls the six fields,
 * detaches that listener and then refuses further calls.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.busLocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import welleza.stationterminal.sz.com.R;

public class BusLocationActivity_ViewBinding<T extends BusLocationActivity> implements Unbinder {
  protected T target;

  /**
   * The only reference to the left title view; unbind needs it to clear the listener.
   */
  private View titleActionLeftView;

  @UiThread
  public BusLocationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.busno = Utils.findRequiredViewAsType(source, R.id.busno, "field 'busno'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // The message names only the method because there is no field to fill for this id.
    view = Utils.findRequiredView(source, R.id.title_action_left, "method 'onClick'");
    titleActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick here takes no view, so the handler cannot tell which view fired; only this
        // listener calls it.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busno = null;
    target.mapView = null;
    target.relativeLayout2 = null;
    target.status = null;
    target.titleActionRight = null;
    target.mainActivityTitleTV = null;

    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    this.target = null;
  }
}
