/*
 * Binds the repair order list screen. A pull-to-refresh list, the title text and an image are
 * stored on the activity, and backBtn gets a debounced listener that calls onClick(View). unbind
 * clears the three fields and the listener.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the list screen's views; backBtn closes it.
 */
public class RepairListActivity_ViewBinding<T extends RepairListActivity> implements Unbinder {
  protected T target;

  /**
   * backBtn has no field on the activity, so this is the only reference used to detach its
   * listener.
   */
  private View backBtnView;

  @UiThread
  public RepairListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.repairListView = Utils.findRequiredViewAsType(source, R.id.repairListView, "field 'repairListView'", PullToRefreshListView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // The description names only the method, so a missing backBtn id produces an error about the
    // onClick binding.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.repairListView = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;

    // Detaching breaks the link from the button through the anonymous listener to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;

    this.target = null;
  }
}
