/*
 * Holds the parameters of an online rate query for one date and one organisation, named by orgId
 * together with orgType. Every field is a plain string stored as given and is null until its
 * setter runs.
 */
package welleza.stationterminal.sz.com.beans.onlineRateBeans.requestBean;

public class OnlineReqBean {
    private String tokenId;
    private String date;
    private String orgId;
    private String orgType;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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
