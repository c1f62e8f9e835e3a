/*
 * Holds the online-rate figures for one organisation: its rate, level, level name, group name and
 * group id, all strings. A list of GroupOnlineRateListBean entries gives the rates of the
 * organisations below it. Each value is stored and returned as set, with no parsing, checks or
 * defaults.
 */
package welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean;

import java.util.List;

/**
 * 接收回来的在线率内容
 */

public class OnlineResBody {

    /**
     * 获得本级在线率
     */
    private String currOnLineRate;
    /**
     *当前组织级别名称
     */
    private String currDepartLevel;
    /**
     *当前组织级别
     */
    private String currLevel;
    /**
     *当前组织名称
     */
    private String currGroupName;
    /**
     *当前组织ID
     */
    private String currGroupId;
    /**
     *下级组织在线率结果集
     */
    private List<GroupOnlineRateListBean> groupOLResultList;
    /**
     * The rate is a string, so nothing here checks that it is a number or a percentage, and it is
     * null until set.
     */
    public String getCurrOnLineRate() {
        return currOnLineRate;
    }

    public void setCurrOnLineRate(String currOnLineRate) {
        this.currOnLineRate = currOnLineRate;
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

    public String getCurrGroupId() {
        return currGroupId;
    }

    public void setCurrGroupId(String currGroupId) {
        this.currGroupId = currGroupId;
    }


    /**
     * Returns the stored list itself, so changes the caller makes show up in this body. It is null
     * until set.
     */
    public List<GroupOnlineRateListBean> getGroupOLResultList() {
        return groupOLResultList;
    }

    /**
     * Stores the given reference as is, sharing the list with the caller.
     */
    public void setGroupOLResultList(List<GroupOnlineRateListBean> groupOLResultList) {
        this.groupOLResultList = groupOLResultList;
    }





}
