/*
 * Fills the knowledgeMsgItemTV field of a history row view from the knowledge_msg_itemTV TextView
 * in the constructor and nulls it in unbind. There are no listeners. A second unbind throws
 * IllegalStateException because the first call clears target. The lookup throws if the ID is
 * missing or is not a TextView.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the text of one search history row.
 */
public class ToolKnowHistoryItemView_ViewBinding<T extends ToolKnowHistoryItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ToolKnowHistoryItemView_ViewBinding(T target, View source) {
        this.target = target;

        target.knowledgeMsgItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_msg_itemTV, "field 'knowledgeMsgItemTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.knowledgeMsgItemTV = null;

        this.target = null;
    }
}
