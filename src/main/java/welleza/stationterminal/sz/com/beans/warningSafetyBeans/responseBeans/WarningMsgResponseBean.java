/*
 * Wraps a warning-safety reply as result, recontent and version strings plus a
 * WarningMsgResponseBody payload. Each field is stored as set, with no checks.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans;

public class WarningMsgResponseBean {
    private String result;
    private String recontent;
    private String version;

    /**
     * The payload is null until setResponseBody is called, so readers should check it before they
     * walk the warning data.
     */
    private WarningMsgResponseBody responseBody;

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

    public WarningMsgResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(WarningMsgResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
