/*
 * Connects the notification detail screen to its layout. Six views are looked up and stored on the
 * activity, and the left title action gets a click listener that calls the activity's
 * onViewClicked. unbind undoes both by clearing the fields and detaching the listener, and it may
 * run only once per binding.
 */
package welleza.stationterminal.sz.com.UI.message.notifications.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class NotificationDetailActivity_ViewBinding<T extends NotificationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener, since the activity holds no field for this view.
   */
  private View titleActionLeftView;

  @UiThread
  public NotificationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_action_left, "method 'onViewClicked'");
    titleActionLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.tvContent = null;

    // Removing the listener drops the view's reference to the anonymous listener, which in turn
    // holds the activity as target.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;

    this.target = null;
  }
}
