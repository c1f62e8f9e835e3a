/*
 * Connects the online-rate detail activity to its layout. Each required view is looked up in
 * source, cast, and stored in the matching target field. Both title bars get a debounced listener
 * that calls onClick(View). unbind reverses this by nulling the fields, detaching both listeners
 * and dropping target. Binding needs a source that already holds every listed id.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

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

import welleza.stationterminal.sz.com.R;

/**
 * T may be any subclass of the activity, and its inherited fields are filled the same way.
 */
public class OnlineRateDetailActivity_ViewBinding<T extends OnlineRateDetailActivity> implements Unbinder {
  protected T target;

  private View titleActionLeftView;

  private View titleActionRightView;

  @UiThread
  public OnlineRateDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, throws IllegalStateException with a message
    // naming the quoted field. So a layout change that drops one of these ids fails at binding
    // time.
    target.activityOnlineRateDetail = Utils.findRequiredViewAsType(source, R.id.activity_online_rate_detail, "field 'activityOnlineRateDetail'", RelativeLayout.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The right bar is bound before the left, but the order does not matter: each lookup is
    // independent, and both views feed the same onClick, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    // The raw view is kept here because unbind nulls target.titleActionRight before it removes the
    // listener.
    titleActionRightView = view;
    // Because of debouncing, a second tap that arrives before the main thread finishes the first
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.sxlGroupNameTV1 = Utils.findRequiredViewAsType(source, R.id.sxlGroupNameTV1, "field 'sxlGroupNameTV1'", TextView.class);
    target.sxlTypeNameIV = Utils.findRequiredViewAsType(source, R.id.sxl_typeNameIV, "field 'sxlTypeNameIV'", ImageView.class);
    target.sxlDetailET = Utils.findRequiredViewAsType(source, R.id.sxl_detailET, "field 'sxlDetailET'", TextView.class);
    target.sxlDetailRL = Utils.findRequiredViewAsType(source, R.id.sxlDetailRL, "field 'sxlDetailRL'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.sxlListView = Utils.findRequiredViewAsType(source, R.id.sxl_listView, "field 'sxlListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sxlDateTV = Utils.findRequiredViewAsType(source, R.id.sxl_dateTV, "field 'sxlDateTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target becomes null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityOnlineRateDetail = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.linearLayout2 = null;
    target.sxlGroupNameTV1 = null;
    target.sxlTypeNameIV = null;
    target.sxlDetailET = null;
    target.sxlDetailRL = null;
    target.container = null;
    target.sxlListView = null;
    target.titleActionLeft = null;
    target.sxlDateTV = null;
    target.imageView = null;

    // Listeners are removed through the saved views rather than the target fields, which are
    // already null at this point.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;

    this.target = null;
  }
}
