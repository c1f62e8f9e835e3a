/*
 * Holds a trip bus query's session token, the orgId and orgType pair, and the date. It has the
 * same four fields as the out-of-bus request but is its own type, and each value is stored
 * unchecked and stays null until set.
 */
package welleza.stationterminal.sz.com.beans.searchTripBusBeans.requestBeans;

/**
 * Request fields of the trip bus query.
 */
public class TripBusReqBean {
    private String tokenId;
    private String orgId;
    private String orgType;
    private String date;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
