/*
 * Connects RepairProcessItemView's fields to the views of its inflated layout by id, and fails
 * with an exception if a required view is missing or has another type. Both phone TextViews also
 * get ButterKnife's debouncing click listener, which forwards taps to onViewClicked. unbind
 * detaches those two listeners and nulls every field, after which the binding cannot be used
 * again.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairProcessItemView_ViewBinding<T extends RepairProcessItemView> implements Unbinder {
  protected T target;

  /**
   * This field and the next keep the first and second phone views, so unbind can clear their click
   * listeners.
   */
  private View view2131559226;

  private View view2131559229;

  @UiThread
  public RepairProcessItemView_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTypeInfo = Utils.findRequiredViewAsType(source, R.id.tvTypeInfo, "field 'tvTypeInfo'", TextView.class);
    target.tvPersonOneType = Utils.findRequiredViewAsType(source, R.id.tvPersonOneType, "field 'tvPersonOneType'", TextView.class);
    target.tvPersonOne = Utils.findRequiredViewAsType(source, R.id.tvPersonOne, "field 'tvPersonOne'", TextView.class);
    // The view is fetched untyped here because it is needed both for the cast field and for
    // attaching the click listener.
    View view = Utils.findRequiredView(source, R.id.tvPersonOneTel, "field 'tvPersonOneTel' and method 'onViewClicked'");
    target.tvPersonOneTel = Utils.castView(view, R.id.tvPersonOneTel, "field 'tvPersonOneTel'", TextView.class);
    view2131559226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonTwoType = Utils.findRequiredViewAsType(source, R.id.tvPersonTwoType, "field 'tvPersonTwoType'", TextView.class);
    target.tvPersonTwo = Utils.findRequiredViewAsType(source, R.id.tvPersonTwo, "field 'tvPersonTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPersonTwoTel, "field 'tvPersonTwoTel' and method 'onViewClicked'");
    target.tvPersonTwoTel = Utils.castView(view, R.id.tvPersonTwoTel, "field 'tvPersonTwoTel'", TextView.class);
    view2131559229 = view;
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
    // After a first unbind the target is null, so a second call throws, and each binding is
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvType = null;
    target.tvTime = null;
    target.tvTypeInfo = null;
    target.tvPersonOneType = null;
    target.tvPersonOne = null;
    target.tvPersonOneTel = null;
    target.tvPersonTwoType = null;
    target.tvPersonTwo = null;
    target.tvPersonTwoTel = null;

    view2131559226.setOnClickListener(null);
    view2131559226 = null;
    view2131559229.setOnClickListener(null);
    view2131559229 = null;

    this.target = null;
  }
}
