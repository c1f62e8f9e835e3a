/*
 * Leaf of the CompanyBean to FleetBean tree, holding only a name string with plain accessors.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;

/**
 * 线路集合
 */
public class NextDateName implements Serializable{

    private String nextDataName;

    public String getNextDataName() {
        return nextDataName;
    }

    public void setNextDataName(String nextDataName) {
        this.nextDataName = nextDataName;
    }
}
