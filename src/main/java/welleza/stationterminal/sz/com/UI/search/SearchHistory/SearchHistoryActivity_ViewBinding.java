/*
 * Connects a SearchHistoryActivity to its layout. The constructor looks up each required view
 * under a source view and casts it into the target's field. It wires seven clickable views to send
 * debounced clicks to target.onClick, and keeps those views in this object's own fields so unbind
 * can reach their listeners later. unbind clears the target's fields, the listeners and the target
 * reference; it may run once, and a second call throws.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * The type parameter lets one binding serve any subclass of SearchHistoryActivity, since it only
 * touches fields and onClick declared on that type.
 */
public class SearchHistoryActivity_ViewBinding<T extends SearchHistoryActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how unbind knows the bindings are
   * already gone.
   */
  protected T target;

  /**
   * This field and the six like it below each hold one clickable view so unbind can call
   * setOnClickListener(null) on it after the target's own fields have been cleared.
   */
  private View view2131559263;

  private View view2131558796;

  private View view2131558798;

  private View view2131558800;

  private View view2131558802;

  private View view2131558602;

  private View view2131558689;

  /**
   * Must run on the UI thread. Every lookup is required, so a layout missing any of these views
   * makes the lookup throw instead of leaving a null field on the target.
   */
  @UiThread
  public SearchHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // view is reused for each clickable view: it is looked up once, cast into the target field,
    // stored here for unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    view2131559263 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks and passes the rest to doClick,
    // which hands the clicked view to target.onClick so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are looked up and cast in one call and are not stored here.
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.reallinename = Utils.findRequiredViewAsType(source, R.id.reallinename, "field 'reallinename'", TextView.class);
    target.companyimg = Utils.findRequiredViewAsType(source, R.id.companyimg, "field 'companyimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xianluname, "field 'xianluname' and method 'onClick'");
    target.xianluname = Utils.castView(view, R.id.xianluname, "field 'xianluname'", LinearLayout.class);
    view2131558796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchHistoryDateTV = Utils.findRequiredViewAsType(source, R.id.searchHistoryDateTV, "field 'searchHistoryDateTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchHistoryDateRL, "field 'searchHistoryDateRL' and method 'onClick'");
    target.searchHistoryDateRL = Utils.castView(view, R.id.searchHistoryDateRL, "field 'searchHistoryDateRL'", RelativeLayout.class);
    view2131558798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.realstarttime = Utils.findRequiredViewAsType(source, R.id.realstarttime, "field 'realstarttime'", TextView.class);
    target.motorcadeimg = Utils.findRequiredViewAsType(source, R.id.motorcadeimg, "field 'motorcadeimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.starttime, "field 'starttime' and method 'onClick'");
    target.starttime = Utils.castView(view, R.id.starttime, "field 'starttime'", RelativeLayout.class);
    view2131558800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.realendtime = Utils.findRequiredViewAsType(source, R.id.realendtime, "field 'realendtime'", TextView.class);
    target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.endtime, "field 'endtime' and method 'onClick'");
    target.endtime = Utils.castView(view, R.id.endtime, "field 'endtime'", RelativeLayout.class);
    view2131558802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.realbusno = Utils.findRequiredViewAsType(source, R.id.realbusno, "field 'realbusno'", TextView.class);
    target.dateimg = Utils.findRequiredViewAsType(source, R.id.dateimg, "field 'dateimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.busno, "field 'busno' and method 'onClick'");
    target.busno = Utils.castView(view, R.id.busno, "field 'busno'", RelativeLayout.class);
    view2131558602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchBtn is cast to Button, unlike the other clickable views, which are layouts.
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", Button.class);
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchbutton gets no listener, so unbind only nulls the target field for it.
    target.searchbutton = Utils.findRequiredViewAsType(source, R.id.searchbutton, "field 'searchbutton'", RelativeLayout.class);
  }

  /**
   * Undoes the constructor in three steps: target fields, then listeners, then the target
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the activity's references lets the views go away with the layout even if the
    // activity object lives on.
    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.reallinename = null;
    target.companyimg = null;
    target.xianluname = null;
    target.searchHistoryDateTV = null;
    target.searchHistoryDateRL = null;
    target.realstarttime = null;
    target.motorcadeimg = null;
    target.starttime = null;
    target.realendtime = null;
    target.lineimg = null;
    target.endtime = null;
    target.realbusno = null;
    target.dateimg = null;
    target.busno = null;
    target.searchBtn = null;
    target.searchbutton = null;

    // Each anonymous listener holds target, so removing it stops the view from keeping the
    // activity reachable.
    view2131559263.setOnClickListener(null);
    view2131559263 = null;
    view2131558796.setOnClickListener(null);
    view2131558796 = null;
    view2131558798.setOnClickListener(null);
    view2131558798 = null;
    view2131558800.setOnClickListener(null);
    view2131558800 = null;
    view2131558802.setOnClickListener(null);
    view2131558802 = null;
    view2131558602.setOnClickListener(null);
    view2131558602 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;

    // Done last so the guard at the top trips on any later call.
    this.target = null;
  }
}
