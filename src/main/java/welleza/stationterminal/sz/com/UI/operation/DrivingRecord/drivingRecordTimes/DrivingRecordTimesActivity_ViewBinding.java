/*
 * Binds the trips screen by looking up ten views and storing them on the activity. Only the left
 * title action gets a click listener, and it calls the no-argument onClick. unbind clears the
 * fields and that listener, and it can run once.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord.drivingRecordTimes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DrivingRecordTimesActivity_ViewBinding<T extends DrivingRecordTimesActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can detach the listener after the activity's titleActionLeft is already null.
   */
  private View viewTitleActionLeft;

  @UiThread
  public DrivingRecordTimesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // The same view serves as both the titleActionLeft field and the click source. The cast to
    // RelativeLayout throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    viewTitleActionLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This onClick takes no view, so it needs no check of which view was clicked.
        target.onClick();
      }
    });
    // The right title action is stored but gets no listener here.
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.busno = Utils.findRequiredViewAsType(source, R.id.busno, "field 'busno'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // Three text views for business, non-business and total kilometres. Each id must exist in the
    // layout, or construction throws.
    target.businesskilometers = Utils.findRequiredViewAsType(source, R.id.businesskilometers, "field 'businesskilometers'", TextView.class);
    target.nobusinesskilometers = Utils.findRequiredViewAsType(source, R.id.nobusinesskilometers, "field 'nobusinesskilometers'", TextView.class);
    target.sumkilometers = Utils.findRequiredViewAsType(source, R.id.sumkilometers, "field 'sumkilometers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.titleActionRight = null;
    target.date = null;
    target.info = null;
    target.busno = null;
    target.listview = null;
    target.businesskilometers = null;
    target.nobusinesskilometers = null;
    target.sumkilometers = null;

    viewTitleActionLeft.setOnClickListener(null);
    viewTitleActionLeft = null;

    this.target = null;
  }
}
