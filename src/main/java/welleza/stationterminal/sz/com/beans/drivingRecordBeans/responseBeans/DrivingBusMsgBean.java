/*
 * Describes one bus in a driving record: its name, id and driver, plus three kilometer figures,
 * all stored as strings through plain accessors.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives one from the class
 * shape, and adding or removing fields changes it.
 */
public class DrivingBusMsgBean implements Serializable {
    private String busName;
    private String busId;
    /**营运公里*/
    private String businessKilometers;
    /**非营运公里*/
    private String nonoperatingKilometers;
    /**司机*/
    private String driver;
    /**总公里数*/
    private String sumKilometers;

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getBusId() {
        return busId;
    }

    public void setBusId(String busId) {
        this.busId = busId;
    }

    /**
     * Kilometer values come back as the stored strings; turning them into numbers, for example
     * Double.parseDouble("12.5"), is left to the caller, which must also handle null or
     * non-numeric text.
     */
    public String getBusinessKilometers() {
        return businessKilometers;
    }

    public void setBusinessKilometers(String businessKilometers) {
        this.businessKilometers = businessKilometers;
    }

    public String getNonoperatingKilometers() {
        return nonoperatingKilometers;
    }

    public void setNonoperatingKilometers(String nonoperatingKilometers) {
        this.nonoperatingKilometers = nonoperatingKilometers;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    /**
     * Nothing here derives sumKilometers from the other two figures; it holds whatever was set, so
     * it need not equal their sum.
     */
    public String getSumKilometers() {
        return sumKilometers;
    }

    public void setSumKilometers(String sumKilometers) {
        this.sumKilometers = sumKilometers;
    }
}
