/*
 * Holds the parameters for a knowledge-base search: the keyword, a result count given as text and
 * the session token. The keyword is passed on unchanged, with no trimming.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 知识库搜索的请求参数
 */
public class KnowSearchReqBean {
    private String count;
    private String keyword;
    private String tokenId;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
