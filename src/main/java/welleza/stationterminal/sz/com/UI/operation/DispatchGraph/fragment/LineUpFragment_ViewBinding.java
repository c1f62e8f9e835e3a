/*
 * Assigns LineUpFragment's annotated view fields from its inflated root and later clears them. The
 * constructor resolves each id in source and stores the view on target. unbind drops target and
 * nulls each field so the fragment stops holding the view tree. ButterKnife.bind in the fragment's
 * onCreateView creates this object.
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

public class LineUpFragment_ViewBinding<T extends LineUpFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LineUpFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of a different class throws here, with the field named in the
    // message.
    target.busLineUpNameTV = Utils.findRequiredViewAsType(source, R.id.busLineUpNameTV, "field 'busLineUpNameTV'", TextView.class);
    target.busStartUpNameTV = Utils.findRequiredViewAsType(source, R.id.busStartUpNameTV, "field 'busStartUpNameTV'", TextView.class);
    target.busEndUpNameTV = Utils.findRequiredViewAsType(source, R.id.busEndUpNameTV, "field 'busEndUpNameTV'", TextView.class);
    target.busLineUpItiemLL = Utils.findRequiredViewAsType(source, R.id.busLineUpItiemLL, "field 'busLineUpItiemLL'", LinearLayout.class);
    target.busStartUpTimeTV = Utils.findRequiredViewAsType(source, R.id.busStartUpTimeTV, "field 'busStartUpTimeTV'", TextView.class);
    target.busEndUpTimeTV = Utils.findRequiredViewAsType(source, R.id.busEndUpTimeTV, "field 'busEndUpTimeTV'", TextView.class);
    target.busStartUpTimeLL = Utils.findRequiredViewAsType(source, R.id.busStartUpTimeLL, "field 'busStartUpTimeLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target first means a repeated unbind finds null and throws instead of
    // nulling the fields twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busLineUpNameTV = null;
    target.busStartUpNameTV = null;
    target.busEndUpNameTV = null;
    target.busLineUpItiemLL = null;
    target.busStartUpTimeTV = null;
    target.busEndUpTimeTV = null;
    target.busStartUpTimeLL = null;
  }
}
