/*
 * Connects the activity's annotated fields and its left-button click to views found in source by
 * id. Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
 * names the field in the error. unbind() reverses this: it clears every field, removes the click
 * listener and drops the target, so a second call fails.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordResult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DrivingRecordResultActivity_ViewBinding<T extends DrivingRecordResultActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind() can remove the click listener from the left title view.
   */
  private View view2131559263;

  @UiThread
  public DrivingRecordResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // A plain lookup and then castView, because this one view serves both as a field and as the
    // click source; the description names both.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before doClick forwards to
    // the activity's onClick().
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
    target.lininfo = Utils.findRequiredViewAsType(source, R.id.lininfo, "field 'lininfo'", TextView.class);
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.selectdate = Utils.findRequiredViewAsType(source, R.id.selectdate, "field 'selectdate'", TextView.class);
    target.businesskilometersET = Utils.findRequiredViewAsType(source, R.id.businesskilometersET, "field 'businesskilometersET'", TextView.class);
    target.unbusinesskilometersET = Utils.findRequiredViewAsType(source, R.id.unbusinesskilometersET, "field 'unbusinesskilometersET'", TextView.class);
    target.totalkilometers = Utils.findRequiredViewAsType(source, R.id.totalkilometers, "field 'totalkilometers'", TextView.class);
    target.recordlist = Utils.findRequiredViewAsType(source, R.id.recordlist, "field 'recordlist'", ListView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.lininfo = null;
    target.relativeLayout2 = null;
    target.selectdate = null;
    target.businesskilometersET = null;
    target.unbusinesskilometersET = null;
    target.totalkilometers = null;
    target.recordlist = null;
    target.container = null;

    // Removing the listener breaks the view's reference back to the activity before the reference
    // is dropped.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;

    this.target = null;
  }
}
