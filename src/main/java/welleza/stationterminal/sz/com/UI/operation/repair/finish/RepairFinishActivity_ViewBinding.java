/*
 * Links RepairFinishActivity's annotated fields to views found in the given source view and sends
 * clicks on the submit and add-photo buttons to its onViewClicked through debouncing listeners.
 * unbind undoes this: it nulls each bound field, detaches both listeners and drops the target, so
 * a second call throws.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.finish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairFinishActivity_ViewBinding<T extends RepairFinishActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btnConfirmSubmitView;

  private View btnAddPhotoView;

  @UiThread
  public RepairFinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type makes binding fail instead
    // of leaving a null field.
    target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvFaultRemarks = Utils.findRequiredViewAsType(source, R.id.tvFaultRemarks, "field 'tvFaultRemarks'", TextView.class);
    target.layoutRepairReason = Utils.findRequiredViewAsType(source, R.id.layoutRepairReason, "field 'layoutRepairReason'", RelativeLayout.class);
    target.tvRepairer = Utils.findRequiredViewAsType(source, R.id.tvRepairer, "field 'tvRepairer'", TextView.class);
    target.edOldCardNo = Utils.findRequiredViewAsType(source, R.id.edOldCardNo, "field 'edOldCardNo'", EditText.class);
    target.edNewCardNo = Utils.findRequiredViewAsType(source, R.id.edNewCardNo, "field 'edNewCardNo'", EditText.class);
    target.edRepairRemarks = Utils.findRequiredViewAsType(source, R.id.edRepairRemarks, "field 'edRepairRemarks'", EditText.class);
    // The same found view is cast for the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.btnConfirmSubmit, "field 'btnConfirmSubmit' and method 'onViewClicked'");
    target.btnConfirmSubmit = Utils.castView(view, R.id.btnConfirmSubmit, "field 'btnConfirmSubmit'", Button.class);
    btnConfirmSubmitView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which keeps a double tap from posting the submit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto' and method 'onViewClicked'");
    target.btnAddPhoto = Utils.castView(view, R.id.btnAddPhoto, "field 'btnAddPhoto'", ImageView.class);
    btnAddPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.tvFaultRemarks = null;
    target.layoutRepairReason = null;
    target.tvRepairer = null;
    target.edOldCardNo = null;
    target.edNewCardNo = null;
    target.edRepairRemarks = null;
    target.btnConfirmSubmit = null;
    target.btnAddPhoto = null;

    // Clearing the listeners removes their references to target, so the views no longer call into
    // the activity.
    btnConfirmSubmitView.setOnClickListener(null);
    btnConfirmSubmitView = null;
    btnAddPhotoView.setOnClickListener(null);
    btnAddPhotoView = null;

    this.target = null;
  }
}
