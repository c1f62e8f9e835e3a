/*
 * Binds the views of a DispatchOrderActivity layout into the activity's fields and sends clicks on
 * the two title-bar buttons to the activity's onClick; unbind undoes all of this. The constructor
 * looks up each view by id inside the given source view. The description string names the field
 * for ButterKnife's error if a required view is missing or has the wrong type. The two clickable
 * views are also kept in this object so that unbind can detach their listeners. unbind can run
 * only once, because it clears target and a second call throws.
 */
package welleza.stationterminal.sz.com.UI.message.msgDispatchOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the activity's fields and click handling, and holds what is needed to undo both.
 */
public class DispatchOrderActivity_ViewBinding<T extends DispatchOrderActivity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, and the null check in unbind relies on that.
   */
  protected T target;

  /**
   * The title_action_left view, kept only so unbind can remove its click listener.
   */
  private View view2131559263;

  /**
   * The title_action_right view, kept for the same reason as view2131559263.
   */
  private View view2131559265;

  /**
   * Must run on the UI thread; source is the root view that holds every id listed below.
   */
  @UiThread
  public DispatchOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // The view is looked up and cast in two steps so the raw View can be stored and given a
    // listener as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // A DebouncingOnClickListener ignores taps that repeat in quick succession, so one press does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both title buttons call the same target.onClick, so the activity must tell them apart by
        // view id.
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    view2131559265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.timeET = Utils.findRequiredViewAsType(source, R.id.timeET, "field 'timeET'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", TextView.class);
    target.structureET = Utils.findRequiredViewAsType(source, R.id.structureET, "field 'structureET'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.activityDispatchOrder = Utils.findRequiredViewAsType(source, R.id.activity_dispatch_order, "field 'activityDispatchOrder'", LinearLayout.class);
    target.dispatchOrder2LV = Utils.findRequiredViewAsType(source, R.id.dispatchOrder2LV, "field 'dispatchOrder2LV'", ListView.class);
    target.chindrenDataRL = Utils.findRequiredViewAsType(source, R.id.chindrenDataRL, "field 'chindrenDataRL'", LinearLayout.class);
    target.DispatchOrderLL = Utils.findRequiredViewAsType(source, R.id.DispatchOrderLL, "field 'DispatchOrderLL'", LinearLayout.class);
    target.dispatchOrderLV = Utils.findRequiredViewAsType(source, R.id.dispatchOrderLV, "field 'dispatchOrderLV'", PullToRefreshListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.timeET = null;
    target.nameET = null;
    target.structureET = null;
    target.container = null;
    target.activityDispatchOrder = null;
    target.dispatchOrder2LV = null;
    target.chindrenDataRL = null;
    target.DispatchOrderLL = null;
    target.dispatchOrderLV = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;

    this.target = null;
  }
}
