/*
 * Fills ToolTrackAcquisitionItemView's two text-view fields from source in the constructor and
 * nulls them again in unbind, which may run only once after construction.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolTrackAcquisitionItemView_ViewBinding<T extends ToolTrackAcquisitionItemView> implements Unbinder {
  protected T target;

  /**
   * Either lookup throws, naming the field, if its id is absent under source or the view found is
   * not a TextView.
   */
  @UiThread
  public ToolTrackAcquisitionItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.itemviewToolMaintainMsgTV = Utils.findRequiredViewAsType(source, R.id.itemview_tool_maintain_msgTV, "field 'itemviewToolMaintainMsgTV'", TextView.class);
    target.itemviewToolMaintainMsgET = Utils.findRequiredViewAsType(source, R.id.itemview_tool_maintain_msgET, "field 'itemviewToolMaintainMsgET'", TextView.class);
  }

  /**
   * A second call throws, because the first call nulled target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemviewToolMaintainMsgTV = null;
    target.itemviewToolMaintainMsgET = null;

    this.target = null;
  }
}
