/*
 * Connects a SecondKmSearchActivity to the views of its layout. The constructor looks up each view
 * by resource id under source, casts it and stores it in the matching target field, then sends
 * clicks on the left title view to target.onClick(). unbind() reverses all of this: it clears
 * every field, detaches the click listener and drops the target. It may therefore run only once,
 * after the constructor, and on the UI thread like the constructor.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres.nextKMActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

/**
 * T may be SecondKmSearchActivity or a subclass. The binder writes straight into the target's
 * fields, so those fields must be reachable from this package and keep the names and types used
 * here.
 */
public class SecondKmSearchActivity_ViewBinding<T extends SecondKmSearchActivity> implements Unbinder {
  /**
   * Held until unbind(); null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.titleActionLeft because unbind() nulls that field before it removes
   * this view's listener.
   */
  private View titleActionLeftView;

  @UiThread
  public SecondKmSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if source lacks the id or the view has
    // another type, so the layout must contain every view bound below.
    target.startDateIV = Utils.findRequiredViewAsType(source, R.id.startDateIV, "field 'startDateIV'", ImageView.class);
    target.startDateTV = Utils.findRequiredViewAsType(source, R.id.startDateTV, "field 'startDateTV'", TextView.class);
    target.startDateLL = Utils.findRequiredViewAsType(source, R.id.startDateLL, "field 'startDateLL'", LinearLayout.class);
    target.endDateIV = Utils.findRequiredViewAsType(source, R.id.endDateIV, "field 'endDateIV'", ImageView.class);
    target.endDateTV = Utils.findRequiredViewAsType(source, R.id.endDateTV, "field 'endDateTV'", TextView.class);
    target.endDateLL = Utils.findRequiredViewAsType(source, R.id.endDateLL, "field 'endDateLL'", LinearLayout.class);
    target.selectDateBT = Utils.findRequiredViewAsType(source, R.id.selectDateBT, "field 'selectDateBT'", Button.class);
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.selectDateLayout, "field 'selectDateLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // This view is fetched untyped first because it serves both as the click source and, after the
    // cast, as a RelativeLayout field; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread runs its next
    // posted task, so a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    target.kmTypeNameIV = Utils.findRequiredViewAsType(source, R.id.km_typeNameIV, "field 'kmTypeNameIV'", ImageView.class);
    target.groupKMNameTV1 = Utils.findRequiredViewAsType(source, R.id.groupKMNameTV1, "field 'groupKMNameTV1'", TextView.class);
    target.kmDateTV = Utils.findRequiredViewAsType(source, R.id.km_dateTV, "field 'kmDateTV'", TextView.class);
    target.businessKmET = Utils.findRequiredViewAsType(source, R.id.business_kmET, "field 'businessKmET'", TextView.class);
    target.businessKmTV = Utils.findRequiredViewAsType(source, R.id.business_kmTV, "field 'businessKmTV'", TextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.gongliListView = Utils.findRequiredViewAsType(source, R.id.gongli_listView, "field 'gongliListView'", ListView.class);
    target.searchKMRL = Utils.findRequiredViewAsType(source, R.id.searchKMRL, "field 'searchKMRL'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.totalKmET = Utils.findRequiredViewAsType(source, R.id.total_kmET, "field 'totalKmET'", TextView.class);
    target.totalKmTV = Utils.findRequiredViewAsType(source, R.id.total_kmTV, "field 'totalKmTV'", TextView.class);
    target.rateKmET = Utils.findRequiredViewAsType(source, R.id.rate_kmET, "field 'rateKmET'", TextView.class);
    target.rateKmTV = Utils.findRequiredViewAsType(source, R.id.rate_kmTV, "field 'rateKmTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind() stops here with an exception instead of writing into a released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected once the layout is gone, even if the target
    // object lives on.
    target.startDateIV = null;
    target.startDateTV = null;
    target.startDateLL = null;
    target.endDateIV = null;
    target.endDateTV = null;
    target.endDateLL = null;
    target.selectDateBT = null;
    target.selectDateLayout = null;
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.titleRL = null;
    target.kmTypeNameIV = null;
    target.groupKMNameTV1 = null;
    target.kmDateTV = null;
    target.businessKmET = null;
    target.businessKmTV = null;
    target.linearLayout2 = null;
    target.gongliListView = null;
    target.searchKMRL = null;
    target.container = null;
    target.totalKmET = null;
    target.totalKmTV = null;
    target.rateKmET = null;
    target.rateKmTV = null;

    // Removing the listener breaks the path from the view back to the target through the anonymous
    // listener, which captured target.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    this.target = null;
  }
}
