/*
 * Describes one bus in a graph response: its name, station number, longitude, latitude, driver,
 * driver number, tangci, send time, planned arrival time, state and planned send time. Each value
 * is a String, stored and returned exactly as set. The class implements Serializable, so the whole
 * object can be written with Java serialization.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;

public class GraphBusBean implements Serializable{
    private String busName;
    private String stationNum;
    /**
     * Coordinates stay as text, so any numeric use needs parsing by the caller. This class does
     * not reject null or non-numeric values.
     */
    private String buslon;
    private String buslat;
    private String driver;
    private String driverNum;
    private String tangci;
    /**
     * sendTime and planSendTime are independent fields with no check between them.
     */
    private String sendTime;
    private String planArriveTime;
    /**
     * state is a free string; no set of allowed values is enforced here.
     */
    private String state;
    private String planSendTime;

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getStationNum() {
        return stationNum;
    }

    public void setStationNum(String stationNum) {
        this.stationNum = stationNum;
    }

    public String getBuslon() {
        return buslon;
    }

    public void setBuslon(String buslon) {
        this.buslon = buslon;
    }

    public String getBuslat() {
        return buslat;
    }

    public void setBuslat(String buslat) {
        this.buslat = buslat;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getDriverNum() {
        return driverNum;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public String getTangci() {
        return tangci;
    }

    public void setTangci(String tangci) {
        this.tangci = tangci;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getPlanArriveTime() {
        return planArriveTime;
    }

    public void setPlanArriveTime(String planArriveTime) {
        this.planArriveTime = planArriveTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPlanSendTime() {
        return planSendTime;
    }

    public void setPlanSendTime(String planSendTime) {
        this.planSendTime = planSendTime;
    }
}
