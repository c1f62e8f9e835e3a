/*
 * Wraps one list of search history entries; the getter returns the stored list itself, so changes
 * made through it affect this object.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse;

import java.util.List;

public class KnowSearchHistoryResBody
{
    private List<KnowSearchHistoryContent> historyList;

    public List<KnowSearchHistoryContent> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<KnowSearchHistoryContent> historyList) {
        this.historyList = historyList;
    }
}
