/*
 * Holds the parameters for fetching the knowledge-base search history: how many entries to return,
 * a type selector and the session token, all kept as text.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 知识库搜索记录的请求参数
 */
public class KnowSearchHistoryReqBean {
    private String count;
    private String type;
    private String tokenId;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
