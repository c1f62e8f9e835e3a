/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * this on unbind. The constructor looks up each view by id, casts it to the field's type, and
 * attaches debouncing click listeners that forward to onClick, sendTo or showDeparts. The left
 * title button gets a listener but no field. unbind nulls the fields, detaches every listener and
 * clears target, so a second call throws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.AddInfoDelivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class AddInfoDeliveryActivity_ViewBinding<T extends AddInfoDeliveryActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can remove the listeners set on them.
   */
  private View titleActionRightView;
  private View sendToBtnView;
  private View titleRLView;
  private View titleActionLeftView;

  @UiThread
  public AddInfoDeliveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the field, if the id is missing from the layout or the view
    // has the wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    titleActionRightView = view;
    // The debouncing listener ignores clicks that follow too closely on an earlier one, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendToBtn, "field 'sendToBtn' and method 'sendTo'");
    target.sendToBtn = Utils.castView(view, R.id.sendToBtn, "field 'sendToBtn'", RelativeLayout.class);
    sendToBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleRL, "field 'titleRL' and method 'showDeparts'");
    target.titleRL = Utils.castView(view, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    titleRLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeparts();
      }
    });
    target.sendToTV = Utils.findRequiredViewAsType(source, R.id.sendToTV, "field 'sendToTV'", TextView.class);
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    // Both title buttons go to the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.title_action_left, "method 'onClick'");
    titleActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so it serves as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.mainActivityTitleTV = null;
    target.titleActionRight = null;
    target.sendToBtn = null;
    target.titleRL = null;
    target.sendToTV = null;
    target.contentET = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;
    sendToBtnView.setOnClickListener(null);
    sendToBtnView = null;
    titleRLView.setOnClickListener(null);
    titleRLView = null;
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    this.target = null;
  }
}
