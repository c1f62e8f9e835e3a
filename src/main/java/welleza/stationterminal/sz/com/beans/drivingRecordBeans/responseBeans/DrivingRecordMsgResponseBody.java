/*
 * Holds a department's type, id and name path, a list of DrivingBusMsgBean entries (one per bus),
 * a list of departBean entries, and three kilometer totals. All values are strings or lists kept
 * exactly as set; no totals are computed here.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class DrivingRecordMsgResponseBody implements Serializable {
    private String departType;
    private String departId;
    private String departNamePath;
    /**
     * Both lists are stored and returned by reference and are null if never set, so check them
     * before iterating.
     */
    private List<DrivingBusMsgBean> busList;
    private List<departBean> departList;
    /**
     * These three totals are stored separately from busList and are never recomputed from it, so
     * they can differ from any sum of the per-bus figures.
     */
    private String currOperationKM;
    private String currNonoperationKM;
    private String totalKilometers;

    public String getTotalKilometers() {
        return totalKilometers;
    }

    public void setTotalKilometers(String totalKilometers) {
        this.totalKilometers = totalKilometers;
    }

    public String getCurrOperationKM() {
        return currOperationKM;
    }

    public void setCurrOperationKM(String currOperationKM) {
        this.currOperationKM = currOperationKM;
    }

    public String getCurrNonoperationKM() {
        return currNonoperationKM;
    }

    public void setCurrNonoperationKM(String currNonoperationKM) {
        this.currNonoperationKM = currNonoperationKM;
    }

    public List<DrivingBusMsgBean> getBusList() {
        return busList;
    }

    public void setBusList(List<DrivingBusMsgBean> busList) {
        this.busList = busList;
    }

    public String getDepartType() {
        return departType;
    }

    public void setDepartType(String departType) {
        this.departType = departType;
    }

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public List<departBean> getDepartList() {
        return departList;
    }

    public void setDepartList(List<departBean> departList) {
        this.departList = departList;
    }

    public String getDepartNamePath() {
        return departNamePath;
    }

    public void setDepartNamePath(String departNamePath) {
        this.departNamePath = departNamePath;
    }

}
