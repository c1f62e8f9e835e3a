/*
 * Wraps a reply about buses pending operation: result, recontent and version strings, plus a
 * PendingOperatioBusResBody payload. It has the same four-field shape as the other response
 * wrappers here. Each field stays null until its setter is called, so callers should null-check
 * responseBody before use.
 */
package welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean;

public class PendingOperatioBusResBean {
    private String result;
    private String recontent;
    private String version;
    private PendingOperatioBusResBody responseBody;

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

    public PendingOperatioBusResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(PendingOperatioBusResBody responseBody) {
        this.responseBody = responseBody;
    }
}
