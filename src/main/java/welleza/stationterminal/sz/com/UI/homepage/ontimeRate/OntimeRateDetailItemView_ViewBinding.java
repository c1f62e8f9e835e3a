/*
 * Connects OntimeRateDetailItemView's nine annotated fields to the views inflated into the row,
 * and later releases them. The constructor checks that each id exists with the expected type and
 * stores it on the target. unbind() nulls every field and the target, and throws if it is called a
 * second time.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class OntimeRateDetailItemView_ViewBinding<T extends OntimeRateDetailItemView>implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing from source or has another type; the quoted field
     * name appears in that error message.
     */
    @UiThread
    public OntimeRateDetailItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.otColorSignIV = Utils.findRequiredViewAsType(source, R.id.ot_color_signIV, "field 'otColorSignIV'", ImageView.class);
        target.OntimeChildNameET = Utils.findRequiredViewAsType(source, R.id.OntimeChildNameET, "field 'OntimeChildNameET'", TextView.class);
        target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
        target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
        target.ontimeSxsbcET = Utils.findRequiredViewAsType(source, R.id.ontime_sxsbc_ET, "field 'ontimeSxsbcET'", TextView.class);
        target.ontimeSxmbcET = Utils.findRequiredViewAsType(source, R.id.ontime_sxmbc_ET, "field 'ontimeSxmbcET'", TextView.class);
        target.ontimeXxsbcET = Utils.findRequiredViewAsType(source, R.id.ontime_xxsbc_ET, "field 'ontimeXxsbcET'", TextView.class);
        target.ontimeXxmbcET = Utils.findRequiredViewAsType(source, R.id.ontime_xxmbc_ET, "field 'ontimeXxmbcET'", TextView.class);
        target.relativeLayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutItemRoot, "field 'relativeLayoutItemRoot'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is null once unbind() has run, so a repeat call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.otColorSignIV = null;
        target.OntimeChildNameET = null;
        target.imageView12 = null;
        target.relativeLayout8 = null;
        target.ontimeSxsbcET = null;
        target.ontimeSxmbcET = null;
        target.ontimeXxsbcET = null;
        target.ontimeXxmbcET = null;
        target.relativeLayoutItemRoot = null;

        // Dropping the target releases the row view and marks this binding as used.
        this.target = null;
    }
}
