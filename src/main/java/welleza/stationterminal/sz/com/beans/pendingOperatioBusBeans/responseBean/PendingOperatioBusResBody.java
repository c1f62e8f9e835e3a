/*
 * Holds the payload of the pending-operation reply: three counts kept as Strings and a list of
 * NonoperatingListBean rows. The counts are never checked against the list, so nonoperatingBusNum
 * and the list's size can differ.
 */
package welleza.stationterminal.sz.com.beans.pendingOperatioBusBeans.responseBean;

import java.util.List;

public class PendingOperatioBusResBody {

    private String totalNum;
    private String waitDepartBusNum;
    private String nonoperatingBusNum;
    private List<NonoperatingListBean> nonoperatingList;

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getWaitDepartBusNum() {
        return waitDepartBusNum;
    }

    public void setWaitDepartBusNum(String waitDepartBusNum) {
        this.waitDepartBusNum = waitDepartBusNum;
    }

    public String getNonoperatingBusNum() {
        return nonoperatingBusNum;
    }

    public void setNonoperatingBusNum(String nonoperatingBusNum) {
        this.nonoperatingBusNum = nonoperatingBusNum;
    }

    /**
     * Returns the stored list itself, not a copy, or null when none was set, so callers that
     * iterate it need a null check.
     */
    public List<NonoperatingListBean> getNonoperatingList() {

        return nonoperatingList;
    }

    public void setNonoperatingList(List<NonoperatingListBean> nonoperatingList) {
        this.nonoperatingList = nonoperatingList;
    }
}
