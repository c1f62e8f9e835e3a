/*
 * Describes one dispatch order entirely as strings: status, line name and message time, plus the
 * labelled bus, driver, shift, dispatcher, departure-time and note fields. Each field is read and
 * written only through its own getter and setter, with no parsing or checks, and any field not set
 * stays null.
 */
package welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans;

/**
 * Does not implement Serializable, so passing an instance to Java object serialization throws
 * NotSerializableException.
 */
public class DispatchOrderBean {
    private String status;
    private String linename;
    private String msgTime;
    /**车号*/
    private String busNo;
    /**司机*/
    private String driver;
    /**班次*/
    private String singleTime;
    /**调度员*/
    private String dispatcher;
    /**发车时间*/
    private String busTime;
    /**备注*/
    private String comment;

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getLinename() {
        return linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusNo() {
        return busNo;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getSingleTime() {
        return singleTime;
    }

    public void setSingleTime(String singleTime) {
        this.singleTime = singleTime;
    }

    public String getDispatcher() {
        return dispatcher;
    }

    public void setDispatcher(String dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Times are kept as raw strings, so comparing or sorting them needs parsing; string order
     * matches time order only when every value uses one fixed-width format, since "9:05" sorts
     * after "10:05".
     */
    public String getBusTime() {
        return busTime;
    }

    public void setBusTime(String busTime) {
        this.busTime = busTime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
