/*
 * Connects DispatchLogActivity's annotated view fields and click methods to the views found under
 * a source view. The constructor looks up each required view by id and assigns it to the
 * activity's field. It routes clicks through DebouncingOnClickListener to onClick or sendTo. The
 * four clickable views are also kept here, so unbind can remove their listeners after clearing the
 * activity's fields.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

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

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import welleza.stationterminal.sz.com.R;

public class DispatchLogActivity_ViewBinding<T extends DispatchLogActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * The view2131… fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view2131559263;

  private View view2131559265;

  private View view2131558657;

  private View view2131558558;

  @UiThread
  public DispatchLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // One lookup serves both the titleActionLeft field and its click wiring to onClick.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The right title button goes to the same onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    view2131559265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineNameTV = Utils.findRequiredViewAsType(source, R.id.lineNameTV, "field 'lineNameTV'", TextView.class);
    target.logDetailLV = Utils.findRequiredViewAsType(source, R.id.logDetailLV, "field 'logDetailLV'", PullToRefreshListView.class);
    target.logDetailRL = Utils.findRequiredViewAsType(source, R.id.logDetailRL, "field 'logDetailRL'", RelativeLayout.class);
    target.addLogRL = Utils.findRequiredViewAsType(source, R.id.addLogRL, "field 'addLogRL'", RelativeLayout.class);
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    target.sendToBtnTV = Utils.findRequiredViewAsType(source, R.id.sendToBtnTV, "field 'sendToBtnTV'", TextView.class);
    // lineSearch has no activity field; this binding keeps it only for listener removal.
    view = Utils.findRequiredView(source, R.id.lineSearch, "method 'onClick'");
    view2131558657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button calls sendTo instead of onClick.
    view = Utils.findRequiredView(source, R.id.sendToBtn, "method 'sendTo'");
    view2131558558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.lineNameTV = null;
    target.logDetailLV = null;
    target.logDetailRL = null;
    target.addLogRL = null;
    target.contentET = null;
    target.sendToBtnTV = null;

    // Removing the listeners stops the views from calling into the activity through them.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;
    view2131558657.setOnClickListener(null);
    view2131558657 = null;
    view2131558558.setOnClickListener(null);
    view2131558558 = null;

    this.target = null;
  }
}
