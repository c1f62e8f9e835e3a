/*
 * Wraps the text of a single past search so that a list of them maps one entry per element.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse;

/**
 * 一条搜索记录
 */
public class KnowSearchHistoryContent {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
