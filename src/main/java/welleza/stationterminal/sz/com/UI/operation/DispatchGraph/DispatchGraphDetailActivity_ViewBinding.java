/*
 * Wires DispatchGraphDetailActivity to its layout: fourteen view fields are found by id, and three
 * of those views, the title's left action, the graph arrow button and the traffic button, get
 * click listeners that forward to the activity's onClick. unbind clears the fields, takes the
 * listeners off the three remembered views and drops the target, so it must be called once, after
 * which the activity no longer holds any of these views.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import welleza.stationterminal.sz.com.R;

public class DispatchGraphDetailActivity_ViewBinding<T extends DispatchGraphDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here as plain Views so unbind can remove their listeners
   * even after the activity's fields are nulled.
   */
  private View viewTitleActionLeft;

  private View viewGraphArrowRLButton;

  private View viewTraffic;

  @UiThread
  public DispatchGraphDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Clickable views are fetched with findRequiredView and cast separately, since the uncast view
    // is also stored and given the listener; the message names both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    viewTitleActionLeft = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // then calls doClick, which passes the clicked view to onClick so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.graphVP = Utils.findRequiredViewAsType(source, R.id.graphVP, "field 'graphVP'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.graphArrowRLButton, "field 'graphArrowRLButton' and method 'onClick'");
    target.graphArrowRLButton = Utils.castView(view, R.id.graphArrowRLButton, "field 'graphArrowRLButton'", RelativeLayout.class);
    viewGraphArrowRLButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.graphPoint1IV = Utils.findRequiredViewAsType(source, R.id.graphPoint1IV, "field 'graphPoint1IV'", ImageView.class);
    target.graphPoint2IV = Utils.findRequiredViewAsType(source, R.id.graphPoint2IV, "field 'graphPoint2IV'", ImageView.class);
    // The map view is looked up like any other field; the type check fails if the layout uses
    // another class for this id.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.graphLV = Utils.findRequiredViewAsType(source, R.id.graphLV, "field 'graphLV'", ListView.class);
    target.graphArrowIV = Utils.findRequiredViewAsType(source, R.id.graphArrowIV, "field 'graphArrowIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.traffic, "field 'traffic' and method 'onClick'");
    target.traffic = Utils.castView(view, R.id.traffic, "field 'traffic'", RelativeLayout.class);
    viewTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.busBmapRL = Utils.findRequiredViewAsType(source, R.id.busBmapRL, "field 'busBmapRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.graphVP = null;
    target.graphArrowRLButton = null;
    target.graphPoint1IV = null;
    target.graphPoint2IV = null;
    target.mMapView = null;
    target.graphLV = null;
    target.graphArrowIV = null;
    target.traffic = null;
    target.busBmapRL = null;

    // Listeners come off before the references are dropped, since after nulling there would be no
    // way to reach them.
    viewTitleActionLeft.setOnClickListener(null);
    viewTitleActionLeft = null;
    viewGraphArrowRLButton.setOnClickListener(null);
    viewGraphArrowRLButton = null;
    viewTraffic.setOnClickListener(null);
    viewTraffic = null;

    this.target = null;
  }
}
