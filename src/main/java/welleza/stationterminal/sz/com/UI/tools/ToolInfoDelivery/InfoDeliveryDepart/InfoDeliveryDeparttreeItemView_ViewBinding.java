/*
 * Wires an InfoDeliveryDeparttreeItemView to its inflated treeview layout. It looks up the six
 * views the row uses, stores each in the matching field, and sends clicks on the selector
 * container to the row's onClick. unbind reverses this and can run only once.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class InfoDeliveryDeparttreeItemView_ViewBinding<T extends InfoDeliveryDeparttreeItemView> implements Unbinder {
  protected T target;

  private View view2131559288;

  @UiThread
  public InfoDeliveryDeparttreeItemView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the stated type. A missing or mistyped view in
    // the layout fails here at construction, with the field name in the message.
    target.contentTextIV = Utils.findRequiredViewAsType(source, R.id.contentTextIV, "field 'contentTextIV'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemSelectPointLL, "field 'itemSelectPointLL' and method 'onClick'");
    target.itemSelectPointLL = Utils.castView(view, R.id.itemSelectPointLL, "field 'itemSelectPointLL'", LinearLayout.class);
    view2131559288 = view;
    // Only itemSelectPointLL gets a listener, so taps reach onClick through this debouncing
    // wrapper, which filters rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.disclosureImg = Utils.findRequiredViewAsType(source, R.id.disclosureImg, "field 'disclosureImg'", ImageView.class);
    target.itemParentLL = Utils.findRequiredViewAsType(source, R.id.itemParentLL, "field 'itemParentLL'", LinearLayout.class);
    target.itemline11 = Utils.findRequiredViewAsType(source, R.id.itemline11, "field 'itemline11'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentTextIV = null;
    target.contentText = null;
    target.itemSelectPointLL = null;
    target.disclosureImg = null;
    target.itemParentLL = null;
    target.itemline11 = null;

    // The listener is removed so the released view no longer calls into the cleared target.
    view2131559288.setOnClickListener(null);
    view2131559288 = null;

    this.target = null;
  }
}
