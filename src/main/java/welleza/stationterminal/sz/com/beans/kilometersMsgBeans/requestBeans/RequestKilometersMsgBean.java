/*
 * Carries the parameters of a kilometers query as plain strings, set one by one by the caller. No
 * field is checked or formatted here, so the caller must supply dates already in the documented
 * form.
 */
package welleza.stationterminal.sz.com.beans.kilometersMsgBeans.requestBeans;

/**
 * Request of query/kilometers_msg; dates as yyyy-MM-dd.
 */
public class RequestKilometersMsgBean {
    private String tokenId;
    private String dateStart;
    /**
     * Nothing compares dateEnd with dateStart, so an end before the start is passed on unchanged.
     */
    private String dateEnd;
    private String orgId;
    private String orgType;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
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
}
