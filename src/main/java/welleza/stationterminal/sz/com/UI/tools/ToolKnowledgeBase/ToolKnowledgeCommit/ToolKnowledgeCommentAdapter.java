/*
 * Feeds knowledge comments to a list: setItems swaps in the list, and getView reuses or creates a
 * comment row, then binds the entry at a position together with a floor number one higher.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeCommit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse.KnowCommentMsgDetail;

/**
 * 知识评论列表的适配器，楼层从1开始
 */
public class ToolKnowledgeCommentAdapter extends BaseAdapter {

    private Context context;
    private List<KnowCommentMsgDetail> items = new ArrayList<>();

    public ToolKnowledgeCommentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not refresh the list view; items must
     * not be null, since getCount calls size on it.
     */
    public void setItems(List<KnowCommentMsgDetail> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ToolKnowCommentItemView view;
        if (convertView == null) {
            view = new ToolKnowCommentItemView(context);
        } else {
            view = (ToolKnowCommentItemView) convertView;
        }
        // Floors start at 1: position 0 shows as floor 1, and position 9 as floor 10.
        view.bind(items.get(position), position + 1);
        return view;
    }
}
