/*
 * Connects SearchOutOfBusActivity to its layout under ButterKnife's Unbinder contract: the
 * constructor finds each required view by id, casts it into a field of the activity, and sends
 * clicks on the left and right title areas to the activity's onClick. unbind reverses this by
 * nulling those fields and detaching both listeners, and can succeed only once per binding.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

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

public class SearchOutOfBusActivity_ViewBinding<T extends SearchOutOfBusActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the activity field so unbind can still detach this view's listener.
   */
  private View titleActionLeftView;

  private View titleActionRightView;

  @UiThread
  public SearchOutOfBusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout that drops or retypes a view fails at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // A clickable view is fetched untyped first so one reference can be cast into the field and
    // also receive the listener; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks; both title areas call the same
    // onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.ccDateTV = Utils.findRequiredViewAsType(source, R.id.cc_dateTV, "field 'ccDateTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    titleActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.ccTypeName = Utils.findRequiredViewAsType(source, R.id.cc_typeName, "field 'ccTypeName'", TextView.class);
    target.ccTypeNameIV = Utils.findRequiredViewAsType(source, R.id.cc_typeNameIV, "field 'ccTypeNameIV'", ImageView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.searchKMRL = Utils.findRequiredViewAsType(source, R.id.searchKMRL, "field 'searchKMRL'", RelativeLayout.class);
    target.outOfBusListView = Utils.findRequiredViewAsType(source, R.id.out_of_bus_listView, "field 'outOfBusListView'", ListView.class);
    target.planOutOfBusSum = Utils.findRequiredViewAsType(source, R.id.plan_out_of_bus_sum, "field 'planOutOfBusSum'", TextView.class);
    target.realOutOfBusSum = Utils.findRequiredViewAsType(source, R.id.real_out_of_bus_sum, "field 'realOutOfBusSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.imageView = null;
    target.ccDateTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.ccTypeName = null;
    target.ccTypeNameIV = null;
    target.linearLayout2 = null;
    target.searchKMRL = null;
    target.outOfBusListView = null;
    target.planOutOfBusSum = null;
    target.realOutOfBusSum = null;

    // The saved views are used here because the activity's fields were nulled just above.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;

    this.target = null;
  }
}
