/*
 * Holds the body of the bus graph response: a direction string, a list of GraphBusBean entries and
 * a list of NonOperatingType entries.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.util.List;

public class BusGraphResponseBody {
    private String direction;
    /**
     * The setters keep the given list reference and the getters return it unchanged, so a change
     * made through either side shows in both places.
     */
    private List<GraphBusBean> busList;
    private List<NonOperatingType> nonOperatingTypeList;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public List<GraphBusBean> getBusList() {
        return busList;
    }

    public void setBusList(List<GraphBusBean> busList) {
        this.busList = busList;
    }

    public List<NonOperatingType> getNonOperatingTypeList() {
        return nonOperatingTypeList;
    }

    public void setNonOperatingTypeList(List<NonOperatingType> nonOperatingTypeList) {
        this.nonOperatingTypeList = nonOperatingTypeList;
    }
}
