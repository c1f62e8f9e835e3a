/*
 * A list row view that inflates the knowledge item layout into itself and binds its two text views
 * in the constructor. bind then copies a search result's title and content into them. Because
 * binding happens during construction, bind can be called as soon as the row exists.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchContent;

/**
 * 作用: 每一项item的类
 */

public class ToolKnowledgeItemView extends LinearLayout {

    @BindView(R.id.knowledge_tag_itemTV)
    TextView knowledgeTagItemTV;
    @BindView(R.id.knowledge_content_itemTV)
    TextView knowledgeContentItemTV;

    public ToolKnowledgeItemView(Context context) {
        super(context);
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout, so ButterKnife can find them by id on the next line.
        LayoutInflater.from(context).inflate(R.layout.itemview_tool_knowledge_msg, this);
        ButterKnife.bind(this);

    }

    public void bind(KnowSearchContent item) {
        knowledgeTagItemTV.setText(item.getTitle());
        knowledgeContentItemTV.setText(item.getContent());
    }
}
