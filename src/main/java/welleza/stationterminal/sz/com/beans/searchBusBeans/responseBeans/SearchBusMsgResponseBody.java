/*
 * Holds one bus's detail as text: its company, fleet and line, the driver and steward names, a
 * state, the speed and a position. Being Serializable lets a whole detail move as one object.
 */
package welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans;

import java.io.Serializable;

/**
 * One bus's detail from query/get_bus_info; passed on as an Intent extra.
 */
public class SearchBusMsgResponseBody implements Serializable {
    private String company;
    private String fleet;
    private String line;
    private String driver;
    private String steward;
    private String state;
    /**
     * Speed is text too, with no unit recorded here.
     */
    private String speed;
    /**
     * Latitude and longitude are kept as text. Turning them into coordinates with
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * when the field was never set.
     */
    private String latitude;
    private String longitude;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFleet() {
        return fleet;
    }

    public void setFleet(String fleet) {
        this.fleet = fleet;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getSteward() {
        return steward;
    }

    public void setSteward(String steward) {
        this.steward = steward;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
