/*
 * Wraps the reply that lists maintenance staff groups: a result code and message text beside a
 * MaintainPerResponseBody payload. The payload stays null until set, so callers should check
 * result before reading it.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

/**
 * 运维人员分组响应报文
 */
public class MaintainPerResponseBean {
    private String result;
    private String recontent;
    private MaintainPerResponseBody responseBody;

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

    public MaintainPerResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(MaintainPerResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
