/*
 * Connects ToolMaintainDetailActivity's @BindView fields and click handler to the views of an
 * inflated layout using ButterKnife. The constructor looks up each id in source, checks it against
 * the field's type and assigns it to target. For the three clickable views (back area, contact row
 * and send button) it also keeps the view in a field and installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind later nulls every field it set, detaches those three
 * listeners and drops target, so a binding can be cleared only once.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.ToolMaintainDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolMaintainDetailActivity_ViewBinding<T extends ToolMaintainDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here marks the binding as already cleared.
   */
  protected T target;

  /**
   * Holds the title_action_left view so unbind can remove its click listener.
   */
  private View view2131559263;

  /**
   * Holds the maintainDetailPerRL1 view so unbind can remove its click listener.
   */
  private View view2131558879;

  /**
   * Holds the maintainDetailSendBT view so unbind can remove its click listener.
   */
  private View view2131558902;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a wrong view type in
   * source fails here instead of leaving a null field.
   */
  @UiThread
  public ToolMaintainDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view, so the same object is cast into the target
    // field and also kept for unbind.
    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the switch on getId in onClick picks the back action.
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.maintainDetailPerTV = Utils.findRequiredViewAsType(source, R.id.maintainDetailPerTV, "field 'maintainDetailPerTV'", TextView.class);
    target.maintainDetailPerET1 = Utils.findRequiredViewAsType(source, R.id.maintainDetailPerET1, "field 'maintainDetailPerET1'", TextView.class);
    target.detailperIV = Utils.findRequiredViewAsType(source, R.id.detailperIV, "field 'detailperIV'", ImageView.class);
    // The contact row gets the same treatment as the back area: cast into its field, kept for
    // unbind and given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.maintainDetailPerRL1, "field 'maintainDetailPerRL1' and method 'onClick'");
    target.maintainDetailPerRL1 = Utils.castView(view, R.id.maintainDetailPerRL1, "field 'maintainDetailPerRL1'", RelativeLayout.class);
    view2131558879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintainDetailPerET2 = Utils.findRequiredViewAsType(source, R.id.maintainDetailPerET2, "field 'maintainDetailPerET2'", TextView.class);
    target.maintainDetailPerRL2 = Utils.findRequiredViewAsType(source, R.id.maintainDetailPerRL2, "field 'maintainDetailPerRL2'", RelativeLayout.class);
    target.maintainDetailTypeTV = Utils.findRequiredViewAsType(source, R.id.maintainDetailTypeTV, "field 'maintainDetailTypeTV'", TextView.class);
    target.maintainDetailTypeET = Utils.findRequiredViewAsType(source, R.id.maintainDetailTypeET, "field 'maintainDetailTypeET'", TextView.class);
    target.detailtypeIV = Utils.findRequiredViewAsType(source, R.id.detailtypeIV, "field 'detailtypeIV'", ImageView.class);
    target.maintaindetailTypeRL = Utils.findRequiredViewAsType(source, R.id.maintaindetailTypeRL, "field 'maintaindetailTypeRL'", RelativeLayout.class);
    target.maintainDetailTelTV = Utils.findRequiredViewAsType(source, R.id.maintainDetailTelTV, "field 'maintainDetailTelTV'", TextView.class);
    target.maintainDetailTelET = Utils.findRequiredViewAsType(source, R.id.maintainDetailTelET, "field 'maintainDetailTelET'", TextView.class);
    target.maintainDetailTelLL = Utils.findRequiredViewAsType(source, R.id.maintainDetailTelLL, "field 'maintainDetailTelLL'", LinearLayout.class);
    target.maintainDetailTitleET = Utils.findRequiredViewAsType(source, R.id.maintainDetailTitleET, "field 'maintainDetailTitleET'", TextView.class);
    target.maintainDetailTitleLL = Utils.findRequiredViewAsType(source, R.id.maintainDetailTitleLL, "field 'maintainDetailTitleLL'", LinearLayout.class);
    target.maintainDetailContentET = Utils.findRequiredViewAsType(source, R.id.maintainDetailContentET, "field 'maintainDetailContentET'", TextView.class);
    target.maintainDetailContentLL = Utils.findRequiredViewAsType(source, R.id.maintainDetailContentLL, "field 'maintainDetailContentLL'", LinearLayout.class);
    target.radioGroupButton0 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton0, "field 'radioGroupButton0'", RadioButton.class);
    target.radioGroupButton1 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton1, "field 'radioGroupButton1'", RadioButton.class);
    target.radioGroupButton2 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton2, "field 'radioGroupButton2'", RadioButton.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    // The send button is the third clickable view; its forwarded click starts the state update
    // request.
    view = Utils.findRequiredView(source, R.id.maintainDetailSendBT, "field 'maintainDetailSendBT' and method 'onClick'");
    target.maintainDetailSendBT = Utils.castView(view, R.id.maintainDetailSendBT, "field 'maintainDetailSendBT'", Button.class);
    view2131558902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.maintainDetailSendLL = Utils.findRequiredViewAsType(source, R.id.maintainDetailSendLL, "field 'maintainDetailSendLL'", LinearLayout.class);
    target.radioGroupButton3 = Utils.findRequiredViewAsType(source, R.id.radioGroupButton3, "field 'radioGroupButton3'", RadioButton.class);
  }

  /**
   * Subclasses that override this must call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the activity's references to the layout's views after unbinding.
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.maintainDetailPerTV = null;
    target.maintainDetailPerET1 = null;
    target.detailperIV = null;
    target.maintainDetailPerRL1 = null;
    target.maintainDetailPerET2 = null;
    target.maintainDetailPerRL2 = null;
    target.maintainDetailTypeTV = null;
    target.maintainDetailTypeET = null;
    target.detailtypeIV = null;
    target.maintaindetailTypeRL = null;
    target.maintainDetailTelTV = null;
    target.maintainDetailTelET = null;
    target.maintainDetailTelLL = null;
    target.maintainDetailTitleET = null;
    target.maintainDetailTitleLL = null;
    target.maintainDetailContentET = null;
    target.maintainDetailContentLL = null;
    target.radioGroupButton0 = null;
    target.radioGroupButton1 = null;
    target.radioGroupButton2 = null;
    target.radioGroup1 = null;
    target.maintainDetailSendBT = null;
    target.maintainDetailSendLL = null;
    target.radioGroupButton3 = null;

    // Each listener is removed before its field is cleared, so the anonymous listener and the
    // target it captured are no longer reachable from the view.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131558879.setOnClickListener(null);
    view2131558879 = null;
    view2131558902.setOnClickListener(null);
    view2131558902 = null;

    // Cleared last; from here on the guard above rejects any further unbind call.
    this.target = null;
  }
}
