/*
 * Holds one comment from a knowledge item's comment list: who wrote it, the author's company, when
 * it was posted and its text, each kept as a plain string.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse;

/**
 * 一条知识评论
 */
public class KnowCommentMsgDetail {
    private String discussantCompany;
    private String discussantName;
    /**
     * The time stays as text. Nothing here parses or reformats it, so its format and any ordering
     * follow exactly what was set.
     */
    private String commentTime;
    private String commentContent;

    public String getDiscussantCompany() {
        return discussantCompany;
    }

    public void setDiscussantCompany(String discussantCompany) {
        this.discussantCompany = discussantCompany;
    }

    public String getDiscussantName() {
        return discussantName;
    }

    public void setDiscussantName(String discussantName) {
        this.discussantName = discussantName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }
}
