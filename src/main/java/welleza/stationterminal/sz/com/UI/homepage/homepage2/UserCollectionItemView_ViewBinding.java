/*
 * Assigns the three cell views of UserCollectionItemView from the inflated layout when constructed
 * and sets them back to null in unbind. Each lookup throws if its id is absent or the view has
 * another type, naming the quoted field in the message. unbind may run only once; a second call
 * finds target null and throws IllegalStateException.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class UserCollectionItemView_ViewBinding<T extends UserCollectionItemView> implements Unbinder {
  protected T target;

  @UiThread
  public UserCollectionItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.userCollectionIV = Utils.findRequiredViewAsType(source, R.id.userCollectionIV, "field 'userCollectionIV'", ImageView.class);
    target.userCollectionTV = Utils.findRequiredViewAsType(source, R.id.userCollectionTV, "field 'userCollectionTV'", TextView.class);
    target.userCollectionLL = Utils.findRequiredViewAsType(source, R.id.userCollectionLL, "field 'userCollectionLL'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is cleared last, so this null check is what detects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userCollectionIV = null;
    target.userCollectionTV = null;
    target.userCollectionLL = null;

    this.target = null;
  }
}
