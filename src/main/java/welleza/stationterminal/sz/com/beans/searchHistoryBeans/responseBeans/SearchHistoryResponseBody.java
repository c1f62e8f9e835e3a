/*
 * Holds a history reply's two lists: stationList of SearchHistoryLineBean entries and gpsarray of
 * SearchHistoryBusBean points. The lists are independent, and neither their lengths nor their
 * order is checked against each other.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class SearchHistoryResponseBody  implements Serializable{

    private List<SearchHistoryLineBean> stationList;
    private List<SearchHistoryBusBean> gpsarray;

    public List<SearchHistoryLineBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<SearchHistoryLineBean> stationList) {
        this.stationList = stationList;
    }

    public List<SearchHistoryBusBean> getGpsarray() {
        return gpsarray;
    }

    public void setGpsarray(List<SearchHistoryBusBean> gpsarray) {
        this.gpsarray = gpsarray;
    }
}
