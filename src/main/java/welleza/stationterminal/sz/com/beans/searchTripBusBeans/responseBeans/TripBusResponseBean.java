/*
 * Wraps a trip-bus search reply as result, recontent and version strings plus a
 * TripBusResponseBody payload. Unlike the search beans it does not implement Serializable.
 */
package welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans;

public class TripBusResponseBean {
    private String result;
    private String recontent;
    private String version;
    /**
     * The payload is null until setResponseBody is called, so readers should check it before they
     * drill into the group data.
     */
    private TripBusResponseBody responseBody;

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

    public TripBusResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(TripBusResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
