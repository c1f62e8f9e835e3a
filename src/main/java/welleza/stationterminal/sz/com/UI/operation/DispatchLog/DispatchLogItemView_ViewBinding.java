/*
 * Connects a DispatchLogItemView to its child views: the constructor looks up each of the six ids
 * in the source view, casts it to the expected type and stores it in the target's field. unbind()
 * clears those fields and drops the target, and it may be called only once per binding.
 */
package welleza.stationterminal.sz.com.UI.operation.DispatchLog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class DispatchLogItemView_ViewBinding<T extends DispatchLogItemView> implements Unbinder
{
    protected T target;

    @UiThread
    public DispatchLogItemView_ViewBinding(T target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field description names the field in that error.
        target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
        target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
        target.createrNameTV = Utils.findRequiredViewAsType(source, R.id.createrNameTV, "field 'createrNameTV'",
                TextView.class);
        target.updateRL = Utils.findRequiredViewAsType(source, R.id.updateRL, "field 'updateRL'",
                RelativeLayout.class);
        target.updateUserRL = Utils.findRequiredViewAsType(source, R.id.updateUserRL, "field 'updateUserRL'",
                RelativeLayout.class);
        target.updateInfo = Utils.findRequiredViewAsType(source, R.id.updateInfo, "field 'updateInfo'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A second unbind call finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.dateTV = null;
        target.contentTV = null;
        target.createrNameTV = null;
        target.updateRL = null;
        target.updateUserRL = null;
        target.updateInfo = null;

        // Dropping the target marks this binding as finished and lets the target be collected.
        this.target = null;
    }
}
