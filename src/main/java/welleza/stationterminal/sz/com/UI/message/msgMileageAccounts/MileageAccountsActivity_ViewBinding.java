/*
 * Wires a MileageAccountsActivity to its inflated layout. The constructor looks up each required
 * view in the source hierarchy, stores it in the matching field of the target, and gives the five
 * clickable ones a debouncing click listener that forwards to target.onClick. It keeps its own
 * references to those five views so that unbind can later detach their listeners. The constructor
 * must run before the activity reads any bound field, and unbind may be called only once, after
 * which every field it set is null again.
 */
package welleza.stationterminal.sz.com.UI.message.msgMileageAccounts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * One instance serves one target, and the generic bound lets the same binding also fill a subclass
 * of the activity.
 */
public class MileageAccountsActivity_ViewBinding<T extends MileageAccountsActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the five private View fields holds a clickable view only so unbind can remove its
   * listener; the target's own fields are cleared separately.
   */
  private View view2131559263;

  private View view2131559265;

  private View view2131559239;

  private View view2131559242;

  private View view2131559245;

  /**
   * Precondition: source must already contain every listed id with the listed widget type;
   * otherwise the ButterKnife lookup throws IllegalStateException naming the field from its
   * description string.
   */
  @UiThread
  public MileageAccountsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // A clickable view is found as a plain View first and then cast, so one reference can be
    // stored on the target and also kept in a private field for unbinding.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // The listener captures target, so every click lands in the single onClick(View), which must
    // tell the views apart by the view it receives; the debouncing base class drops clicks that
    // follow too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.activityMileageAccounts = Utils.findRequiredViewAsType(source, R.id.activity_mileage_accounts, "field 'activityMileageAccounts'", LinearLayout.class);
    target.startDateIV = Utils.findRequiredViewAsType(source, R.id.startDateIV, "field 'startDateIV'", ImageView.class);
    target.startDateTV = Utils.findRequiredViewAsType(source, R.id.startDateTV, "field 'startDateTV'", TextView.class);
    // The start and end date rows and the select button below are wired the same way, so they
    // reach the same onClick as the title bar actions.
    view = Utils.findRequiredView(source, R.id.startDateLL, "field 'startDateLL' and method 'onClick'");
    target.startDateLL = Utils.castView(view, R.id.startDateLL, "field 'startDateLL'", LinearLayout.class);
    view2131559239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endDateIV = Utils.findRequiredViewAsType(source, R.id.endDateIV, "field 'endDateIV'", ImageView.class);
    target.endDateTV = Utils.findRequiredViewAsType(source, R.id.endDateTV, "field 'endDateTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endDateLL, "field 'endDateLL' and method 'onClick'");
    target.endDateLL = Utils.castView(view, R.id.endDateLL, "field 'endDateLL'", LinearLayout.class);
    view2131559242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDateBT, "field 'selectDateBT' and method 'onClick'");
    target.selectDateBT = Utils.castView(view, R.id.selectDateBT, "field 'selectDateBT'", Button.class);
    view2131559245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.selectDateLayout, "field 'selectDateLayout'", RelativeLayout.class);
    target.tangciTV = Utils.findRequiredViewAsType(source, R.id.tangciTV, "field 'tangciTV'", TextView.class);
    target.lichengTV = Utils.findRequiredViewAsType(source, R.id.lichengTV, "field 'lichengTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing, so each binding
    // must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.dateTV = null;
    target.container = null;
    target.activityMileageAccounts = null;
    target.startDateIV = null;
    target.startDateTV = null;
    target.startDateLL = null;
    target.endDateIV = null;
    target.endDateTV = null;
    target.endDateLL = null;
    target.selectDateBT = null;
    target.selectDateLayout = null;
    target.tangciTV = null;
    target.lichengTV = null;

    // Listeners are cleared before the private references are dropped, because each listener holds
    // the target and would otherwise keep it reachable from these views.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;
    view2131559239.setOnClickListener(null);
    view2131559239 = null;
    view2131559242.setOnClickListener(null);
    view2131559242 = null;
    view2131559245.setOnClickListener(null);
    view2131559245 = null;

    // This is cleared last, because the steps above still read it and a repeat unbind must fail at
    // the null check.
    this.target = null;
  }
}
