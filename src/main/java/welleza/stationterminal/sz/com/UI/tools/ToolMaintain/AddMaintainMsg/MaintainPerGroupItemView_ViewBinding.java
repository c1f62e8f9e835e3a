/*
 * Wires a MaintainPerGroupItemView to its inflated layout. The constructor finds each annotated
 * child view in source by id and stores it in the target's matching field. It also attaches a
 * click listener on the select area that forwards to target.onClick. unbind reverses this by
 * nulling the fields and detaching the listener, and it refuses a second call.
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

public class MaintainPerGroupItemView_ViewBinding<T extends MaintainPerGroupItemView> implements Unbinder {
  protected T target;

  /**
   * Kept separately so that unbind can still remove the listener after the target's field is
   * cleared.
   */
  private View itemViewPerGroupSelectBTLLView;

  @UiThread
  public MaintainPerGroupItemView_ViewBinding(final T target, View source) {
    this.target = target;

    target.itemViewPerGroupRadioIV = Utils.findRequiredViewAsType(source, R.id.itemViewPerGroupRadioIV, "field 'itemViewPerGroupRadioIV'", ImageView.class);
    target.itemViewPerGroupTV = Utils.findRequiredViewAsType(source, R.id.itemViewPerGroupTV, "field 'itemViewPerGroupTV'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemViewPerGroupSelectBTLL, "field 'itemViewPerGroupSelectBTLL' and method 'onClick'");
    target.itemViewPerGroupSelectBTLL = Utils.castView(view, R.id.itemViewPerGroupSelectBTLL, "field 'itemViewPerGroupSelectBTLL'", LinearLayout.class);
    itemViewPerGroupSelectBTLLView = view;
    // The debouncing listener drops taps that arrive before its reset runs on the main thread, so
    // a quick burst of taps toggles the group only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.itemViewPerGroupArrowIV = Utils.findRequiredViewAsType(source, R.id.itemViewPerGroupArrowIV, "field 'itemViewPerGroupArrowIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the exception stops the views from being
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemViewPerGroupRadioIV = null;
    target.itemViewPerGroupTV = null;
    target.itemViewPerGroupSelectBTLL = null;
    target.itemViewPerGroupArrowIV = null;

    itemViewPerGroupSelectBTLLView.setOnClickListener(null);
    itemViewPerGroupSelectBTLLView = null;

    this.target = null;
  }
}
