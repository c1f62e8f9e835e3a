/*
 * Finds the current-position image in a source view and stores it in the view's myLocationIV
 * field; unbind clears that field and target, and throws if called again.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the icon of the current position.
 */
public class MapMyCurrentLocationView_ViewBinding<T extends MapMyCurrentLocationView> implements Unbinder {
    protected T target;

    @UiThread
    public MapMyCurrentLocationView_ViewBinding(T target, View source) {
        // No listeners are set, so target needs no final capture and unbind has only one field to
        // clear.
        this.target = target;

        target.myLocationIV = Utils.findRequiredViewAsType(source, R.id.myLocationIV, "field 'myLocationIV'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.myLocationIV = null;

        this.target = null;
    }
}
