/*
 * Holds the fields of a warning statistics request as plain String properties: a token, the
 * warning type, a start and end date, and an organisation id and type. Each setter stores its
 * value and each getter returns it unchanged.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.requestBeans;

/**
 * 预警统计请求报文
 */
public class RequestWarningSafetyMsgBean {
    private String tokenId;
    private String warning_type;
    /**
     * Both dates are kept as text exactly as set, and nothing here checks their format or that the
     * start comes before the end.
     */
    private String dateStart;
    private String dateEnd;
    private String orgId;
    private String orgType;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getWarning_type() {
        return warning_type;
    }

    public void setWarning_type(String warning_type) {
        this.warning_type = warning_type;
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
