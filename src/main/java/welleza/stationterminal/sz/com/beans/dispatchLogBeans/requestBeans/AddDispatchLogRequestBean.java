/*
 * Carries a dispatch log's text and line name with the token, and optionally a log id and date;
 * all five fields are strings that stay null until their setter runs.
 */
package welleza.stationterminal.sz.com.beans.dispatchLogBeans.requestBeans;

/**
 * 发布或修改调度日志的请求；修改时带日志id和当天日期
 */
public class AddDispatchLogRequestBean {
    private String tokenId;
    private String content;
    private String line_name;
    private String id;
    /**
     * Stored as given; the bean neither fills in today's date nor checks its format.
     */
    private String date;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
