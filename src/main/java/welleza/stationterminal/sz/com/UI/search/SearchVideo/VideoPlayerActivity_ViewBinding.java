/*
 * Connects ten view fields of a VideoPlayerActivity to views in its layout and later releases
 * them. The constructor looks up each id in the source view and assigns the view, cast to its
 * type, to the matching field of the target. unbind sets the same fields back to null and drops
 * the target.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  protected T target;

  /**
   * Utils.findRequiredViewAsType throws an exception naming the field if an id is missing or has
   * the wrong type, so every listed view must exist in the layout.
   */
  @UiThread
  public VideoPlayerActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.videoRootLayout = Utils.findRequiredViewAsType(source, R.id.videoRootLayout, "field 'videoRootLayout'", RelativeLayout.class);
    target.activityVideoPlayer = Utils.findRequiredViewAsType(source, R.id.activity_video_player, "field 'activityVideoPlayer'", LinearLayout.class);
    target.videoVP = Utils.findRequiredViewAsType(source, R.id.videoVP, "field 'videoVP'", ViewPager.class);
    target.busNameTV = Utils.findRequiredViewAsType(source, R.id.busNameTV, "field 'busNameTV'", TextView.class);
    target.moreVideoTV = Utils.findRequiredViewAsType(source, R.id.moreVideoTV, "field 'moreVideoTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so calling unbind a second time throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.videoRootLayout = null;
    target.activityVideoPlayer = null;
    target.videoVP = null;
    target.busNameTV = null;
    target.moreVideoTV = null;

    // Clearing the target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
