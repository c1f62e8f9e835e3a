/*
 * Connects LineDownFragment's @BindView fields to views in its inflated layout, and later
 * disconnects them. The constructor looks up each id in the given root view and assigns the view
 * to the matching field, and unbind sets every one of those fields back to null.
 * ButterKnife.bind(this, rootView) in the fragment creates this binding.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class LineDownFragment_ViewBinding<T extends LineDownFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LineDownFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the given class, so the layout and the fields must stay in step.
    target.busLineDownNameTV = Utils.findRequiredViewAsType(source, R.id.busLineDownNameTV, "field 'busLineDownNameTV'", TextView.class);
    target.busStartDownNameTV = Utils.findRequiredViewAsType(source, R.id.busStartDownNameTV, "field 'busStartDownNameTV'", TextView.class);
    target.busEndDownNameTV = Utils.findRequiredViewAsType(source, R.id.busEndDownNameTV, "field 'busEndDownNameTV'", TextView.class);
    target.busLineDownItiemLL = Utils.findRequiredViewAsType(source, R.id.busLineDownItiemLL, "field 'busLineDownItiemLL'", LinearLayout.class);
    target.busStartDownTimeTV = Utils.findRequiredViewAsType(source, R.id.busStartDownTimeTV, "field 'busStartDownTimeTV'", TextView.class);
    target.busEndDownTimeTV = Utils.findRequiredViewAsType(source, R.id.busEndDownTimeTV, "field 'busEndDownTimeTV'", TextView.class);
    target.busStartDownTimeLL = Utils.findRequiredViewAsType(source, R.id.busStartDownTimeLL, "field 'busStartDownTimeLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busLineDownNameTV = null;
    target.busStartDownNameTV = null;
    target.busEndDownNameTV = null;
    target.busLineDownItiemLL = null;
    target.busStartDownTimeTV = null;
    target.busEndDownTimeTV = null;
    target.busStartDownTimeLL = null;
  }
}
