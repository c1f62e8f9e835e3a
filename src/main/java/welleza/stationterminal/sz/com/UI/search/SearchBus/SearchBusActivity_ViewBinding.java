/*
 * Wires SearchBusActivity to its search layout: sixteen views are looked up by id and stored in
 * the activity's fields. Seven of them (the left and right title areas, clean, busname,
 * companyname, motorcadename and linename) also get a debounced click listener that forwards to
 * the single target.onClick(View). Each lookup is required and throws on a missing id or a wrong
 * view class, so the content view must already be set. unbind nulls every target field, detaches
 * the seven listeners through views kept here and works only once.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class SearchBusActivity_ViewBinding<T extends SearchBusActivity> implements Unbinder {
  /**
   * Nulled by unbind; the click listeners do not read this field but capture the constructor's
   * final target parameter directly.
   */
  protected T target;

  /**
   * The seven listener-carrying views are held here as plain View so unbind can remove their
   * listeners after it has already nulled the matching target fields.
   */
  private View linenameView;

  private View companynameView;

  private View cleanView;

  private View titleActionLeftView;

  private View titleActionRightView;

  private View motorcadenameView;

  private View busnameView;

  @UiThread
  public SearchBusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // Looked up untyped first and then cast with castView, so the same instance is stored in the
    // field and also gets the listener; the message names both the field and the method for the
    // error case.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // ButterKnife's debouncing ignores clicks on any debounced view until the re-enable it posts
    // after a click has run on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method; the tapped view passed here is the only way
        // onClick can tell them apart.
        target.onClick(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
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
    target.searchBusLL = Utils.findRequiredViewAsType(source, R.id.searchBusLL, "field 'searchBusLL'", LinearLayout.class);
    // busName is this EditText; busname, bound below, is a separate RelativeLayout field that
    // differs only in letter case.
    target.busName = Utils.findRequiredViewAsType(source, R.id.busName, "field 'busName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onClick'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", ImageView.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buslistview = Utils.findRequiredViewAsType(source, R.id.buslistview, "field 'buslistview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.busname, "field 'busname' and method 'onClick'");
    target.busname = Utils.castView(view, R.id.busname, "field 'busname'", RelativeLayout.class);
    busnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyname, "field 'companyname' and method 'onClick'");
    target.companyname = Utils.castView(view, R.id.companyname, "field 'companyname'", RelativeLayout.class);
    companynameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.motorcadename, "field 'motorcadename' and method 'onClick'");
    target.motorcadename = Utils.castView(view, R.id.motorcadename, "field 'motorcadename'", RelativeLayout.class);
    motorcadenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linename, "field 'linename' and method 'onClick'");
    target.linename = Utils.castView(view, R.id.linename, "field 'linename'", RelativeLayout.class);
    linenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three TextViews get no listener; only their fields are set.
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    target.tvmotorlcade = Utils.findRequiredViewAsType(source, R.id.tvmotorlcade, "field 'tvmotorlcade'", TextView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tvline, "field 'tvline'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.imageView = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.searchBusLL = null;
    target.busName = null;
    target.clean = null;
    target.buslistview = null;
    target.busname = null;
    target.companyname = null;
    target.motorcadename = null;
    target.linename = null;
    target.tvcompany = null;
    target.tvmotorlcade = null;
    target.tvline = null;

    // Removing each listener drops the view's reference to an anonymous class that holds target,
    // so a view that outlives this binding no longer keeps the activity reachable.
    linenameView.setOnClickListener(null);
    linenameView = null;
    companynameView.setOnClickListener(null);
    companynameView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;
    motorcadenameView.setOnClickListener(null);
    motorcadenameView = null;
    busnameView.setOnClickListener(null);
    busnameView = null;

    // Done last so a second unbind hits the IllegalStateException above.
    this.target = null;
  }
}
