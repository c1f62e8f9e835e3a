/*
 * Holds a snapshot of fleet figures. It has a total, counts of running, non-operating, offline,
 * planned, executed and pending buses, an operation total, an online rate with its time, and an
 * on-time rate. Every value is a String stored as given, so no count is summed and no rate is
 * derived here. totalBus need not equal the sum of the other counts.
 */
package welleza.stationterminal.sz.com.beans.realtimeBusNumBeans.responseBeans;

public class RealtimeBusNumResponseBody {
    private String totalBus;
    private String runningBusNum;
    private String nonoperatingBusNum;
    private String offlineBusNum;
    private String planExecuteBusNum;
    private String realExecuteBusNum;
    private String pendingOperatioBusNum;
    /**
     * This field name starts with a capital letter, unlike its neighbours, while its accessors are
     * named getOperatioTotalBusNum and setOperatioTotalBusNum. Anything that maps fields by their
     * declared name sees the capitalised spelling.
     */
    private String OperatioTotalBusNum;
    /**
     * The online rate and its time are separate strings, and nothing here ties onlineRateTime to
     * the moment onlineRate was set.
     */
    private String onlineRate;
    private String onlineRateTime;
    private String onTimeRate;

    public String getTotalBus() {
        return totalBus;
    }

    public void setTotalBus(String totalBus) {
        this.totalBus = totalBus;
    }

    public String getRunningBusNum() {
        return runningBusNum;
    }

    public void setRunningBusNum(String runningBusNum) {
        this.runningBusNum = runningBusNum;
    }

    public String getNonoperatingBusNum() {
        return nonoperatingBusNum;
    }

    public void setNonoperatingBusNum(String nonoperatingBusNum) {
        this.nonoperatingBusNum = nonoperatingBusNum;
    }

    public String getOfflineBusNum() {
        return offlineBusNum;
    }

    public void setOfflineBusNum(String offlineBusNum) {
        this.offlineBusNum = offlineBusNum;
    }

    public String getPlanExecuteBusNum() {
        return planExecuteBusNum;
    }

    public void setPlanExecuteBusNum(String planExecuteBusNum) {
        this.planExecuteBusNum = planExecuteBusNum;
    }

    public String getRealExecuteBusNum() {
        return realExecuteBusNum;
    }

    public void setRealExecuteBusNum(String realExecuteBusNum) {
        this.realExecuteBusNum = realExecuteBusNum;
    }

    public String getPendingOperatioBusNum() {
        return pendingOperatioBusNum;
    }

    public void setPendingOperatioBusNum(String pendingOperatioBusNum) {
        this.pendingOperatioBusNum = pendingOperatioBusNum;
    }

    public String getOperatioTotalBusNum() {
        return OperatioTotalBusNum;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment reaches the field without needing this.
     */
    public void setOperatioTotalBusNum(String operatioTotalBusNum) {
        OperatioTotalBusNum = operatioTotalBusNum;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }

    public String getOnlineRateTime() {
        return onlineRateTime;
    }

    public void setOnlineRateTime(String onlineRateTime) {
        this.onlineRateTime = onlineRateTime;
    }

    public String getOnTimeRate() {
        return onTimeRate;
    }

    public void setOnTimeRate(String onTimeRate) {
        this.onTimeRate = onTimeRate;
    }
}
