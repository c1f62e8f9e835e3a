/*
 * Fills the package-visible view fields of a CompanyBusNoItemView by looking up ids in a source
 * view, and clears those fields again in unbind. It is the class ButterKnife.bind uses for that
 * view. The constructor runs once per bind, and unbind may run only once after it.
 */
package welleza.stationterminal.sz.com.UI.search.SearchBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class CompanyBusNoItemView_ViewBinding<T extends CompanyBusNoItemView> implements Unbinder {
    protected T target;

    @UiThread
    public CompanyBusNoItemView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another type, throws at bind time.
        // The quoted field name goes into that error message.
        target.relativeLayoutBusList = Utils.findRequiredViewAsType(source, R.id.relativeLayoutBusList, "field 'relativeLayoutBusList'", RelativeLayout.class);
        target.busNo = Utils.findRequiredViewAsType(source, R.id.busNo, "field 'busNo'", TextView.class);
        target.busimg = Utils.findRequiredViewAsType(source, R.id.busimg, "field 'busimg'", ImageView.class);
        target.busStatusTV = Utils.findRequiredViewAsType(source, R.id.busStatusTV, "field 'busStatusTV'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing, so double
        // cleanup shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.relativeLayoutBusList = null;
        target.busNo = null;
        target.busimg = null;
        target.busStatusTV = null;
        target.status = null;

        // Clearing target last is what the null check above relies on to detect a repeated unbind.
        this.target = null;
    }
}
