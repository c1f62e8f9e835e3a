/*
 * Adapts one of two server result bodies for a ListView: a search-history list or a knowledge
 * search result list. It builds ToolKnowHistoryItemView or ToolKnowledgeItemView rows to match the
 * body in use. The setters store the body and, when the context is ToolKnowledgeSearchActivity,
 * switch the visibility of that activity's background panel and result list. getCount and getItem
 * check the history body first, while getView checks the search body first. Callers therefore keep
 * only one body non-null at a time, as ToolKnowledgeCollectionActivity does by clearing the
 * history before it sets search results.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse.KnowSearchHistoryContent;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse.KnowSearchHistoryResBody;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchContent;
import welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse.KnowSearchResBody;

public class ToolKnowledgeAdapter extends BaseAdapter {

    private Context context;
    private KnowSearchHistoryResBody historyResBody;
    private KnowSearchResBody searchResBody;
    /**
     * Assigned only inside the setters, when the context is the search screen; it is used to reach
     * that screen's knowledgeBgRL and knowledgeSearchLV fields directly.
     */
    private ToolKnowledgeSearchActivity activity;


    public ToolKnowledgeAdapter(Context mContext) {
        context = mContext;
    }

    public KnowSearchHistoryResBody getHistoryResBody() {
        return historyResBody;
    }

    public void setHistoryResBody(KnowSearchHistoryResBody historyResBody) {
        if (context instanceof ToolKnowledgeSearchActivity) {
            activity = (ToolKnowledgeSearchActivity) context;
            if (historyResBody != null) {
                activity.knowledgeBgRL.setVisibility(View.GONE);
                activity.knowledgeSearchLV.setVisibility(View.VISIBLE);
            } else {
                activity.knowledgeBgRL.setVisibility(View.VISIBLE);
                activity.knowledgeSearchLV.setVisibility(View.GONE);
            }
        }
        this.historyResBody = historyResBody;
    }

    public KnowSearchResBody getSearchResBody() {
        return searchResBody;
    }

    public void setSearchResBody(KnowSearchResBody searchResBody) {
        if (context instanceof ToolKnowledgeSearchActivity) {
            activity = (ToolKnowledgeSearchActivity) context;
            // Unlike the history setter, a null search body leaves the visibility unchanged.
            if (searchResBody != null) {
                activity.knowledgeBgRL.setVisibility(View.GONE);
                activity.knowledgeSearchLV.setVisibility(View.VISIBLE);
            }
        }
        this.searchResBody = searchResBody;
    }

    @Override
    public int getCount() {
        // When neither body is set the count is 0, so the list shows no rows.
        return (historyResBody != null) ? historyResBody.getHistoryList().size() :
                ((searchResBody != null) ? searchResBody.getDataList().size() : 0);
    }

    @Override
    public Object getItem(int positon) {
        return (historyResBody != null) ? historyResBody.getHistoryList().get(positon) :
                ((searchResBody != null) ? searchResBody.getDataList().get(positon) : null);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LinearLayout view = null;
        if (searchResBody != null) {
            // A recycled history row cannot be cast to ToolKnowledgeItemView, so it is dropped and
            // a new search row is built.
            if (convertView instanceof ToolKnowHistoryItemView) {
                convertView = null;
            }
            if (convertView == null) {
                view = new ToolKnowledgeItemView(context);
            } else {
                view = (ToolKnowledgeItemView) convertView;
            }
            ((ToolKnowledgeItemView) view).bind((KnowSearchContent) searchResBody.getDataList().get(position));
        } else if (historyResBody != null) {
            // This test is also true for a null convertView, so a new history row is created both
            // when nothing is recycled and when a search row is offered.
            if (!(convertView instanceof ToolKnowHistoryItemView)) {
                view = new ToolKnowHistoryItemView(context);
            } else {
                view = (ToolKnowHistoryItemView) convertView;
            }
            ((ToolKnowHistoryItemView) view).bind(((KnowSearchHistoryContent) historyResBody.getHistoryList().get(position)).getContent());
        }
        // Stays null only when neither body is set; getCount is then 0, so no view is requested.
        return view;
    }


}
