/*
 * Binds the views of ToolKnowledgeCommentActivity to its fields. The constructor looks up every
 * view by id and assigns it to the target. For the left title area and the commit button it also
 * installs debounced click listeners that pass the clicked view to target.onClick, whose switch on
 * the view id picks the action. unbind sets all the fields to null, removes both listeners and
 * sets the target to null, and a second call throws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class ToolKnowledgeCommentActivity_ViewBinding<T extends ToolKnowledgeCommentActivity> implements Unbinder {
  protected T target;

  /**
   * These two views are kept so that unbind can remove the listeners installed on them.
   */
  private View titleActionLeftView;
  private View knowledgeCommitBTView;

  @UiThread
  public ToolKnowledgeCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // The lookup and the cast are done as separate steps because the same view also receives a
    // click listener. The quoted text names both the field and the method for the failure message.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick. doClick
    // hands the view to onClick, which here finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.knowledgeCommitLV = Utils.findRequiredViewAsType(source, R.id.knowledge_commitLV, "field 'knowledgeCommitLV'", ListView.class);
    target.knowCommentContentET = Utils.findRequiredViewAsType(source, R.id.know_comment_contentET, "field 'knowCommentContentET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.knowledge_commitBT, "field 'knowledgeCommitBT' and method 'onClick'");
    target.knowledgeCommitBT = Utils.castView(view, R.id.knowledge_commitBT, "field 'knowledgeCommitBT'", Button.class);
    knowledgeCommitBTView = view;
    // Same forwarding as for the title area; for this button onClick calls commitComment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tempPl = Utils.findRequiredViewAsType(source, R.id.temp_pl, "field 'tempPl'", RelativeLayout.class);
    target.activityToolKnowledgeCommit = Utils.findRequiredViewAsType(source, R.id.activity_tool_knowledge_commit, "field 'activityToolKnowledgeCommit'", LinearLayout.class);
    target.zwplTV = Utils.findRequiredViewAsType(source, R.id.zwplTV, "field 'zwplTV'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the target was already set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.knowledgeCommitLV = null;
    target.knowCommentContentET = null;
    target.knowledgeCommitBT = null;
    target.tempPl = null;
    target.activityToolKnowledgeCommit = null;
    target.zwplTV = null;

    // Removing the listeners drops their references to the target, so the views no longer hold on
    // to the activity after unbind.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    knowledgeCommitBTView.setOnClickListener(null);
    knowledgeCommitBTView = null;

    // Setting the target to null marks these bindings as cleared.
    this.target = null;
  }
}
