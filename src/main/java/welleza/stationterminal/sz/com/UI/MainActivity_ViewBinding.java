/*
 * Binds MainActivity's views with ButterKnife: the constructor finds each view by id in source,
 * casts it to the declared type and stores it in a field of target, and wires six clickable
 * containers to the activity's onClick handlers. References to those six containers are also kept
 * in private fields, because unbind needs them to detach the listeners. unbind nulls every field
 * it set and then its own target, so a binding can be undone once; a second call throws.
 */
package welleza.stationterminal.sz.com.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, where its null state marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Keeps the title-right container so unbind can remove its click listener; the five fields below
   * do the same for bottom button containers 1 to 5 in order.
   */
  private View view2131625420;

  private View view2131625429;

  private View view2131625432;

  private View view2131625435;

  private View view2131625438;

  private View view2131625441;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that quotes the field description if
    // the id is absent from source or the view has another type, so a layout that lacks any of
    // these ids aborts the constructor with the fields bound so far already set on target.
    target.titleMainIV = Utils.findRequiredViewAsType(source, R.id.titleMainIV, "field 'titleMainIV'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // Fetched as a plain View first so one reference can be cast into the field and also kept in
    // view2131625420 for unbind.
    view = Utils.findRequiredView(source, R.id.mainActivityTitleRightTL, "field 'mainActivityTitleRightTL' and method 'onClick'");
    target.mainActivityTitleRightTL = Utils.castView(view, R.id.mainActivityTitleRightTL, "field 'mainActivityTitleRightTL'", RelativeLayout.class);
    view2131625420 = view;
    // After one handled click, DebouncingOnClickListener ignores further clicks on any debounced
    // view until the main thread runs the re-enable step that click posted, so a rapid double tap
    // reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The title container calls the parameterless onClick, while each bottom button passes the
        // clicked view so one handler can tell the five apart.
        target.onClick();
      }
    });
    target.mainActivityVP = Utils.findRequiredViewAsType(source, R.id.mainActivityVP, "field 'mainActivityVP'", ViewPager.class);
    target.mainActivityContentRL = Utils.findRequiredViewAsType(source, R.id.mainActivityContentRL, "field 'mainActivityContentRL'", RelativeLayout.class);
    target.mainActivityButtonIV1 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonIV1, "field 'mainActivityButtonIV1'", ImageView.class);
    // For bottom button 1 the container, not its icon or label, takes the click; buttons 2 to 5
    // below repeat this pattern with their own ids.
    view = Utils.findRequiredView(source, R.id.mainActivityButtonRL1, "field 'mainActivityButtonRL1' and method 'onClick'");
    target.mainActivityButtonRL1 = Utils.castView(view, R.id.mainActivityButtonRL1, "field 'mainActivityButtonRL1'", LinearLayout.class);
    view2131625429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityButtonIV2 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonIV2, "field 'mainActivityButtonIV2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mainActivityButtonRL2, "field 'mainActivityButtonRL2' and method 'onClick'");
    target.mainActivityButtonRL2 = Utils.castView(view, R.id.mainActivityButtonRL2, "field 'mainActivityButtonRL2'", LinearLayout.class);
    view2131625432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityButtonIV3 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonIV3, "field 'mainActivityButtonIV3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mainActivityButtonRL3, "field 'mainActivityButtonRL3' and method 'onClick'");
    target.mainActivityButtonRL3 = Utils.castView(view, R.id.mainActivityButtonRL3, "field 'mainActivityButtonRL3'", LinearLayout.class);
    view2131625435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityButtonIV4 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonIV4, "field 'mainActivityButtonIV4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mainActivityButtonRL4, "field 'mainActivityButtonRL4' and method 'onClick'");
    target.mainActivityButtonRL4 = Utils.castView(view, R.id.mainActivityButtonRL4, "field 'mainActivityButtonRL4'", LinearLayout.class);
    view2131625438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityButtonIV5 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonIV5, "field 'mainActivityButtonIV5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mainActivityButtonRL5, "field 'mainActivityButtonRL5' and method 'onClick'");
    target.mainActivityButtonRL5 = Utils.castView(view, R.id.mainActivityButtonRL5, "field 'mainActivityButtonRL5'", LinearLayout.class);
    view2131625441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom bar and the five labels carry no listener, so nothing beyond the field is kept
    // for them.
    target.mainActivityBottomRL = Utils.findRequiredViewAsType(source, R.id.mainActivityBottomRL, "field 'mainActivityBottomRL'", RelativeLayout.class);
    target.mainActivityButtonTV1 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonTV1, "field 'mainActivityButtonTV1'", TextView.class);
    target.mainActivityButtonTV2 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonTV2, "field 'mainActivityButtonTV2'", TextView.class);
    target.mainActivityButtonTV3 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonTV3, "field 'mainActivityButtonTV3'", TextView.class);
    target.mainActivityButtonTV4 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonTV4, "field 'mainActivityButtonTV4'", TextView.class);
    target.mainActivityButtonTV5 = Utils.findRequiredViewAsType(source, R.id.mainActivityButtonTV5, "field 'mainActivityButtonTV5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a repeated call is reported as an error instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be collected even if the activity object outlives its
    // layout.
    target.titleMainIV = null;
    target.mainActivityTitleTV = null;
    target.mainActivityTitleRightTL = null;
    target.mainActivityVP = null;
    target.mainActivityContentRL = null;
    target.mainActivityButtonIV1 = null;
    target.mainActivityButtonRL1 = null;
    target.mainActivityButtonIV2 = null;
    target.mainActivityButtonRL2 = null;
    target.mainActivityButtonIV3 = null;
    target.mainActivityButtonRL3 = null;
    target.mainActivityButtonIV4 = null;
    target.mainActivityButtonRL4 = null;
    target.mainActivityButtonIV5 = null;
    target.mainActivityButtonRL5 = null;
    target.mainActivityBottomRL = null;
    target.mainActivityButtonTV1 = null;
    target.mainActivityButtonTV2 = null;
    target.mainActivityButtonTV3 = null;
    target.mainActivityButtonTV4 = null;
    target.mainActivityButtonTV5 = null;

    // Each anonymous listener captured target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131625420.setOnClickListener(null);
    view2131625420 = null;
    view2131625429.setOnClickListener(null);
    view2131625429 = null;
    view2131625432.setOnClickListener(null);
    view2131625432 = null;
    view2131625435.setOnClickListener(null);
    view2131625435 = null;
    view2131625438.setOnClickListener(null);
    view2131625438 = null;
    view2131625441.setOnClickListener(null);
    view2131625441 = null;

    // Cleared last so any later unbind call hits the check above.
    this.target = null;
  }
}
