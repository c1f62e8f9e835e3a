package welleza.stationterminal.sz.com.normalListview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class NormalItemview_ViewBinding<T extends NormalItemview> implements Unbinder {
    protected T target;

    @UiThread
    public NormalItemview_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has another type,
        // so layout changes break binding at once.
        target.normalNameTV1 = Utils.findRequiredViewAsType(source, R.id.normalNameTV1, "field 'normalNameTV1'", TextView.class);
        target.normalRL1 = Utils.findRequiredViewAsType(source, R.id.normalRL1, "field 'normalRL1'", RelativeLayout.class);
        target.normalNameTV2 = Utils.findRequiredViewAsType(source, R.id.normalNameTV2, "field 'normalNameTV2'", TextView.class);
        target.normalRL2 = Utils.findRequiredViewAsType(source, R.id.normalRL2, "field 'normalRL2'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.normalNameTV1 = null;
        target.normalRL1 = null;
        target.normalNameTV2 = null;
        target.normalRL2 = null;

        // A null target marks the binding as cleared; the fields above are nulled so the views are
        // no longer held.
        this.target = null;
    }
}
