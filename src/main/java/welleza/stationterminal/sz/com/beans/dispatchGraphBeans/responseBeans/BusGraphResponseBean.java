/*
 * Response envelope for the bus graph: result, recontent and version strings plus a
 * BusGraphResponseBody, each with a plain getter and setter. Unlike DispatchGraphResponseBean, it
 * does not implement Serializable.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

public class BusGraphResponseBean {
    private String result;
    private String recontent;
    private String version;
    /**
     * Stays null until setResponseBody is called, so reading the body needs a null check first.
     */
    private BusGraphResponseBody responseBody;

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

    public BusGraphResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(BusGraphResponseBody responseBody) {
        this.responseBody = responseBody;
    }

}
