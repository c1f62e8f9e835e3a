/*
 * Connects the single-bus search screen's layout to its activity. The constructor finds ten views
 * by resource ID, casts each one to its widget type and stores it in a field of target. Three of
 * those views (title_action_left, singleBusSearchRL and clean) also get click listeners, and all
 * three call target.onClick with the clicked view. Those three views are kept in private fields so
 * that unbind can detach their listeners. The constructor runs on the UI thread after the layout
 * is inflated, and unbind is meant to run once.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo.singleBusVideoAccurate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class SingleBusVideoAccurateActivity_ViewBinding<T extends SingleBusVideoAccurateActivity> implements Unbinder {
  /**
   * Set to null by unbind, and a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view, because the matching target
   * field is nulled separately.
   */
  private View titleActionLeftView;

  private View singleBusSearchRLView;

  private View cleanView;

  @UiThread
  public SingleBusVideoAccurateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view is not an
    // ImageView, and the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The view is looked up as a plain View first so that one reference can serve both the typed
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // All three listeners go to the same target.onClick, so that handler has to tell them apart by
    // the View argument, for example by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.busName = Utils.findRequiredViewAsType(source, R.id.busName, "field 'busName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.singleBusSearchRL, "field 'singleBusSearchRL' and method 'onClick'");
    target.singleBusSearchRL = Utils.castView(view, R.id.singleBusSearchRL, "field 'singleBusSearchRL'", RelativeLayout.class);
    singleBusSearchRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buslistview = Utils.findRequiredViewAsType(source, R.id.buslistview, "field 'buslistview'", ListView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so a repeat call throws
    // instead of touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.busName = null;
    target.singleBusSearchRL = null;
    target.buslistview = null;
    target.container = null;
    target.clean = null;

    // Removing the listeners drops the anonymous classes, which capture target, so these views no
    // longer reference the activity.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    singleBusSearchRLView.setOnClickListener(null);
    singleBusSearchRLView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;

    this.target = null;
  }
}
