/*
 * Binds the videoRootLayout1 RelativeLayout from the inflated view into this fragment's field in
 * the constructor and nulls it in unbind. There are no listeners. A second unbind throws
 * IllegalStateException because the first call sets target to null.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo.videoPlayerFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class VideoPlayerScrollFragment_ViewBinding<T extends VideoPlayerScrollFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoPlayerScrollFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.videoRootLayout1 = Utils.findRequiredViewAsType(source, R.id.videoRootLayout1, "field 'videoRootLayout1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoRootLayout1 = null;

    this.target = null;
  }
}
