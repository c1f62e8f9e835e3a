/*
 * Holds one station's latitude and longitude as text, which must be parsed as numbers before use
 * as coordinates. Being Serializable lets a list of them be passed on through Java serialization.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;

/**
 * One station of the line of a track playback.
 */
public class SearchHistoryLineBean implements Serializable {
    private String stationLat;
    private String stationLon;

    public String getStationLat() {
        return stationLat;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public String getStationLon() {
        return stationLon;
    }

    public void setStationLon(String stationLon) {
        this.stationLon = stationLon;
    }
}
