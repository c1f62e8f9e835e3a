/*
 * A station with its name and coordinates kept as strings, so any numeric use of the latitude or
 * longitude needs parsing first. busList starts null and stays so until setBusList, and
 * serializing a station fully needs GraphBusBean to be Serializable as well.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

/**
 * 线路站点：站名、经纬度，以及客户端放入的本站车辆
 */
public class GraphStationBean implements Serializable {
    private String stationName;
    private String stationLat;
    private String stationLon;
    private List<GraphBusBean> busList;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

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

    public List<GraphBusBean> getBusList() {
        return busList;
    }

    public void setBusList(List<GraphBusBean> busList) {
        this.busList = busList;
    }
}
