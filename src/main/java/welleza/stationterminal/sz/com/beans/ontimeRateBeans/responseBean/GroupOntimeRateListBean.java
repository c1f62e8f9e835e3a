/*
 * Holds one group's entry in an on-time-rate result: an id, a display name and four rate values
 * split into first and last, up and down. Each field is a plain String with a getter and setter,
 * so values are stored exactly as given. No number parsing, range check or default happens here,
 * and any field left unset reads back as null.
 */
package welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean;

public class GroupOntimeRateListBean {
    private String groupId;
    private String groupName;
    /**
     * The four rates are kept as text, so a caller that compares or averages them must parse them
     * itself and handle null or non-numeric values.
     */
    private String firstOnTimeRateUp;
    private String lastOnTimeRateUp;
    private String firstOnTimeRateDown;
    private String lastOnTimeRateDown;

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

    public String getFirstOnTimeRateUp() {
        return firstOnTimeRateUp;
    }

    public void setFirstOnTimeRateUp(String firstOnTimeRateUp) {
        this.firstOnTimeRateUp = firstOnTimeRateUp;
    }

    public String getLastOnTimeRateUp() {
        return lastOnTimeRateUp;
    }

    public void setLastOnTimeRateUp(String lastOnTimeRateUp) {
        this.lastOnTimeRateUp = lastOnTimeRateUp;
    }

    public String getFirstOnTimeRateDown() {
        return firstOnTimeRateDown;
    }

    public void setFirstOnTimeRateDown(String firstOnTimeRateDown) {
        this.firstOnTimeRateDown = firstOnTimeRateDown;
    }

    public String getLastOnTimeRateDown() {
        return lastOnTimeRateDown;
    }

    public void setLastOnTimeRateDown(String lastOnTimeRateDown) {
        this.lastOnTimeRateDown = lastOnTimeRateDown;
    }
}
