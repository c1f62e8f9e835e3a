/*
 * Bundles the parameters for marking a knowledge item as collected or not collected. The item is
 * named by the id and idversion pair and sent with the session token.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 收藏或取消收藏的请求参数，state为1收藏、0取消
 */
public class KnowAddCollectionReqBean {
    private String tokenId;
    private String id;
    private String idversion;
    /**
     * Kept as text, so the caller must set the literal string, such as "1", rather than a number.
     */
    private String state;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
