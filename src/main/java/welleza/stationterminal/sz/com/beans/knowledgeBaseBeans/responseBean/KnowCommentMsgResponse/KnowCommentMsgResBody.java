/*
 * Payload of the comment reply: a single list of KnowCommentMsgDetail entries, null until set and
 * returned by the getter as the same list reference.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse;

import java.util.List;

public class KnowCommentMsgResBody {

    private List<KnowCommentMsgDetail> commentList;

    public List<KnowCommentMsgDetail> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<KnowCommentMsgDetail> commentList) {
        this.commentList = commentList;
    }


}
