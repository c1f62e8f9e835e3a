/*
 * Binds MessageFragment's views to its fields and wires its two buttons to its onClick method. The
 * constructor looks up each view in the inflated source by id, failing if one is absent or of the
 * wrong type. It keeps the button views so unbind can detach their listeners. unbind clears
 * everything again and may run only once per binding.
 */
package welleza.stationterminal.sz.com.UI.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  private View fczlBTView;

  private View ccjsBTView;

  @UiThread
  public MessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.timeET = Utils.findRequiredViewAsType(source, R.id.timeET, "field 'timeET'", TextView.class);
    target.nameET = Utils.findRequiredViewAsType(source, R.id.nameET, "field 'nameET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fczlBT, "field 'fczlBT' and method 'onClick'");
    target.fczlBT = Utils.castView(view, R.id.fczlBT, "field 'fczlBT'", LinearLayout.class);
    fczlBTView = view;
    // Forwards the tapped view to onClick, so the switch on the view id there chooses the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ccjsBT, "field 'ccjsBT' and method 'onClick'");
    target.ccjsBT = Utils.castView(view, R.id.ccjsBT, "field 'ccjsBT'", LinearLayout.class);
    ccjsBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeET = null;
    target.nameET = null;
    target.fczlBT = null;
    target.ccjsBT = null;

    // Listeners are detached before the view references are dropped, so the buttons no longer call
    // into the fragment.
    fczlBTView.setOnClickListener(null);
    fczlBTView = null;
    ccjsBTView.setOnClickListener(null);
    ccjsBTView = null;

    this.target = null;
  }
}
