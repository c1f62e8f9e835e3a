/*
 * Binds the activity's view fields to the views of its layout and routes clicks on nine of them to
 * the activity's onClick. The constructor looks up each id in the source view and assigns the
 * result to the matching field on the target. A view that also has a click handler is kept in its
 * own field and given a DebouncingOnClickListener. unbind reverses this: it nulls every field on
 * the target, removes each kept listener and drops the target, after which a second call throws.
 * The constructor must run after the layout is set, because every lookup is required.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * T ties the binding to AddMaintainMsgActivity or a subclass, whose package-visible fields it
 * writes directly.
 */
public class AddMaintainMsgActivity_ViewBinding<T extends AddMaintainMsgActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its listener; each of the nine fields of this kind holds one
   * clickable view.
   */
  private View view2131559263;

  private View view2131558560;

  private View view2131558570;

  private View view2131558569;

  private View view2131558572;

  private View view2131558571;

  private View view2131558573;

  private View view2131558564;

  private View view2131558581;

  /**
   * Must run on the UI thread; each required lookup fails with a message naming the field when the
   * id is missing from source or the view has the wrong type.
   */
  @UiThread
  public AddMaintainMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the target field, kept in its own
    // field, then given a listener.
    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // processed the first one, then passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.addMaintainPerTV = Utils.findRequiredViewAsType(source, R.id.addMaintainPerTV, "field 'addMaintainPerTV'", TextView.class);
    // Cast to TextView to match the activity's declared field type.
    target.addMaintainPerET = Utils.findRequiredViewAsType(source, R.id.addMaintainPerET, "field 'addMaintainPerET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMaintainPerRL, "field 'addMaintainPerRL' and method 'onClick'");
    target.addMaintainPerRL = Utils.castView(view, R.id.addMaintainPerRL, "field 'addMaintainPerRL'", RelativeLayout.class);
    view2131558560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addMaintainTypeTV = Utils.findRequiredViewAsType(source, R.id.addMaintainTypeTV, "field 'addMaintainTypeTV'", TextView.class);
    target.addMaintainTypeET = Utils.findRequiredViewAsType(source, R.id.addMaintainTypeET, "field 'addMaintainTypeET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addMaintainTypeRL, "field 'addMaintainTypeRL' and method 'onClick'");
    target.addMaintainTypeRL = Utils.castView(view, R.id.addMaintainTypeRL, "field 'addMaintainTypeRL'", RelativeLayout.class);
    view2131558564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addMaintainTitleET = Utils.findRequiredViewAsType(source, R.id.addMaintainTitleET, "field 'addMaintainTitleET'", EditText.class);
    target.addMaintainTitleLL = Utils.findRequiredViewAsType(source, R.id.addMaintainTitleLL, "field 'addMaintainTitleLL'", LinearLayout.class);
    target.addMaintainContentET = Utils.findRequiredViewAsType(source, R.id.addMaintainContentET, "field 'addMaintainContentET'", EditText.class);
    target.addMaintainContentLL = Utils.findRequiredViewAsType(source, R.id.addMaintainContentLL, "field 'addMaintainContentLL'", LinearLayout.class);
    // The five type buttons all route to the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.typeBT1, "field 'typeBT1' and method 'onClick'");
    target.typeBT1 = Utils.castView(view, R.id.typeBT1, "field 'typeBT1'", Button.class);
    view2131558569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBT2, "field 'typeBT2' and method 'onClick'");
    target.typeBT2 = Utils.castView(view, R.id.typeBT2, "field 'typeBT2'", Button.class);
    view2131558570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBT3, "field 'typeBT3' and method 'onClick'");
    target.typeBT3 = Utils.castView(view, R.id.typeBT3, "field 'typeBT3'", Button.class);
    view2131558571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBT4, "field 'typeBT4' and method 'onClick'");
    target.typeBT4 = Utils.castView(view, R.id.typeBT4, "field 'typeBT4'", Button.class);
    view2131558572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.typeBT5, "field 'typeBT5' and method 'onClick'");
    target.typeBT5 = Utils.castView(view, R.id.typeBT5, "field 'typeBT5'", Button.class);
    view2131558573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener are not kept in fields here, since unbind has nothing to
    // detach from them.
    target.typeRL = Utils.findRequiredViewAsType(source, R.id.typeRL, "field 'typeRL'", RelativeLayout.class);
    target.typeIV = Utils.findRequiredViewAsType(source, R.id.typeIV, "field 'typeIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addMaintainSendBT, "field 'addMaintainSendBT' and method 'onClick'");
    target.addMaintainSendBT = Utils.castView(view, R.id.addMaintainSendBT, "field 'addMaintainSendBT'", Button.class);
    view2131558581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.perIV = Utils.findRequiredViewAsType(source, R.id.perIV, "field 'perIV'", ImageView.class);
    target.addMaintainTelTV = Utils.findRequiredViewAsType(source, R.id.addMaintainTelTV, "field 'addMaintainTelTV'", TextView.class);
    target.addMaintainTelET = Utils.findRequiredViewAsType(source, R.id.addMaintainTelET, "field 'addMaintainTelET'", EditText.class);
    target.addMaintainTelLL = Utils.findRequiredViewAsType(source, R.id.addMaintainTelLL, "field 'addMaintainTelLL'", LinearLayout.class);
  }

  /**
   * CallSuper requires any overriding subclass to call this method; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the views, so they can be collected even
    // if the activity object outlives its layout.
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.addMaintainPerTV = null;
    target.addMaintainPerET = null;
    target.addMaintainPerRL = null;
    target.addMaintainTypeTV = null;
    target.addMaintainTypeET = null;
    target.addMaintainTypeRL = null;
    target.addMaintainTitleET = null;
    target.addMaintainTitleLL = null;
    target.addMaintainContentET = null;
    target.addMaintainContentLL = null;
    target.typeBT1 = null;
    target.typeBT2 = null;
    target.typeBT3 = null;
    target.typeBT4 = null;
    target.typeBT5 = null;
    target.typeRL = null;
    target.typeIV = null;
    target.addMaintainSendBT = null;
    target.perIV = null;
    target.addMaintainTelTV = null;
    target.addMaintainTelET = null;
    target.addMaintainTelLL = null;

    // Each kept clickable view has its listener removed before its field is dropped, so later
    // clicks no longer reach the target.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558564.setOnClickListener(null);
    view2131558564 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
    view2131558571.setOnClickListener(null);
    view2131558571 = null;
    view2131558572.setOnClickListener(null);
    view2131558572 = null;
    view2131558573.setOnClickListener(null);
    view2131558573 = null;
    view2131558581.setOnClickListener(null);
    view2131558581 = null;

    // Cleared last, so the check at the top of unbind catches a repeated call.
    this.target = null;
  }
}
