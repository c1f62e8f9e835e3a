/*
 * Connects RepairDeviceActivity's annotated fields to the views found under a root view, and
 * routes clicks on the right title area to the activity's onClick. The constructor looks up each
 * required view by id and fails with a message naming the field if the view is missing or has the
 * wrong type. unbind undoes this by clearing the fields, the listener and the target, and a second
 * call throws.
 */
package welleza.stationterminal.sz.com.UI.operation.RepariDevice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairDeviceActivity_ViewBinding<T extends RepairDeviceActivity> implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks this to detect a repeated call.
   */
  protected T target;

  private View mainActivityTitleRightTLView;

  @UiThread
  public RepairDeviceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleMainIV = Utils.findRequiredViewAsType(source, R.id.titleMainIV, "field 'titleMainIV'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mainActivityTitleRightTL, "field 'mainActivityTitleRightTL' and method 'onClick'");
    target.mainActivityTitleRightTL = Utils.castView(view, R.id.mainActivityTitleRightTL, "field 'mainActivityTitleRightTL'", RelativeLayout.class);
    // Kept so that unbind can remove the listener from the same view it was set on.
    mainActivityTitleRightTLView = view;
    // DebouncingOnClickListener drops a click that follows closely on an earlier one, so a quick
    // double tap does not start settings twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.repair_device_gv = Utils.findRequiredViewAsType(source, R.id.repair_device_gv, "field 'repair_device_gv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails loudly on a second call instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleMainIV = null;
    target.mainActivityTitleTV = null;
    target.mainActivityTitleRightTL = null;
    target.repair_device_gv = null;

    // Dropping the listener releases its reference to the target activity.
    mainActivityTitleRightTLView.setOnClickListener(null);
    mainActivityTitleRightTLView = null;

    this.target = null;
  }
}
