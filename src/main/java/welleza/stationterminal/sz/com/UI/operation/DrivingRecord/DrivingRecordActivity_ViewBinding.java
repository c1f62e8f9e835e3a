/*
 * Binds the driving record query screen by looking up eighteen views in source and storing them on
 * the activity. Seven of them get debounced listeners that all call the activity's onClick(View):
 * the two title actions, the selectdate, companyname, motorcadename and linename rows, and
 * searchBtn. The activity must tell the seven apart by the view passed in. unbind clears every
 * field and detaches the seven listeners, and it works once per binding.
 */
package welleza.stationterminal.sz.com.UI.operation.DrivingRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DrivingRecordActivity_ViewBinding<T extends DrivingRecordActivity> implements Unbinder {
  protected T target;

  /**
   * One reference per clickable view. They are kept here so unbind can remove each listener
   * without relying on the activity's fields, which it clears first.
   */
  private View viewTitleActionLeft;
  private View viewTitleActionRight;
  private View viewSelectdate;
  private View viewCompanyname;
  private View viewMotorcadename;
  private View viewLinename;
  private View viewSearchBtn;

  @UiThread
  public DrivingRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // Found as a plain View, then cast to RelativeLayout. A different type in the layout makes the
    // cast throw, with the field name in the message.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    viewTitleActionLeft = view;
    // Every listener here forwards the clicked view p0 to the same onClick, which is how that
    // single method learns which of the seven views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    viewTitleActionRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The date, company, motorcade and line groups each bind an icon, a text view and a clickable
    // RelativeLayout, in that order.
    target.dateimg = Utils.findRequiredViewAsType(source, R.id.dateimg, "field 'dateimg'", ImageView.class);
    target.tvdate = Utils.findRequiredViewAsType(source, R.id.tvdate, "field 'tvdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectdate, "field 'selectdate' and method 'onClick'");
    target.selectdate = Utils.castView(view, R.id.selectdate, "field 'selectdate'", RelativeLayout.class);
    viewSelectdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyimg = Utils.findRequiredViewAsType(source, R.id.companyimg, "field 'companyimg'", ImageView.class);
    target.tvcompany = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvcompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.companyname, "field 'companyname' and method 'onClick'");
    target.companyname = Utils.castView(view, R.id.companyname, "field 'companyname'", RelativeLayout.class);
    viewCompanyname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.motorcadeimg = Utils.findRequiredViewAsType(source, R.id.motorcadeimg, "field 'motorcadeimg'", ImageView.class);
    target.tvmotorcade = Utils.findRequiredViewAsType(source, R.id.tvmotorcade, "field 'tvmotorcade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.motorcadename, "field 'motorcadename' and method 'onClick'");
    target.motorcadename = Utils.castView(view, R.id.motorcadename, "field 'motorcadename'", RelativeLayout.class);
    viewMotorcadename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineimg = Utils.findRequiredViewAsType(source, R.id.lineimg, "field 'lineimg'", ImageView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tvline, "field 'tvline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linename, "field 'linename' and method 'onClick'");
    target.linename = Utils.castView(view, R.id.linename, "field 'linename'", RelativeLayout.class);
    viewLinename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchBtn is the only Button here, so its cast checks for Button rather than RelativeLayout.
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onClick'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", Button.class);
    viewSearchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two images are stored on the activity but get no listener.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local first lets the check and the clearing use one value. A second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;
    target.titleActionRight = null;
    target.dateimg = null;
    target.tvdate = null;
    target.selectdate = null;
    target.companyimg = null;
    target.tvcompany = null;
    target.companyname = null;
    target.motorcadeimg = null;
    target.tvmotorcade = null;
    target.motorcadename = null;
    target.lineimg = null;
    target.tvline = null;
    target.linename = null;
    target.searchBtn = null;
    target.imageView = null;
    target.imageView2 = null;

    // Each saved view is detached and dropped, so neither the views nor the listeners keep the
    // activity reachable after unbind.
    viewTitleActionLeft.setOnClickListener(null);
    viewTitleActionLeft = null;
    viewTitleActionRight.setOnClickListener(null);
    viewTitleActionRight = null;
    viewSelectdate.setOnClickListener(null);
    viewSelectdate = null;
    viewCompanyname.setOnClickListener(null);
    viewCompanyname = null;
    viewMotorcadename.setOnClickListener(null);
    viewMotorcadename = null;
    viewLinename.setOnClickListener(null);
    viewLinename = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;

    // Set last, so a repeated unbind fails at the check above instead of running the clearing
    // again.
    this.target = null;
  }
}
