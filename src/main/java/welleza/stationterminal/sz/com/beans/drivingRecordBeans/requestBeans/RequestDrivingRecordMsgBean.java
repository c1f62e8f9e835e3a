/*
 * Carries the parameters of a driving-record query as twelve string fields: token, depart type and
 * id, company, fleet, line id, banci, date, driver, org id and type, and bus id. Each has a plain
 * getter and setter; nothing is checked, defaulted or combined, so every field not set stays null.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.requestBeans;

public class RequestDrivingRecordMsgBean {
    private String tokenId;
    private String depart_type;
    private String company;
    private String fleet;
    private String lineId;
    private String banci;
    /**
     * The date is a free-form string; no format is enforced here, so whoever fills it decides the
     * layout.
     */
    private String date;
    private String driver;
    private String orgId ;
    private String orgType;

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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * These two fields are declared after several methods, but they are ordinary instance fields
     * like the rest, because a field's position within a Java class does not change its behaviour.
     */
    private String busId;
    private String depart_id;

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    /**
     * Mixed naming (depart_type beside lineId) is carried into the accessor names, so any code
     * that matches properties by name must use these exact spellings.
     */
    public String getDepart_type() {
        return depart_type;
    }

    public void setDepart_type(String depart_type) {
        this.depart_type = depart_type;
    }

    public String getDepart_id() {
        return depart_id;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFleet() {
        return fleet;
    }

    public void setFleet(String fleet) {
        this.fleet = fleet;
    }

    public String getBanci() {
        return banci;
    }

    public void setBanci(String banci) {
        this.banci = banci;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
