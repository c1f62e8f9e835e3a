/*
 * Wraps a knowledge-base comment reply in the same result, recontent and version envelope as the
 * other responses, with the comment list in a KnowCommentMsgResBody that is null until set; each
 * getter returns its field unchanged.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowCommentMsgResponse;

/**
 * 知识库评论消息
 *
 */
public class KnowCommentMsgResBean {

    /**
     * Text, not a number, so a success check compares strings, as in "0".equals(getResult()); a
     * null result fails that check rather than throwing.
     */
    private String result;  //0处理成功
    private String recontent;   //接口返回请求详细错误描述信息
    private String version;   //接口的版本号，如v1.0,v2.0
    private KnowCommentMsgResBody responseBody;  //返回Json对象, json格式

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public KnowCommentMsgResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(KnowCommentMsgResBody responseBody) {
        this.responseBody = responseBody;
    }

}
