/*
 * Finds the five TextViews of a message row inside a source view and assigns them to the row's
 * fields; unbind later sets those fields back to null.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolMaintainMsgItemView_ViewBinding<T extends ToolMaintainMsgItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ToolMaintainMsgItemView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing or its view is
        // not a TextView.
        target.maintainMsgTitleTV = Utils.findRequiredViewAsType(source, R.id.maintainMsgTitleTV, "field 'maintainMsgTitleTV'", TextView.class);
        target.maintainMsgStateTV = Utils.findRequiredViewAsType(source, R.id.maintainMsgStateTV, "field 'maintainMsgStateTV'", TextView.class);
        target.maintainMsgNameTV = Utils.findRequiredViewAsType(source, R.id.maintainMsgNameTV, "field 'maintainMsgNameTV'", TextView.class);
        target.maintainMsgDateTV = Utils.findRequiredViewAsType(source, R.id.maintainMsgDateTV, "field 'maintainMsgDateTV'", TextView.class);
        target.maintainMsgContentTV = Utils.findRequiredViewAsType(source, R.id.maintainMsgContentTV, "field 'maintainMsgContentTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of unbind, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.maintainMsgTitleTV = null;
        target.maintainMsgStateTV = null;
        target.maintainMsgNameTV = null;
        target.maintainMsgDateTV = null;
        target.maintainMsgContentTV = null;

        // Dropping the reference marks the bindings as cleared and releases the row.
        this.target = null;
    }
}
