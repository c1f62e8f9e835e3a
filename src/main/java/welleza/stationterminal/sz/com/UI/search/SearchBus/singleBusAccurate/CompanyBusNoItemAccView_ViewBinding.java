/*
 * Attaches three child views of a bus-list row, the bus number text, the status text and a
 * RelativeLayout, to CompanyBusNoItemAccView, and clears them on unbind. No listeners are set, so
 * no inner class captures target and it needs no final modifier.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus.singleBusAccurate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class CompanyBusNoItemAccView_ViewBinding<T extends CompanyBusNoItemAccView> implements Unbinder {
  /**
   * Nulled by unbind so a second call throws instead of clearing again.
   */
  protected T target;

  @UiThread
  public CompanyBusNoItemAccView_ViewBinding(T target, View source) {
    this.target = target;

    target.busNo = Utils.findRequiredViewAsType(source, R.id.busNo, "field 'busNo'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.relativeLayoutBusList = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBusList, "field 'relativeLayoutBusList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busNo = null;
    target.status = null;
    target.relativeLayoutBusList = null;

    this.target = null;
  }
}
