/*
 * Wires the repair order detail screen's views to fields of a RepairScreenOrderDetailActivity with
 * ButterKnife's helpers, and undoes that wiring on unbind. The constructor looks up each view in
 * source, casts it and stores it on target. Seven clickable views also get a debouncing listener
 * that forwards to target.onViewClicked, and each of those views is kept in its own field here.
 * unbind clears the target's fields, removes those seven listeners and drops target, so it must
 * come after construction and can succeed only once.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairScreenOrderDetailActivity_ViewBinding<T extends RepairScreenOrderDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each of these seven fields keeps a view that got a click listener in the constructor, so
   * unbind can detach it after the target's own field is nulled; btnSolveSubmit has no field on
   * target, so its listener is reachable only through one of these.
   */
  private View view2131558807;

  private View view2131558813;

  private View view2131558818;

  private View view2131558824;

  private View view2131558826;

  private View view2131558828;

  private View view2131558829;

  @UiThread
  public RepairScreenOrderDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the raw lookup between finding it, casting it to the
    // field type and storing it for unbind.
    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.tvSendTo = Utils.findRequiredViewAsType(source, R.id.tvSendTo, "field 'tvSendTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSendTo, "field 'layoutSendTo' and method 'onViewClicked'");
    target.layoutSendTo = Utils.castView(view, R.id.layoutSendTo, "field 'layoutSendTo'", RelativeLayout.class);
    view2131558807 = view;
    // All handlers call the same onViewClicked with the clicked view, so the activity tells the
    // controls apart by the view passed in; the debouncing base class drops repeat clicks fired in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBusName = Utils.findRequiredViewAsType(source, R.id.tvBusName, "field 'tvBusName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tvRepairTime, "field 'tvRepairTime'", TextView.class);
    target.tvRepairer = Utils.findRequiredViewAsType(source, R.id.tvRepairer, "field 'tvRepairer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRepairerTel, "field 'tvRepairerTel' and method 'onViewClicked'");
    target.tvRepairerTel = Utils.castView(view, R.id.tvRepairerTel, "field 'tvRepairerTel'", TextView.class);
    view2131558813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvFleeter = Utils.findRequiredViewAsType(source, R.id.tvFleeter, "field 'tvFleeter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFleeterTel, "field 'tvFleeterTel' and method 'onViewClicked'");
    target.tvFleeterTel = Utils.castView(view, R.id.tvFleeterTel, "field 'tvFleeterTel'", TextView.class);
    view2131558818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvFaultRemarks = Utils.findRequiredViewAsType(source, R.id.tvFaultRemarks, "field 'tvFaultRemarks'", TextView.class);
    target.tvRepairRemarks = Utils.findRequiredViewAsType(source, R.id.tvRepairRemarks, "field 'tvRepairRemarks'", TextView.class);
    target.layoutRepairResult = Utils.findRequiredViewAsType(source, R.id.layoutRepairResult, "field 'layoutRepairResult'", RelativeLayout.class);
    // Bound only for clicks, with no field on target.
    view = Utils.findRequiredView(source, R.id.btnSolveSubmit, "method 'onViewClicked'");
    view2131558824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutButtonToSolve = Utils.findRequiredViewAsType(source, R.id.layoutButtonToSolve, "field 'layoutButtonToSolve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSendSubmit, "field 'btnSendSubmit' and method 'onViewClicked'");
    target.btnSendSubmit = Utils.castView(view, R.id.btnSendSubmit, "field 'btnSendSubmit'", Button.class);
    view2131558826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutButtonToDispatch = Utils.findRequiredViewAsType(source, R.id.layoutButtonToDispatch, "field 'layoutButtonToDispatch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNotSolve, "field 'btnNotSolve' and method 'onViewClicked'");
    target.btnNotSolve = Utils.castView(view, R.id.btnNotSolve, "field 'btnNotSolve'", Button.class);
    view2131558828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSolved, "field 'btnSolved' and method 'onViewClicked'");
    target.btnSolved = Utils.castView(view, R.id.btnSolved, "field 'btnSolved'", Button.class);
    view2131558829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutButtonToRepair = Utils.findRequiredViewAsType(source, R.id.layoutButtonToRepair, "field 'layoutButtonToRepair'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so these bindings are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use one reference.
    T target = this.target;
    // A second call finds target already null and fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the target drop its references to the view hierarchy.
    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.tvSendTo = null;
    target.layoutSendTo = null;
    target.tvBusName = null;
    target.tvType = null;
    target.tvLine = null;
    target.tvRepairTime = null;
    target.tvRepairer = null;
    target.tvRepairerTel = null;
    target.tvStatus = null;
    target.tvNumber = null;
    target.tvFleeter = null;
    target.tvFleeterTel = null;
    target.tvOrderId = null;
    target.tvFaultRemarks = null;
    target.tvRepairRemarks = null;
    target.layoutRepairResult = null;
    target.layoutButtonToSolve = null;
    target.btnSendSubmit = null;
    target.layoutButtonToDispatch = null;
    target.btnNotSolve = null;
    target.btnSolved = null;
    target.layoutButtonToRepair = null;

    // Removed through the stored views because each anonymous listener holds target; left
    // attached, they would keep the activity reachable from its views.
    view2131558807.setOnClickListener(null);
    view2131558807 = null;
    view2131558813.setOnClickListener(null);
    view2131558813 = null;
    view2131558818.setOnClickListener(null);
    view2131558818 = null;
    view2131558824.setOnClickListener(null);
    view2131558824 = null;
    view2131558826.setOnClickListener(null);
    view2131558826 = null;
    view2131558828.setOnClickListener(null);
    view2131558828 = null;
    view2131558829.setOnClickListener(null);
    view2131558829 = null;

    // Done last, so a throw above leaves target set; this null marks the binder as spent.
    this.target = null;
  }
}
