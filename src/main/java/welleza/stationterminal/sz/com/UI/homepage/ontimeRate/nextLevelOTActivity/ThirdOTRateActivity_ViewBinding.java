/*
 * Connects a ThirdOTRateActivity to its inflated layout using ButterKnife. The constructor looks
 * up each required view by resource id, casts it to the widget type the field expects and stores
 * it on the activity. It also routes clicks on the left title-bar view to the activity's
 * no-argument onClick. unbind reverses all of this: it nulls every field, removes the click
 * listener and drops the target, so it can run only once per binding. The constructor must run on
 * the UI thread before the activity reads any of these fields.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate.nextLevelOTActivity;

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

public class ThirdOTRateActivity_ViewBinding<T extends ThirdOTRateActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * Holds the left title view separately so unbind can still remove its listener after
   * target.titleActionLeft has been nulled.
   */
  private View titleActionLeftView;

  @UiThread
  public ThirdOTRateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Looked up as a plain View first because the same view both fills a field and receives a
    // click listener; the description names both uses so a missing id fails with a clear message.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.zdlTypeNameIV = Utils.findRequiredViewAsType(source, R.id.zdl_typeNameIV, "field 'zdlTypeNameIV'", ImageView.class);
    target.zdlGroupNameTV1 = Utils.findRequiredViewAsType(source, R.id.zdlGroupNameTV1, "field 'zdlGroupNameTV1'", TextView.class);
    target.zdlDateTV = Utils.findRequiredViewAsType(source, R.id.zdl_dateTV, "field 'zdlDateTV'", TextView.class);
    target.zdlDetailET1 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET1, "field 'zdlDetailET1'", TextView.class);
    target.zdlDetailET2 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET2, "field 'zdlDetailET2'", TextView.class);
    target.zdlDetailET3 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET3, "field 'zdlDetailET3'", TextView.class);
    target.zdlDetailET4 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET4, "field 'zdlDetailET4'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.zdlListView = Utils.findRequiredViewAsType(source, R.id.zdl_listView, "field 'zdlListView'", ListView.class);
    target.zdlDetailRL = Utils.findRequiredViewAsType(source, R.id.zdlDetailRL, "field 'zdlDetailRL'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.activityOntimeRateDetail = Utils.findRequiredViewAsType(source, R.id.activity_ontime_rate_detail, "field 'activityOntimeRateDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of running on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.zdlTypeNameIV = null;
    target.zdlGroupNameTV1 = null;
    target.zdlDateTV = null;
    target.zdlDetailET1 = null;
    target.zdlDetailET2 = null;
    target.zdlDetailET3 = null;
    target.zdlDetailET4 = null;
    target.linearLayout2 = null;
    target.zdlListView = null;
    target.zdlDetailRL = null;
    target.container = null;
    target.activityOntimeRateDetail = null;

    // Removing the listener stops the anonymous listener, which captures target, from keeping the
    // activity reachable through the view.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    // Cleared last, so any later unbind call hits the check above.
    this.target = null;
  }
}
