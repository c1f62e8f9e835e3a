/*
 * Connects SecondTBActivity to its layout under ButterKnife's Unbinder contract: the constructor
 * looks up each required view in source, stores it in the activity's field and routes clicks on
 * the left and right title areas to the activity's onClick. unbind nulls every field it set,
 * detaches both listeners through its own saved references, and throws if the binding was already
 * cleared.
 */
package welleza.stationterminal.sz.com.UI.search.SearchTripBus.nextLevelTBActivity;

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

public class SecondTBActivity_ViewBinding<T extends SecondTBActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, marking the binding as cleared.
   */
  protected T target;

  /**
   * Own references to the clickable views, so their listeners can be removed after the activity's
   * fields are nulled.
   */
  private View titleActionLeftView;

  private View titleActionRightView;

  @UiThread
  public SecondTBActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in source or the view is of another class, so
    // a mismatched layout fails at bind time.
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Taken untyped first so one reference is both cast into the field and given a listener; the
    // description string names both for error messages.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // Repeat taps in quick succession are suppressed by DebouncingOnClickListener; both title
    // areas share onClick, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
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
    target.fcbcTypeNameIV = Utils.findRequiredViewAsType(source, R.id.fcbc_typeNameIV, "field 'fcbcTypeNameIV'", ImageView.class);
    target.fcbcDateTV = Utils.findRequiredViewAsType(source, R.id.fcbc_dateTV, "field 'fcbcDateTV'", TextView.class);
    // fcbcDetailET is bound as a TextView, so its field must be declared as TextView or a
    // supertype.
    target.fcbcDetailET = Utils.findRequiredViewAsType(source, R.id.fcbc_detailET, "field 'fcbcDetailET'", TextView.class);
    target.fcbcGroupNameTV1 = Utils.findRequiredViewAsType(source, R.id.fcbcGroupNameTV1, "field 'fcbcGroupNameTV1'", TextView.class);
    target.fcbcListView = Utils.findRequiredViewAsType(source, R.id.fcbc_listView, "field 'fcbcListView'", ListView.class);
    target.fcbcDetailRL = Utils.findRequiredViewAsType(source, R.id.fcbcDetailRL, "field 'fcbcDetailRL'", RelativeLayout.class);
    target.activityOnlineRateDetail = Utils.findRequiredViewAsType(source, R.id.activity_online_rate_detail, "field 'activityOnlineRateDetail'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.imageView = null;
    target.titleActionLeft = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.fcbcTypeNameIV = null;
    target.fcbcDateTV = null;
    target.fcbcDetailET = null;
    target.fcbcGroupNameTV1 = null;
    target.fcbcListView = null;
    target.fcbcDetailRL = null;
    target.activityOnlineRateDetail = null;
    target.container = null;
    target.linearLayout2 = null;

    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;

    this.target = null;
  }
}
