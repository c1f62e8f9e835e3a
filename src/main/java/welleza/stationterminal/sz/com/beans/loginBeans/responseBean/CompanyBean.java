/*
 * Forms the top level of a three-level tree, where CompanyBean holds FleetBean children and those
 * hold NextDateName leaves; this is the only level that carries an ID besides a name.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 分公司
 */
public class CompanyBean  implements Serializable{
    private String nextDataID;
    private String nextDataName;
    /**
     * Stored and returned by reference, and null until set, so walking the children needs a null
     * check.
     */
    private List<FleetBean> nextDataList;

    public String getNextDataName() {
        return nextDataName;
    }

    public void setNextDataName(String nextDataName) {
        this.nextDataName = nextDataName;
    }

    public List<FleetBean> getNextDataList() {
        return nextDataList;
    }

    public void setNextDataList(List<FleetBean> nextDataList) {
        this.nextDataList = nextDataList;
    }

    public String getNextDataID() {
        return nextDataID;
    }

    public void setNextDataID(String nextDataID) {
        this.nextDataID = nextDataID;
    }
}
