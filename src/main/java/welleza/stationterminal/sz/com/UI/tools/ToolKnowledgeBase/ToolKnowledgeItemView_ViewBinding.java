/*
 * Fills a ToolKnowledgeItemView's two text fields with views looked up by id in a source view, and
 * clears them again on unbind. The constructor assigns both fields at once. unbind nulls both
 * fields and the stored target, so calling it a second time throws IllegalStateException.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolKnowledgeItemView_ViewBinding<T extends ToolKnowledgeItemView> implements Unbinder {
    protected T target;

    @UiThread
    public ToolKnowledgeItemView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view is not a TextView. The
        // quoted field name is used in that error message.
        target.knowledgeTagItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_tag_itemTV, "field 'knowledgeTagItemTV'", TextView.class);
        target.knowledgeContentItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_content_itemTV, "field 'knowledgeContentItemTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.knowledgeTagItemTV = null;
        target.knowledgeContentItemTV = null;

        // Dropping the target is what lets a repeated unbind be detected by the null check above.
        this.target = null;
    }
}
