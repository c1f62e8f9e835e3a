/*
 * Holds the parameters for fetching the comments on one knowledge item. The item is named by both
 * id and idversion, so both must be set for the same entry, alongside the session token.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 知识评论列表的请求参数
 */
public class KnowCommentMsgReqBean {
    private String id;
    private String idversion;
    private String tokenId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdversion() {
        return idversion;
    }

    public void setIdversion(String idversion) {
        this.idversion = idversion;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
