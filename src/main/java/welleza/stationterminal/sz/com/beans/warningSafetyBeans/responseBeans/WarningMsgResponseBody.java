/*
 * Carries the body of a warning statistics answer: the total warning count as text and the list of
 * first-level groups.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans;

import java.util.List;

/**
 * 预警统计：总预警数和第一级分组列表
 */
public class WarningMsgResponseBody {
    private String warningNum;
    /**
     * Root of the group tree, and each entry may hold its own second-level list.
     */
    private List<FirstWarningMsgBean> subGroupWarningList;

    public String getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(String warningNum) {
        this.warningNum = warningNum;
    }

    public List<FirstWarningMsgBean> getSubGroupWarningList() {
        return subGroupWarningList;
    }

    public void setSubGroupWarningList(List<FirstWarningMsgBean> subGroupWarningList) {
        this.subGroupWarningList = subGroupWarningList;
    }
}
