/*
 * Binds SecondOOBSearchActivity's annotated view fields to views found under a source view and
 * sends clicks on title_action_left to its onClick. The constructor does every lookup at once, and
 * unbind clears each field and the click listener, which it can do only once.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus.nextOOBActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class SecondOOBSearchActivity_ViewBinding<T extends SecondOOBSearchActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Keeps the title_action_left view so that unbind can remove the click listener it was given.
   */
  private View view2131559263;

  @UiThread
  public SecondOOBSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the layout lacks the id or
    // the view has another type.
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.ccDateTV = Utils.findRequiredViewAsType(source, R.id.cc_dateTV, "field 'ccDateTV'", TextView.class);
    target.ccTypeNameIV = Utils.findRequiredViewAsType(source, R.id.cc_typeNameIV, "field 'ccTypeNameIV'", ImageView.class);
    target.ccTypeName = Utils.findRequiredViewAsType(source, R.id.cc_typeName, "field 'ccTypeName'", TextView.class);
    target.planOutOfBusSum = Utils.findRequiredViewAsType(source, R.id.plan_out_of_bus_sum, "field 'planOutOfBusSum'", TextView.class);
    target.realOutOfBusSum = Utils.findRequiredViewAsType(source, R.id.real_out_of_bus_sum, "field 'realOutOfBusSum'", TextView.class);
    target.outOfBusListView = Utils.findRequiredViewAsType(source, R.id.out_of_bus_listView, "field 'outOfBusListView'", ListView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.searchKMRL = Utils.findRequiredViewAsType(source, R.id.searchKMRL, "field 'searchKMRL'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // title_action_left is looked up once and used both for the field and for the click handler,
    // so the cast and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // The debouncing listener drops repeated clicks in quick succession, so a fast double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.ccDateTV = null;
    target.ccTypeNameIV = null;
    target.ccTypeName = null;
    target.planOutOfBusSum = null;
    target.realOutOfBusSum = null;
    target.outOfBusListView = null;
    target.linearLayout2 = null;
    target.searchKMRL = null;
    target.imageView = null;
    target.titleActionLeft = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.container = null;

    // Removing the listener stops the view from calling back into the activity after unbinding.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;

    this.target = null;
  }
}
