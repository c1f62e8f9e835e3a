/*
 * Holds one group's entry from a rate list: group id, name and the rate itself as text. Any
 * arithmetic or percent formatting needs the caller to parse the rate first.
 */
package welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean;

public class GroupOnlineRateListBean {
    private String groupId;
    private String groupName;
    private String onLineRate;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getOnLineRate() {
        return onLineRate;
    }

    public void setOnLineRate(String onLineRate) {
        this.onLineRate = onLineRate;
    }
}
