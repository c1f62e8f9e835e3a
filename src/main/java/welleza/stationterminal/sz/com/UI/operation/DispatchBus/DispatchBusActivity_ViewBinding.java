/*
 * Connects a DispatchBusActivity to its layout. The constructor fetches each required view from
 * the source hierarchy, casts it to the widget type the activity field declares, and stores it on
 * the target. Fourteen of those views also get a debouncing click listener that forwards to the
 * target's single onClick(View): clickable layouts, text views, radio buttons and buttons alike.
 * Private references to those fourteen views exist only so unbind can detach their listeners.
 * Unbind then returns every bound field to null, and it can run only once.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binding for one activity instance; T may be a subclass, since every field is assigned through
 * the generic target.
 */
public class DispatchBusActivity_ViewBinding<T extends DispatchBusActivity> implements Unbinder {
  /**
   * Stays non-null until unbind runs, and the null check in unbind relies on that.
   */
  protected T target;

  /**
   * The fourteen private View fields that follow mirror the clickable views the constructor wires,
   * and they are held only so unbind can remove the listeners.
   */
  private View view2131559263;

  private View view2131559265;

  private View view2131558631;

  private View view2131558415;

  private View view2131558637;

  private View view2131558640;

  private View view2131558641;

  private View view2131559219;

  private View view2131559225;

  private View view2131558569;

  private View view2131558570;

  private View view2131558571;

  private View view2131559230;

  private View view2131559236;

