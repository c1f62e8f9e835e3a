/*
 * Holds the parameters for loading one knowledge item's detail, keyed by id together with
 * idversion and sent with the session token. All three are plain strings left null until set.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 知识详情的请求参数
 */
public class KnowDetailReqBean {
    private String tokenId;
    private String id;
    private String idversion;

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
}
