/*
 * Row view for one knowledge-base history entry: the constructor inflates
 * itemview_tool_knowledge_history into this layout and binds its text view, and bind shows a
 * message in it.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class ToolKnowHistoryItemView extends LinearLayout {

    @BindView(R.id.knowledge_msg_itemTV)
    TextView knowledgeMsgItemTV;

    public ToolKnowHistoryItemView(Context context) {
        super(context);

        LayoutInflater.from(context)
                .inflate(R.layout.itemview_tool_knowledge_history, this);

        ButterKnife.bind(this);

    }

    /**
     * Called on every getView, so a recycled row simply has its text overwritten.
     */
    public void bind(String message) {
        knowledgeMsgItemTV.setText(message);
    }
}
