/*
 * Holds one child group's id and name beside its departure count.
 */
package welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans;

/**
 * One child group of the trip bus answer with its departure count as text.
 */
public class TripBusListBean {
    private String groupId;
    private String groupName;
    /**
     * The count is text. Integer.parseInt turns it into a number, so "12" gives 12, but it throws
     * NumberFormatException on empty or non-digit text, so totals over groups must guard against
     * that.
     */
    private String groupDepartNum;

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

    public String getGroupDepartNum() {
        return groupDepartNum;
    }

    public void setGroupDepartNum(String groupDepartNum) {
        this.groupDepartNum = groupDepartNum;
    }
}
