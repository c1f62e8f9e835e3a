/*
 * Wraps a real-time bus count reply: result, recontent and version strings, plus a
 * RealtimeBusNumResponseBody payload. Nothing is validated on set, and an unset field reads back
 * as null, so callers must check responseBody before reading the counts inside it.
 */
package welleza.stationterminal.sz.com.beans.realtimeBusNumBeans.responseBeans;

public class RealtimeBusNumResponseBean {
    private String result;
    private String recontent;
    private String version;
    private RealtimeBusNumResponseBody responseBody;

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

    public RealtimeBusNumResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(RealtimeBusNumResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
