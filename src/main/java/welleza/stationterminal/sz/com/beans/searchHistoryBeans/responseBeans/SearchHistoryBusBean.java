/*
 * Holds one historical GPS point for a bus: longitude, latitude and a creation time. All three are
 * Strings stored unparsed, so callers must convert the coordinates and time themselves and handle
 * null or malformed text.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;

public class SearchHistoryBusBean  implements Serializable{
    private String busLon;
    private String busLat;
    private String GPSCreateTime;

    public String getBusLon() {
        return busLon;
    }

    public void setBusLon(String busLon) {
        this.busLon = busLon;
    }

    public String getBusLat() {
        return busLat;
    }

    public void setBusLat(String busLat) {
        this.busLat = busLat;
    }

    public String getGPSCreateTime() {
        return GPSCreateTime;
    }

    public void setGPSCreateTime(String GPSCreateTime) {
        this.GPSCreateTime = GPSCreateTime;
    }
}