  @UiThread
  public DispatchBusActivity_ViewBinding(final T target, View source) {
    // Precondition: source must already hold every id used below with a matching type, or the
    // first failing lookup throws IllegalStateException and the constructor does not finish.
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // For a clickable view the lookup is split into findRequiredView and castView, so one
    // reference feeds both the target field and the private field used by unbind.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // Every listener here calls the same target.onClick and passes the clicked view, so the
    // activity must tell the fourteen sources apart itself; the debouncing base class swallows
    // clicks that come too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    view2131559265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.tvine = Utils.findRequiredViewAsType(source, R.id.tvine, "field 'tvine'", TextView.class);
    target.arrowRight = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrowRight'", ImageView.class);
    // Bound as a plain View without a cast, so this id may be any widget type; view3 below is
    // bound the same way.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.selectLineLL = Utils.findRequiredViewAsType(source, R.id.select_line_LL, "field 'selectLineLL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linename, "field 'linename' and method 'onClick'");
    target.linename = Utils.castView(view, R.id.linename, "field 'linename'", RelativeLayout.class);
    view2131558631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // up and down are RadioButtons wired through click listeners rather than a checked-change
    // listener, so onClick fires on every tap, including a tap on a button that is already
    // checked.
    view = Utils.findRequiredView(source, R.id.up, "field 'up' and method 'onClick'");
    target.up = Utils.castView(view, R.id.up, "field 'up'", RadioButton.class);
    view2131558415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down, "field 'down' and method 'onClick'");
    target.down = Utils.castView(view, R.id.down, "field 'down'", RadioButton.class);
    view2131558637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.lineDirection = Utils.findRequiredViewAsType(source, R.id.line_direction, "field 'lineDirection'", RelativeLayout.class);
    target.centerLine = Utils.findRequiredViewAsType(source, R.id.center_line, "field 'centerLine'", RelativeLayout.class);
    // TextViews can be click targets too. castView checks the found view against the declared
    // type, and a mismatch throws rather than binding the wrong widget.
    view = Utils.findRequiredView(source, R.id.excute_bus, "field 'excuteBus' and method 'onClick'");
    target.excuteBus = Utils.castView(view, R.id.excute_bus, "field 'excuteBus'", TextView.class);
    view2131558640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitting_bus, "field 'waittingBus' and method 'onClick'");
    target.waittingBus = Utils.castView(view, R.id.waitting_bus, "field 'waittingBus'", TextView.class);
    view2131558641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.excuteRL = Utils.findRequiredViewAsType(source, R.id.excute_RL, "field 'excuteRL'", RelativeLayout.class);
    target.waitttingRL = Utils.findRequiredViewAsType(source, R.id.waittting_RL, "field 'waitttingRL'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // closeBT is a RelativeLayout, not a Button, so the whole container is what receives the
    // click.
    view = Utils.findRequiredView(source, R.id.closeBT, "field 'closeBT' and method 'onClick'");
    target.closeBT = Utils.castView(view, R.id.closeBT, "field 'closeBT'", RelativeLayout.class);
    view2131559219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These display fields get no listener; the activity fills them itself, and unbind only clears
    // them.
    target.busimg = Utils.findRequiredViewAsType(source, R.id.busimg, "field 'busimg'", ImageView.class);
    target.dialogBusNo = Utils.findRequiredViewAsType(source, R.id.dialog_bus_no, "field 'dialogBusNo'", TextView.class);
    target.driverimg = Utils.findRequiredViewAsType(source, R.id.driverimg, "field 'driverimg'", ImageView.class);
    target.dialogDriverName = Utils.findRequiredViewAsType(source, R.id.dialog_driver_name, "field 'dialogDriverName'", TextView.class);
    target.dialogTimesCoefficient = Utils.findRequiredViewAsType(source, R.id.dialog_times_coefficient, "field 'dialogTimesCoefficient'", TextView.class);
    target.dialogPlaneArriveTime = Utils.findRequiredViewAsType(source, R.id.dialog_plane_arrive_time, "field 'dialogPlaneArriveTime'", TextView.class);
    target.dialogDriverNum = Utils.findRequiredViewAsType(source, R.id.dialog_driver_num, "field 'dialogDriverNum'", TextView.class);
    target.busStateTv = Utils.findRequiredViewAsType(source, R.id.bus_state_tv, "field 'busStateTv'", TextView.class);
    target.editBusState = Utils.findRequiredViewAsType(source, R.id.edit_bus_state, "field 'editBusState'", TextView.class);
    target.editBusStateDone = Utils.findRequiredViewAsType(source, R.id.edit_bus_state_done, "field 'editBusStateDone'", TextView.class);
    target.editBusStateLlDone = Utils.findRequiredViewAsType(source, R.id.edit_bus_state_ll_done, "field 'editBusStateLlDone'", LinearLayout.class);
    // Only this outer row gets a listener; editBusStateLlDone and the text views bound just above
    // have none attached here.
    view = Utils.findRequiredView(source, R.id.edit_bus_state_ll, "field 'editBusStateLl' and method 'onClick'");
    target.editBusStateLl = Utils.castView(view, R.id.edit_bus_state_ll, "field 'editBusStateLl'", RelativeLayout.class);
    view2131559225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three type buttons share one onClick, so the activity has to compare the passed view,
    // for example by its id, to know which one was pressed.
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
    target.typeRL = Utils.findRequiredViewAsType(source, R.id.typeRL, "field 'typeRL'", LinearLayout.class);
    target.planeToSendBusTime = Utils.findRequiredViewAsType(source, R.id.plane_to_send_bus_time, "field 'planeToSendBusTime'", TextView.class);
    target.dialogPlanSendTime = Utils.findRequiredViewAsType(source, R.id.dialog_plan_send_time, "field 'dialogPlanSendTime'", TextView.class);
    target.dialogPlanSendTimeDone = Utils.findRequiredViewAsType(source, R.id.dialog_plan_send_time_done, "field 'dialogPlanSendTimeDone'", TextView.class);
    target.planSendTimeDone = Utils.findRequiredViewAsType(source, R.id.plan_send_time_done, "field 'planSendTimeDone'", LinearLayout.class);
    // Same arrangement as the state editor: the outer plan_send_time_ll row is clickable, while
    // the done layout and the time text views above are only bound.
    view = Utils.findRequiredView(source, R.id.plan_send_time_ll, "field 'planSendTimeLl' and method 'onClick'");
    target.planSendTimeLl = Utils.castView(view, R.id.plan_send_time_ll, "field 'planSendTimeLl'", RelativeLayout.class);
    view2131559230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send button is the last of the fourteen wired views, and it also forwards to onClick.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onClick'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", Button.class);
    view2131559236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The final two containers are bound without listeners, so unbind clears them but has no
    // listener to remove.
    target.sendButtonRl = Utils.findRequiredViewAsType(source, R.id.send_button_rl, "field 'sendButtonRl'", RelativeLayout.class);
    target.editDispatchBus = Utils.findRequiredViewAsType(source, R.id.edit_dispatch_bus, "field 'editDispatchBus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind sees the null left at the end of the first call and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor assigned is set back to null, so the activity no longer holds
    // views from this layout after unbinding.
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.tvine = null;
    target.arrowRight = null;
    target.view = null;
    target.selectLineLL = null;
    target.linename = null;
    target.up = null;
    target.down = null;
    target.view3 = null;
    target.lineDirection = null;
    target.centerLine = null;
    target.excuteBus = null;
    target.waittingBus = null;
    target.excuteRL = null;
    target.waitttingRL = null;
    target.listview = null;
    target.container = null;
    target.closeBT = null;
    target.busimg = null;
    target.dialogBusNo = null;
    target.driverimg = null;
    target.dialogDriverName = null;
    target.dialogTimesCoefficient = null;
    target.dialogPlaneArriveTime = null;
    target.dialogDriverNum = null;
    target.busStateTv = null;
    target.editBusState = null;
    target.editBusStateDone = null;
    target.editBusStateLlDone = null;
    target.editBusStateLl = null;
    target.typeBT1 = null;
    target.typeBT2 = null;
    target.typeBT3 = null;
    target.typeRL = null;
    target.planeToSendBusTime = null;
    target.dialogPlanSendTime = null;
    target.dialogPlanSendTimeDone = null;
    target.planSendTimeDone = null;
    target.planSendTimeLl = null;
    target.sendButton = null;
    target.sendButtonRl = null;
    target.editDispatchBus = null;

    // Detaching the listener breaks the path from this view back to the target that each anonymous
    // listener captured. The private field is nulled right after, so the binding itself holds no
    // views.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131559265.setOnClickListener(null);
    view2131559265 = null;
    view2131558631.setOnClickListener(null);
    view2131558631 = null;
    view2131558415.setOnClickListener(null);
    view2131558415 = null;
    view2131558637.setOnClickListener(null);
    view2131558637 = null;
    view2131558640.setOnClickListener(null);
    view2131558640 = null;
    view2131558641.setOnClickListener(null);
    view2131558641 = null;
    view2131559219.setOnClickListener(null);
    view2131559219 = null;
    view2131559225.setOnClickListener(null);
    view2131559225 = null;
    view2131558569.setOnClickListener(null);
    view2131558569 = null;
    view2131558570.setOnClickListener(null);
    view2131558570 = null;
    view2131558571.setOnClickListener(null);
    view2131558571 = null;
    view2131559230.setOnClickListener(null);
    view2131559230 = null;
    view2131559236.setOnClickListener(null);
    view2131559236 = null;

    // Cleared last because the code above still needed it; the null then marks this binding as
    // spent.
    this.target = null;
  }
}
