/*
 * Connects an InfoDeliveryDepartActivity's annotated fields to views found under a source view and
 * routes their clicks. The constructor looks up each required view, checking its type, and for the
 * six clickable views keeps the view in a field and installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this: it nulls the target's view fields, removes the
 * listeners and clears target, so it can run only once per binding.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery.InfoDeliveryDepart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class InfoDeliveryDepartActivity_ViewBinding<T extends InfoDeliveryDepartActivity> implements Unbinder {
  /**
   * Non-null until unbind; unbind checks it to detect a second call.
   */
  protected T target;

  /**
   * The six View fields hold, in order, title_action_left, title_action_right, confirmBtn,
   * customGroupPointLL_BT2, addCustomGroupcIVRL_BT3 and customGroupPointLL_BT1, so unbind can
   * remove each click listener.
   */
  private View view2131559263;

  private View view2131559265;

  private View view2131558715;

  private View view2131558718;

  private View view2131558721;

  private View view2131558717;

  /**
   * Every lookup is required, so a layout missing any of these ids or using another view type
   * fails here with an exception instead of leaving a null field.
   */
  @UiThread
  public InfoDeliveryDepartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // Views that take clicks are found first as a plain View and then cast, so the same reference
    // can be both assigned to the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // The debouncing listener filters rapid repeated taps before they reach target.onClick, so one
    // tap on confirm does not store results and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    view2131559265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", RelativeLayout.class);
    view2131558715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.userListLV = Utils.findRequiredViewAsType(source, R.id.userListLV, "field 'userListLV'", ListView.class);
    target.activityAddInfoDeliveryUserList = Utils.findRequiredViewAsType(source, R.id.activity_add_info_delivery_user_list, "field 'activityAddInfoDeliveryUserList'", RelativeLayout.class);
    target.customGroupcontentTextIV = Utils.findRequiredViewAsType(source, R.id.customGroupcontentTextIV, "field 'customGroupcontentTextIV'", ImageView.class);
    target.customGroupcontentText = Utils.findRequiredViewAsType(source, R.id.customGroupcontentText, "field 'customGroupcontentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customGroupPointLL_BT2, "field 'customGroupPointLLBT2' and method 'onClick'");
    target.customGroupPointLLBT2 = Utils.castView(view, R.id.customGroupPointLL_BT2, "field 'customGroupPointLLBT2'", LinearLayout.class);
    view2131558718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.addCustomGroupIV = Utils.findRequiredViewAsType(source, R.id.addCustomGroupIV, "field 'addCustomGroupIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addCustomGroupcIVRL_BT3, "field 'addCustomGroupcIVRLBT3' and method 'onClick'");
    target.addCustomGroupcIVRLBT3 = Utils.castView(view, R.id.addCustomGroupcIVRL_BT3, "field 'addCustomGroupcIVRLBT3'", RelativeLayout.class);
    view2131558721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.customGroupPointLL_BT1, "field 'customGroupPointLLBT1' and method 'onClick'");
    target.customGroupPointLLBT1 = Utils.castView(view, R.id.customGroupPointLL_BT1, "field 'customGroupPointLLBT1'", RelativeLayout.class);
    view2131558717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.customGroupLL = Utils.findRequiredViewAsType(source, R.id.customGroupLL, "field 'customGroupLL'", LinearLayout.class);
    target.itemline11 = Utils.findRequiredViewAsType(source, R.id.itemline11, "field 'itemline11'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.confirmBtn = null;
    target.userListLV = null;
    target.activityAddInfoDeliveryUserList = null;
    target.customGroupcontentTextIV = null;
    target.customGroupcontentText = null;
    target.customGroupPointLLBT2 = null;
    target.addCustomGroupIV = null;
    target.addCustomGroupcIVRLBT3 = null;
    target.customGroupPointLLBT1 = null;
    target.customGroupLL = null;
    target.itemline11 = null;

    // Each stored view has its listener removed before being dropped, so the views no longer
    // reference the activity through the anonymous listeners.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;
    view2131558715.setOnClickListener(null);
    view2131558715 = null;
    view2131558718.setOnClickListener(null);
    view2131558718 = null;
    view2131558721.setOnClickListener(null);
    view2131558721 = null;
    view2131558717.setOnClickListener(null);
    view2131558717 = null;

    // Cleared last so the guard above catches any later call.
    this.target = null;
  }
}
