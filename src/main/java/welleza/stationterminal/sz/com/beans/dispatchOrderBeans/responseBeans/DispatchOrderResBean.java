/*
 * Wraps result, recontent and version strings around a DispatchOrderResBody. Every accessor simply
 * stores or returns its field, and any field never set stays null.
 */
package welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans;

public class DispatchOrderResBean {
    private String result;
    private String recontent;
    private String version;
    /**
     * Null when no body was set, so a caller must check it before reading anything inside.
     */
    private DispatchOrderResBody responseBody;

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

    public DispatchOrderResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(DispatchOrderResBody responseBody) {
        this.responseBody = responseBody;
    }
}
