/*
 * Binds the pending-operation bus activity to its layout. Twenty-two views are copied from source
 * into target fields. The left and right title bars get debounced listeners that call
 * onClick(View), and the right arrow image gets one that calls onClick(). unbind nulls all those
 * fields, detaches the three listeners through the saved views and clears target, so it works
 * once.
 */
package welleza.stationterminal.sz.com.UI.homepage.pendingOperatioBus;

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

public class PendingOperatioBusActivity_ViewBinding<T extends PendingOperatioBusActivity> implements Unbinder {
  protected T target;

  private View titleActionLeftView;

  private View titleActionRightView;

  private View arrowRightIVView;

  /**
   * Each required id must be in source with the stated class. Otherwise Butter Knife throws
   * IllegalStateException naming the quoted field, and binding stops at the first failure.
   */
  @UiThread
  public PendingOperatioBusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.activityPendingOperatioBus = Utils.findRequiredViewAsType(source, R.id.activity_pending_operatio_bus, "field 'activityPendingOperatioBus'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Fetched as a plain View so one lookup can fill the field and also carry the listener.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    // Saved because unbind nulls target.titleActionLeft before it removes this listener.
    titleActionLeftView = view;
    // Butter Knife's debouncing drops a second tap that arrives before the main thread has
    // finished the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Goes to the same onClick(View) as the left bar, with the clicked view passed in.
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    titleActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    // line2 is bound as a TextView, so the view with this id must be a TextView or a subclass of
    // it.
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.ddfcET = Utils.findRequiredViewAsType(source, R.id.ddfcET, "field 'ddfcET'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.fyyclET = Utils.findRequiredViewAsType(source, R.id.fyyclET, "field 'fyyclET'", TextView.class);
    // The arrow image is the only clickable view in this binding that calls onClick() with no
    // argument.
    view = Utils.findRequiredView(source, R.id.arrow_rightIV, "field 'arrowRightIV' and method 'onClick'");
    target.arrowRightIV = Utils.castView(view, R.id.arrow_rightIV, "field 'arrowRightIV'", ImageView.class);
    // Held for unbind, which detaches the listener after target.arrowRightIV is already null.
    arrowRightIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.dyyclDetailET = Utils.findRequiredViewAsType(source, R.id.dyycl_detailET, "field 'dyyclDetailET'", TextView.class);
    target.dyyclDateTV = Utils.findRequiredViewAsType(source, R.id.dyycl_dateTV, "field 'dyyclDateTV'", TextView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.dyyclListView = Utils.findRequiredViewAsType(source, R.id.dyycl_listView, "field 'dyyclListView'", ListView.class);
    target.dyyclDetailRL = Utils.findRequiredViewAsType(source, R.id.dyyclDetailRL, "field 'dyyclDetailRL'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityPendingOperatioBus = null;
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.imageView1 = null;
    target.textView1 = null;
    target.line2 = null;
    target.ddfcET = null;
    target.imageView3 = null;
    target.textView3 = null;
    target.fyyclET = null;
    target.arrowRightIV = null;
    target.dyyclDetailET = null;
    target.dyyclDateTV = null;
    target.relativeLayout2 = null;
    target.linearLayout2 = null;
    target.dyyclListView = null;
    target.dyyclDetailRL = null;
    target.container = null;

    // The three listeners are removed through the saved views, because the target fields were
    // nulled above and cannot be used for this.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;
    arrowRightIVView.setOnClickListener(null);
    arrowRightIVView = null;

    this.target = null;
  }
}
