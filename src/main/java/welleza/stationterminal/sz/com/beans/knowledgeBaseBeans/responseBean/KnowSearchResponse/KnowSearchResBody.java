/*
 * Wraps the search result list; the getter hands back the stored list rather than a copy, and a
 * list never set stays null.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse;

import java.util.List;

public class KnowSearchResBody
{
    private List<KnowSearchContent> dataList;

    public List<KnowSearchContent> getDataList() {
        return dataList;
    }

    public void setDataList(List<KnowSearchContent> dataList) {
        this.dataList = dataList;
    }
}
