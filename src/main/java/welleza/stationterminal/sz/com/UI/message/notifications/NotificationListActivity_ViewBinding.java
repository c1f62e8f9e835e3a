/*
 * Copies four views from the notification list layout into the activity's fields and sets no click
 * listeners. unbind nulls those fields and then target, so a second call throws.
 */
package welleza.stationterminal.sz.com.UI.message.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class NotificationListActivity_ViewBinding<T extends NotificationListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NotificationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list is bound as the pull-to-refresh wrapper class, so the layout view with this id must
    // be a PullToRefreshListView.
    target.notificationListView = Utils.findRequiredViewAsType(source, R.id.notificationListView, "field 'notificationListView'", PullToRefreshListView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    // The left title bar is bound as a field only and gets no listener from this binding.
    target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.notificationListView = null;
    target.imageView2 = null;
    target.mainActivityTitleTV = null;
    target.titleActionLeft = null;

    this.target = null;
  }
}
