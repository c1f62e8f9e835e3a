/*
 * Carries the payload of an on-time-rate reply. It has a current group's id, name and two level
 * strings, and that group's four rates, which use the same first/last and up/down split as each
 * GroupOntimeRateListBean entry. After these comes a list of per-group entries. Every value is
 * held as given, and nothing is computed or cross-checked, so the current group need not appear in
 * the list.
 */
package welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean;

import java.util.List;

public class OntimeRateResBody {
    private String currFirstOnTimeRateUp;
    private String currGroupId;
    private String currLastOnTimeRateUp;
    private String currFirstOnTimeRateDown;
    private String currLastOnTimeRateDown;
    /**
     * currDepartLevel and currLevel are two separate strings; neither is derived from or checked
     * against the other here.
     */
    private String currDepartLevel;
    private String currLevel;
    private String currGroupName;
    /**
     * The list is stored and returned by reference with no copy, so changes made through the
     * getter's result show up in this body. It stays null until set.
     */
    private List<GroupOntimeRateListBean> groupOTResultList;

    public String getCurrFirstOnTimeRateUp() {
        return currFirstOnTimeRateUp;
    }

    public void setCurrFirstOnTimeRateUp(String currFirstOnTimeRateUp) {
        this.currFirstOnTimeRateUp = currFirstOnTimeRateUp;
    }

    public String getCurrGroupId() {
        return currGroupId;
    }

    public void setCurrGroupId(String currGroupId) {
        this.currGroupId = currGroupId;
    }

    public String getCurrLastOnTimeRateUp() {
        return currLastOnTimeRateUp;
    }

    public void setCurrLastOnTimeRateUp(String currLastOnTimeRateUp) {
        this.currLastOnTimeRateUp = currLastOnTimeRateUp;
    }

    public String getCurrFirstOnTimeRateDown() {
        return currFirstOnTimeRateDown;
    }

    public void setCurrFirstOnTimeRateDown(String currFirstOnTimeRateDown) {
        this.currFirstOnTimeRateDown = currFirstOnTimeRateDown;
    }

    public String getCurrLastOnTimeRateDown() {
        return currLastOnTimeRateDown;
    }

    public void setCurrLastOnTimeRateDown(String currLastOnTimeRateDown) {
        this.currLastOnTimeRateDown = currLastOnTimeRateDown;
    }

    public String getCurrDepartLevel() {
        return currDepartLevel;
    }

    public void setCurrDepartLevel(String currDepartLevel) {
        this.currDepartLevel = currDepartLevel;
    }

    public String getCurrLevel() {
        return currLevel;
    }

    public void setCurrLevel(String currLevel) {
        this.currLevel = currLevel;
    }

    public String getCurrGroupName() {
        return currGroupName;
    }

    public void setCurrGroupName(String currGroupName) {
        this.currGroupName = currGroupName;
    }

    public List<GroupOntimeRateListBean> getGroupOTResultList() {
        return groupOTResultList;
    }

    public void setGroupOTResultList(List<GroupOntimeRateListBean> groupOTResultList) {
        this.groupOTResultList = groupOTResultList;
    }
}
