/*
 * Holds the parameters of both bus queries in one type. A caller sets lineId for the line query or
 * bus_name for the single-bus query, and the other field stays null unless it is also set.
 */
package welleza.stationterminal.sz.com.beans.searchBusBeans.requestBeans;

/**
 * Request of query/get_bus_status_info (by lineId) and query/get_bus_info (by bus_name).
 */
public class RequestSearchBusMsgBean {
    private String tokenId;
    private String lineId;
    private String bus_name;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }
}
