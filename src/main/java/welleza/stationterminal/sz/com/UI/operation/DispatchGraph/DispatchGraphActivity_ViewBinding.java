/*
 * Binds the dispatch graph screen by looking up seven views and storing them on the activity. Two
 * of them, the left title action and an image, both route clicks to the activity's single
 * onClick(View). The activity tells them apart by the view it receives. unbind clears the fields,
 * detaches both listeners and marks the binding as used.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchGraph;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DispatchGraphActivity_ViewBinding<T extends DispatchGraphActivity> implements Unbinder {
  protected T target;

  /**
   * Held apart from the activity's fields, so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View viewTitleActionLeft;

  private View viewImageView;

  @UiThread
  public DispatchGraphActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View and then cast to RelativeLayout for the field. The
    // cast throws if the layout uses another type.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    viewTitleActionLeft = view;
    // Debounced, so a quick double tap delivers one onClick. p0 is the clicked view, here the
    // title action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.dispatchSearchET = Utils.findRequiredViewAsType(source, R.id.dispatchSearchET, "field 'dispatchSearchET'", EditText.class);
    target.dispatchLineNameLV = Utils.findRequiredViewAsType(source, R.id.dispatchLineNameLV, "field 'dispatchLineNameLV'", ListView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    viewImageView = view;
    // Uses the same handler as the title action, and onClick receives this image view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.titleActionRight = null;
    target.dispatchSearchET = null;
    target.dispatchLineNameLV = null;
    target.imageView2 = null;
    target.imageView = null;

    // Listeners are removed after the fields are cleared. This order works because the views are
    // kept in this binding's own fields.
    viewTitleActionLeft.setOnClickListener(null);
    viewTitleActionLeft = null;
    viewImageView.setOnClickListener(null);
    viewImageView = null;

    this.target = null;
  }
}
