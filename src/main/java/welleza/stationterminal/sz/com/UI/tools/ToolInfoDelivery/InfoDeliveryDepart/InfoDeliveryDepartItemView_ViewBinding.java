/*
 * Connects an InfoDeliveryDepartItemView to its inflated layout: it finds the departCB checkbox,
 * stores it in the view's field and routes its clicks to the view's departCB method. unbind undoes
 * all three and may run only once.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class InfoDeliveryDepartItemView_ViewBinding<T extends InfoDeliveryDepartItemView> implements Unbinder {
  protected T target;

  private View view2131559128;

  @UiThread
  public InfoDeliveryDepartItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.departCB, "field 'departCB' and method 'departCB'");
    target.departCB = Utils.castView(view, R.id.departCB, "field 'departCB'", CheckBox.class);
    view2131559128 = view;
    // Rapid repeated clicks are filtered by the debouncing listener before they reach the view's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departCB(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than dereferencing the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.departCB = null;

    view2131559128.setOnClickListener(null);
    view2131559128 = null;

    this.target = null;
  }
}
