/*
 * Wraps a bus-number lookup reply: result, recontent and version strings, plus a
 * GetBusNumResponseBody payload. Unlike its body, this wrapper does not implement Serializable.
 * Each field holds null until its setter is called.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

public class GetBusNumResponseBean {
    private String result;
    private String recontent;
    private String version;
    private GetBusNumResponseBody responseBody;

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

    public GetBusNumResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(GetBusNumResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
