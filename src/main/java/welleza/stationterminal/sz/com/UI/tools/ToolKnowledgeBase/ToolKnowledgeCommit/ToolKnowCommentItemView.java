/*
 * A list row that shows one comment. The constructor inflates the row layout into this view and
 * binds its five text views, and bind then fills them from a comment detail and the position it is
 * given.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse.KnowCommentMsgDetail;

public class ToolKnowCommentItemView extends LinearLayout {

    @BindView(R.id.knowledge_comment1_itemTV)
    TextView knowledgeComment1ItemTV;
    @BindView(R.id.knowledge_comment2_itemTV)
    TextView knowledgeComment2ItemTV;
    @BindView(R.id.knowledge_comment3_itemTV)
    TextView knowledgeComment3ItemTV;
    @BindView(R.id.knowledge_comment4_itemTV)
    TextView knowledgeComment4ItemTV;
    @BindView(R.id.knowledge_comment5_itemTV)
    TextView knowledgeComment5ItemTV;

    public ToolKnowCommentItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.itemview_tool_knowledge_comment, this);
        // Binding has to come after the inflate, because the field lookups search the views that
        // the inflate has just added to this layout.
        ButterKnife.bind(this);
    }

    public void bind(KnowCommentMsgDetail item, int position) {
        knowledgeComment1ItemTV.setText(item.getDiscussantCompany());
        knowledgeComment2ItemTV.setText(item.getDiscussantName());
        // The position is used as passed, with a "#" added after it, so 3 shows as "3#". No offset
        // is added here.
        knowledgeComment3ItemTV.setText(position + "#");
        knowledgeComment4ItemTV.setText(item.getCommentTime());
        knowledgeComment5ItemTV.setText(item.getCommentContent());
    }
}
