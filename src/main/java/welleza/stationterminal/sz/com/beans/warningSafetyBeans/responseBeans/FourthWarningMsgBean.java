/*
 * Holds the lowest group of warning statistics: an id, an organisation name and a warning count,
 * with no list of children below it.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans;

/**
 * 预警统计第四级分组（最末级）
 */
public class FourthWarningMsgBean {
    private String id;
    private String orgName;
    /**
     * The count is text as received, so callers parse it before adding counts.
     */
    private String warningNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(String warningNum) {
        this.warningNum = warningNum;
    }
}
