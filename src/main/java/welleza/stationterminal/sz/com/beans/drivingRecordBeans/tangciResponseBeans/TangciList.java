/*
 * Describes one trip entry as sixteen strings: serial number, status, driver, direction, planned
 * and real start and arrival times, banbie, start and end station, ontime, running line name,
 * realKilometer, singalKilometer and type. Every accessor only stores or returns its field, and
 * nothing compares planned with real values or derives one value from another.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans;

import java.io.Serializable;

/**
 * Despite the name, each instance is a single element of tripList, not a list itself.
 */
public class TangciList implements Serializable {
    private String serialNum;
    private String status;
    private String driver;
    private String direction;
    /**
     * Planned and real times are separate strings, so working out a delay means parsing both, and
     * either may be null if it was never set.
     */
    private String planStartTime;
    private String realStartTime;
    private String planArrivedTime;
    private String realArrivedTime;
    private String banbie;
    private String startStation;
    private String endStation;
    /**
     * ontime is a string rather than a boolean, and nothing here restricts which values it may
     * hold.
     */
    private String ontime;
    private String runningLineName;
    /**
     * realKilometer and singalKilometer are independent strings, and neither is computed from the
     * other. Adding them needs parsing first, because "3.2" + "4.1" as strings gives "3.24.1",
     * while parsed doubles give 7.3.
     */
    private String realKilometer;
    private String singalKilometer;
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * serialNum is text, so sorting by it uses string order: "10" sorts before "9" unless the
     * values are zero-padded.
     */
    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBanbie() {
        return banbie;
    }

    public void setBanbie(String banbie) {
        this.banbie = banbie;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getPlanStartTime() {
        return planStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public String getPlanArrivedTime() {
        return planArrivedTime;
    }

    public void setPlanArrivedTime(String planArrivedTime) {
        this.planArrivedTime = planArrivedTime;
    }

    public String getRealArrivedTime() {
        return realArrivedTime;
    }

    public void setRealArrivedTime(String realArrivedTime) {
        this.realArrivedTime = realArrivedTime;
    }

    public String getStartStation() {
        return startStation;
    }

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public String getEndStation() {
        return endStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public String getOntime() {
        return ontime;
    }

    public void setOntime(String ontime) {
        this.ontime = ontime;
    }

    public String getSingalKilometer() {
        return singalKilometer;
    }

    public void setSingalKilometer(String singalKilometer) {
        this.singalKilometer = singalKilometer;
    }

    public String getRunningLineName() {
        return runningLineName;
    }

    public void setRunningLineName(String runningLineName) {
        this.runningLineName = runningLineName;
    }

    public String getRealKilometer() {
        return realKilometer;
    }

    public void setRealKilometer(String realKilometer) {
        this.realKilometer = realKilometer;
    }
}
