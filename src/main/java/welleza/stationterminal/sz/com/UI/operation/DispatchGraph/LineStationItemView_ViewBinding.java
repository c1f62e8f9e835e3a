/*
 * Connects LineStationItemView's annotated fields to the views in its inflated layout and releases
 * them again. ButterKnife.bind in the view's constructor creates this binding, which looks up each
 * field by its layout id; unbind nulls the same twelve fields and the target.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class LineStationItemView_ViewBinding<T extends LineStationItemView> implements Unbinder {
  /**
   * The bound view, set by the constructor and cleared by unbind; a null value marks the binding
   * as already released, so a second unbind throws.
   */
  protected T target;

  @UiThread
  public LineStationItemView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and of the given type; otherwise ButterKnife
    // throws an error that names the field using the description passed here.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.stationNameTV = Utils.findRequiredViewAsType(source, R.id.stationNameTV, "field 'stationNameTV'", TextView.class);
    target.busImgTV1 = Utils.findRequiredViewAsType(source, R.id.busImgTV1, "field 'busImgTV1'", TextView.class);
    target.busImgRL1 = Utils.findRequiredViewAsType(source, R.id.busImgRL1, "field 'busImgRL1'", RelativeLayout.class);
    target.busImgTV2 = Utils.findRequiredViewAsType(source, R.id.busImgTV2, "field 'busImgTV2'", TextView.class);
    target.busImgRL2 = Utils.findRequiredViewAsType(source, R.id.busImgRL2, "field 'busImgRL2'", RelativeLayout.class);
    target.busImgTV3 = Utils.findRequiredViewAsType(source, R.id.busImgTV3, "field 'busImgTV3'", TextView.class);
    target.busImgRL3 = Utils.findRequiredViewAsType(source, R.id.busImgRL3, "field 'busImgRL3'", RelativeLayout.class);
    target.busImgTV4 = Utils.findRequiredViewAsType(source, R.id.busImgTV4, "field 'busImgTV4'", TextView.class);
    target.busImgRL4 = Utils.findRequiredViewAsType(source, R.id.busImgRL4, "field 'busImgRL4'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the row's references to its child views.
    target.linearLayout1 = null;
    target.imageView3 = null;
    target.linearLayout2 = null;
    target.stationNameTV = null;
    target.busImgTV1 = null;
    target.busImgRL1 = null;
    target.busImgTV2 = null;
    target.busImgRL2 = null;
    target.busImgTV3 = null;
    target.busImgRL3 = null;
    target.busImgTV4 = null;
    target.busImgRL4 = null;

    this.target = null;
  }
}
