/*
 * Sits at the middle level of the tree under CompanyBean: a name plus a list of NextDateName
 * leaves, with no ID field of its own.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 车队
 */
public class FleetBean implements Serializable{
    private String nextDataName;
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<NextDateName> nextDataList;

    public String getNextDataName() {
        return nextDataName;
    }

    public void setNextDataName(String nextDataName) {
        this.nextDataName = nextDataName;
    }

    public List<NextDateName> getNextDataList() {
        return nextDataList;
    }

    public void setNextDataList(List<NextDateName> nextDataList) {
        this.nextDataList = nextDataList;
    }
}
