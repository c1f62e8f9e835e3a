/*
 * Holds what is sent when posting a comment on a knowledge item: the item's id and idversion, the
 * session token, the commenting user's name and the comment text.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.requestBean;

/**
 * 发表知识评论的请求参数
 */
public class KnowMyCommentReqBean {
    private String id;
    private String idversion;
    private String tokenId;
    private String userName;
    /**
     * Stored as given. No length or emptiness check happens here, so an empty comment reaches the
     * request unchanged.
     */
    private String content;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
