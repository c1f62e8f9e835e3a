/*
 * Represents one second-level node in the warning group tree, with a group ID, name, signal level,
 * warning bus count and display name. Its subGroupWarningList holds ThirdWarningMsgBean nodes, and
 * each of those holds FourthWarningMsgBean nodes. All values are plain strings or list references
 * that are stored as set.
 */
package welleza.stationterminal.sz.com.beans.warningSafetyBeans.responseBeans;

import java.util.List;

public class SecondWarningMsgBean {
    private String id;   //返回下一级二级分组ID
    private String orgName;   //该组名称
    private String groupLevel;  //该组信号等级
    /**
     * The count is a string, so comparing or adding counts across nodes means parsing them first;
     * this class does no roll-up from its children.
     */
    private String warningNum;  //该组预警班次数
    /**
     * The field holds the caller's list reference and is null until set; a leaf node may leave it
     * null or empty.
     */
    private List<ThirdWarningMsgBean> subGroupWarningList;  //第三级分组列表

    /**
     * The rule in the note above comes from the data source; setWarningName and
     * setSubGroupWarningList are independent, so this class does not enforce it.
     */
    private String warningName;   //只有当该分组没有子级分组且存在预警班次，该字段才显示预警班次名称，否则均为“无”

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

    public String getGroupLevel() {
        return groupLevel;
    }

    public void setGroupLevel(String groupLevel) {
        this.groupLevel = groupLevel;
    }

    public String getWarningNum() {
        return warningNum;
    }

    public void setWarningNum(String warningNum) {
        this.warningNum = warningNum;
    }

    public List<ThirdWarningMsgBean> getSubGroupWarningList() {
        return subGroupWarningList;
    }

    public void setSubGroupWarningList(List<ThirdWarningMsgBean> subGroupWarningList) {
        this.subGroupWarningList = subGroupWarningList;
    }

    public String getWarningName() {
        return warningName;
    }

    public void setWarningName(String warningName) {
        this.warningName = warningName;
    }
}
