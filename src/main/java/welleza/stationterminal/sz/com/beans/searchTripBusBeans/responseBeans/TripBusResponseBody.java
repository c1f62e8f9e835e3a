/*
 * Carries the current group's trip-bus data: a bus count and a group name and ID, all as strings,
 * plus a list of TripBusListBean results. Each field is stored and returned unchanged.
 */
package welleza.stationterminal.sz.com.beans.searchTripBusBeans.responseBeans;

import java.util.List;

public class TripBusResponseBody {
    private String currTripBusNum;  //当前班次班次数

    private String currGroupName;   //当前分组的名字

    private String currGroupId; //当前分组的ID

    /**
     * This is the same list reference given to the setter, with no copy made; it is null until
     * set.
     */
    private List<TripBusListBean> groupTBResultList;

    public String getCurrTripBusNum() {
        return currTripBusNum;
    }

    public void setCurrTripBusNum(String currTripBusNum) {
        this.currTripBusNum = currTripBusNum;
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

    public List<TripBusListBean> getGroupTBResultList() {
        return groupTBResultList;
    }

    public void setGroupTBResultList(List<TripBusListBean> groupTBResultList) {
        this.groupTBResultList = groupTBResultList;
    }
}
