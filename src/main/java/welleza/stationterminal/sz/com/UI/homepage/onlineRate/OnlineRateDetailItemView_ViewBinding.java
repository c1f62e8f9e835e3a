/*
 * Connects each annotated field of an OnlineRateDetailItemView to the view with the matching id
 * under source, and unbind later clears those fields. Every binding must be present with the
 * declared type for construction to succeed.
 */
package welleza.stationterminal.sz.com.UI.homepage.onlineRate;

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

public class OnlineRateDetailItemView_ViewBinding<T extends OnlineRateDetailItemView> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineRateDetailItemView_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the field, so a layout
    // change is caught when the row is built.
    target.onlineColorSignIV = Utils.findRequiredViewAsType(source, R.id.online_color_signIV, "field 'onlineColorSignIV'", ImageView.class);
    target.onlineChildNameET = Utils.findRequiredViewAsType(source, R.id.onlineChildNameET, "field 'onlineChildNameET'", TextView.class);
    target.OnlineNumET = Utils.findRequiredViewAsType(source, R.id.OnlineNumET, "field 'OnlineNumET'", TextView.class);
    target.onlineTV1 = Utils.findRequiredViewAsType(source, R.id.onlineTV1, "field 'onlineTV1'", TextView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    target.relativeLayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutItemRoot, "field 'relativeLayoutItemRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.onlineColorSignIV = null;
    target.onlineChildNameET = null;
    target.OnlineNumET = null;
    target.onlineTV1 = null;
    target.imageView12 = null;
    target.relativeLayout8 = null;
    target.relativeLayoutItemRoot = null;

    // Clearing target records that the bindings are gone, and the check above relies on it.
    this.target = null;
  }
}
