/*
 * Holds one top-level group of a warning statistics answer: an id, an organisation name and type,
 * a warning count and name, and the second-level groups under it. The count is a string, so a sum
 * over subgroups must parse each one first, and nothing here ties warningNum to the subgroup
 * counts.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans;

import java.util.List;

/**
 * 预警统计第一级分组，子级为SecondWarningMsgBean
 */
public class FirstWarningMsgBean {
    private String id;
    private String orgName;
    private String orgType;
    private String warningNum;
    private String warningName;
    /**
     * May be null when no subgroups were set, and the getter hands out this same list, so changes
     * made through it show in the bean.
     */
    private List<SecondWarningMsgBean> subGroupWarningList;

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

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(String warningNum) {
        this.warningNum = warningNum;
    }

    public String getWarningName() {
        return warningName;
    }

    public void setWarningName(String warningName) {
        this.warningName = warningName;
    }

    public List<SecondWarningMsgBean> getSubGroupWarningList() {
        return subGroupWarningList;
    }

    public void setSubGroupWarningList(List<SecondWarningMsgBean> subGroupWarningList) {
        this.subGroupWarningList = subGroupWarningList;
    }
}
