/*
 * Connects the views of the SearchKilometresActivity layout to that activity's fields, and sends
 * clicks on five of them to the activity's onClick(View). The constructor finds every view in the
 * source view by resource id, and it must run on the UI thread. unbind later undoes all of this,
 * so the two are called as a pair, once each. The five clickable views are also kept in private
 * fields of this object, because unbind still needs them after it has cleared the activity's own
 * fields.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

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

public class SearchKilometresActivity_ViewBinding<T extends SearchKilometresActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. It becomes null once unbind has run, and that is
   * how a second unbind call is detected.
   */
  protected T target;

  /**
   * These hold the views that got a click listener, so unbind can detach the listener later. Each
   * one is the same object that is stored in the matching activity field.
   */
  private View startDateLLView;

  private View endDateLLView;

  private View selectDateBTView;

  private View titleActionLeftView;

  private View titleActionRightView;

  /**
   * Each findRequired call throws if the id is missing from source or if the view is not of the
   * given class. The quoted text only names the field and the method in that error message.
   * Clickable views are first looked up as plain View and then cast, so the uncast reference can
   * be kept for unbind.
   */
  @UiThread
  public SearchKilometresActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.startDateIV = Utils.findRequiredViewAsType(source, R.id.startDateIV, "field 'startDateIV'", ImageView.class);
    target.startDateTV = Utils.findRequiredViewAsType(source, R.id.startDateTV, "field 'startDateTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.startDateLL, "field 'startDateLL' and method 'onClick'");
    target.startDateLL = Utils.castView(view, R.id.startDateLL, "field 'startDateLL'", LinearLayout.class);
    startDateLLView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // reset has run, so a fast double tap reaches onClick only once. The tapped View is passed on,
    // so one onClick(View) serves all five views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.endDateIV = Utils.findRequiredViewAsType(source, R.id.endDateIV, "field 'endDateIV'", ImageView.class);
    target.endDateTV = Utils.findRequiredViewAsType(source, R.id.endDateTV, "field 'endDateTV'", TextView.class);
    // Each lookup overwrites the shared local view, so each clickable view is saved to its own
    // field before the next lookup runs.
    view = Utils.findRequiredView(source, R.id.endDateLL, "field 'endDateLL' and method 'onClick'");
    target.endDateLL = Utils.castView(view, R.id.endDateLL, "field 'endDateLL'", LinearLayout.class);
    endDateLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button calls the same onClick as the two date rows.
    view = Utils.findRequiredView(source, R.id.selectDateBT, "field 'selectDateBT' and method 'onClick'");
    target.selectDateBT = Utils.castView(view, R.id.selectDateBT, "field 'selectDateBT'", Button.class);
    selectDateBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.selectDateLayout, "field 'selectDateLayout'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // The left and right title actions are found by the ids title_action_left and
    // title_action_right, which differ from their field names.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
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
    titleActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    // The remaining views only display data. They get fields but no listener, so unbind has
    // nothing to detach from them.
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

  @CallSuper
  @Override
  public void unbind() {
    // Copied into a local, so the null check and the clearing below both work on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed through the saved views rather than the activity fields, because those
    // fields were set to null above. This drops the anonymous listeners' reference to target.
    startDateLLView.setOnClickListener(null);
    startDateLLView = null;
    endDateLLView.setOnClickListener(null);
    endDateLLView = null;
    selectDateBTView.setOnClickListener(null);
    selectDateBTView = null;
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;

    // Cleared last, so a repeated unbind fails at the check above.
    this.target = null;
  }
}
