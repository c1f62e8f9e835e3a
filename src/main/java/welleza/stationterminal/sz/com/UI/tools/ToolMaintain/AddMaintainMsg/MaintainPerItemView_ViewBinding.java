/*
 * Wires a MaintainPerItemView to its inflated layout. It finds the radio image, name text, line
 * text and row container in source by id, stores them in the target's fields, and routes clicks on
 * the row container to target.onClick. unbind nulls those fields, detaches the listener, and fails
 * if it is called twice.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class MaintainPerItemView_ViewBinding<T extends MaintainPerItemView> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked row view so that unbind can clear its listener independently of the target
   * field.
   */
  private View itemViewPerLLView;

  @UiThread
  public MaintainPerItemView_ViewBinding(final T target, View source) {
    this.target = target;

    target.itemViewPerRadioIV = Utils.findRequiredViewAsType(source, R.id.itemViewPerRadioIV, "field 'itemViewPerRadioIV'", ImageView.class);
    target.itemViewPerTV = Utils.findRequiredViewAsType(source, R.id.itemViewPerTV, "field 'itemViewPerTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemViewPerLL, "field 'itemViewPerLL' and method 'onClick'");
    target.itemViewPerLL = Utils.castView(view, R.id.itemViewPerLL, "field 'itemViewPerLL'", LinearLayout.class);
    itemViewPerLLView = view;
    // Debouncing drops taps that arrive before its reset runs, so a fast double tap does not flip
    // the operator's flag twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.itemViewPerLineTV = Utils.findRequiredViewAsType(source, R.id.itemViewPerLineTV, "field 'itemViewPerLineTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemViewPerRadioIV = null;
    target.itemViewPerTV = null;
    target.itemViewPerLL = null;
    target.itemViewPerLineTV = null;

    itemViewPerLLView.setOnClickListener(null);
    itemViewPerLLView = null;

    this.target = null;
  }
}
