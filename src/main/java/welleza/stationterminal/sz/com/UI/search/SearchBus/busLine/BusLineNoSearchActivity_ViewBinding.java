/*
 * Binds every view field of BusLineNoSearchActivity from its content view and wires two click
 * listeners that forward to the activity's onClick. unbind undoes all of this. The constructor
 * keeps the two clickable views in fields of its own, so unbind can still detach their listeners
 * after the activity's fields are nulled. Every lookup is required, so a layout that lacks any
 * listed id fails at bind time, with the field name in the message.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.busLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class BusLineNoSearchActivity_ViewBinding<T extends BusLineNoSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately from target.titleActionLeft, so that the listener can still be removed in
   * unbind after that activity field has been cleared.
   */
  private View titleActionLeftView;

  private View looklocationBtnView;

  @UiThread
  public BusLineNoSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or if the view cannot be cast to the
    // given class. The quoted text names the field for that error.
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.busno = Utils.findRequiredViewAsType(source, R.id.busno, "field 'busno'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.driver = Utils.findRequiredViewAsType(source, R.id.driver, "field 'driver'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // Clickable views are found with findRequiredView and then castView: the raw View is kept for
    // the listener and the field gets the typed reference. The message names both the field and
    // the onClick method that depend on this id.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a posted
    // re-enable runs on the main thread. A fast double tap therefore triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can reach it. The activity's onClick then
        // switches on the clicked view's id.
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.busimg = Utils.findRequiredViewAsType(source, R.id.busimg, "field 'busimg'", ImageView.class);
    target.buscompanyimg = Utils.findRequiredViewAsType(source, R.id.buscompanyimg, "field 'buscompanyimg'", ImageView.class);
    target.correspondline = Utils.findRequiredViewAsType(source, R.id.correspondline, "field 'correspondline'", ImageView.class);
    target.directionIV = Utils.findRequiredViewAsType(source, R.id.directionIV, "field 'directionIV'", ImageView.class);
    target.directionTV = Utils.findRequiredViewAsType(source, R.id.directionTV, "field 'directionTV'", TextView.class);
    target.currentdriverimg = Utils.findRequiredViewAsType(source, R.id.currentdriverimg, "field 'currentdriverimg'", ImageView.class);
    target.currentStewardIV = Utils.findRequiredViewAsType(source, R.id.currentStewardIV, "field 'currentStewardIV'", ImageView.class);
    target.steward = Utils.findRequiredViewAsType(source, R.id.steward, "field 'steward'", TextView.class);
    target.currentcondationimg = Utils.findRequiredViewAsType(source, R.id.currentcondationimg, "field 'currentcondationimg'", ImageView.class);
    target.runningspeedimg = Utils.findRequiredViewAsType(source, R.id.runningspeedimg, "field 'runningspeedimg'", ImageView.class);
    // Same pattern as the left title action: onClick tells the location button apart from the back
    // action only by the view id.
    view = Utils.findRequiredView(source, R.id.looklocationBtn, "field 'looklocationBtn' and method 'onClick'");
    target.looklocationBtn = Utils.castView(view, R.id.looklocationBtn, "field 'looklocationBtn'", Button.class);
    looklocationBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.busInfoLL = Utils.findRequiredViewAsType(source, R.id.busInfoLL, "field 'busInfoLL'", RelativeLayout.class);
    target.fleet = Utils.findRequiredViewAsType(source, R.id.fleet, "field 'fleet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.titleActionRight = null;
    target.busno = null;
    target.company = null;
    target.line = null;
    target.driver = null;
    target.state = null;
    target.speed = null;
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleRL = null;
    target.busimg = null;
    target.buscompanyimg = null;
    target.correspondline = null;
    target.directionIV = null;
    target.directionTV = null;
    target.currentdriverimg = null;
    target.currentStewardIV = null;
    target.steward = null;
    target.currentcondationimg = null;
    target.runningspeedimg = null;
    target.looklocationBtn = null;
    target.relativeLayout1 = null;
    target.busInfoLL = null;
    target.fleet = null;

    // Both anonymous listeners hold a reference to target, so they are detached from the retained
    // views before those references are dropped.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    looklocationBtnView.setOnClickListener(null);
    looklocationBtnView = null;

    // Clearing target last is what makes the check at the top of unbind reject a later call.
    this.target = null;
  }
}
