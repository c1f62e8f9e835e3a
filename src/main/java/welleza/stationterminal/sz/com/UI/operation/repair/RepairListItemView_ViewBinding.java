/*
 * Binds the five TextView fields of RepairListItemView by id and clears them on unbind. The
 * constructor finds each view in source and casts it to TextView; ButterKnife fails there if an id
 * is missing or of the wrong type, and the quoted field name is used in its error message. unbind
 * nulls the fields and the target, so a second call throws IllegalStateException.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairListItemView_ViewBinding<T extends RepairListItemView> implements Unbinder {

    protected T target;

    @UiThread
    public RepairListItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.tvRepairer = Utils.findRequiredViewAsType(source, R.id.tvRepairer, "field 'tvRepairer'", TextView.class);
        target.tvFaultRemarks = Utils.findRequiredViewAsType(source, R.id.tvFaultRemarks, "field 'tvFaultRemarks'", TextView.class);
        target.tvRepairTime = Utils.findRequiredViewAsType(source, R.id.tvRepairTime, "field 'tvRepairTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.tvType = null;
        target.tvOrderId = null;
        target.tvRepairer = null;
        target.tvFaultRemarks = null;
        target.tvRepairTime = null;

        this.target = null;
    }
}
