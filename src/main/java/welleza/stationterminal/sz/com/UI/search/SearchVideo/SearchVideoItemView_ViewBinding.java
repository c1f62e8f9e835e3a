/*
 * Fills the four view fields of a SearchVideoItemView from source by id and type, and unbind sets
 * them back to null once; with no click bindings, no views of its own are kept.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class SearchVideoItemView_ViewBinding<T extends SearchVideoItemView> implements Unbinder {
  protected T target;

  @UiThread
  public SearchVideoItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another class, so the row
    // layout must keep all four.
    target.busNo = Utils.findRequiredViewAsType(source, R.id.busNo, "field 'busNo'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.icoArrowRight = Utils.findRequiredViewAsType(source, R.id.ico_arrow_right, "field 'icoArrowRight'", ImageView.class);
    target.relativeLayoutBusList = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBusList, "field 'relativeLayoutBusList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busNo = null;
    target.status = null;
    target.icoArrowRight = null;
    target.relativeLayoutBusList = null;

    this.target = null;
  }
}
