/*
 * Binds and unbinds the five comment text fields of a ToolKnowCommentItemView. The constructor
 * looks each view up by id in the source view and stores it in the matching field of the target,
 * and unbind sets those fields and the stored target back to null.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolKnowCommentItemView_ViewBinding<T extends ToolKnowCommentItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ToolKnowCommentItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that failure's message.
    target.knowledgeComment1ItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_comment1_itemTV, "field 'knowledgeComment1ItemTV'", TextView.class);
    target.knowledgeComment2ItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_comment2_itemTV, "field 'knowledgeComment2ItemTV'", TextView.class);
    target.knowledgeComment3ItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_comment3_itemTV, "field 'knowledgeComment3ItemTV'", TextView.class);
    target.knowledgeComment4ItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_comment4_itemTV, "field 'knowledgeComment4ItemTV'", TextView.class);
    target.knowledgeComment5ItemTV = Utils.findRequiredViewAsType(source, R.id.knowledge_comment5_itemTV, "field 'knowledgeComment5ItemTV'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once. A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.knowledgeComment1ItemTV = null;
    target.knowledgeComment2ItemTV = null;
    target.knowledgeComment3ItemTV = null;
    target.knowledgeComment4ItemTV = null;
    target.knowledgeComment5ItemTV = null;

    // Setting the target to null here is what makes any later unbind throw.
    this.target = null;
  }
}
