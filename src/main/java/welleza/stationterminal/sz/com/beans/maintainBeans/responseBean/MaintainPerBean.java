/*
 * Holds one operator entry, its operaterName plus a flag for whether it is selected.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;

public class MaintainPerBean implements Serializable{
    private String operaterName;
    /**
     * Starts false, so a new entry is unselected until setPerRaidoSelected(true) is called.
     * toString prints both fields.
     */
    private boolean perRaidoSelected = false;

    @Override
    public String toString() {
        return "MaintainPerBean{" +
                "operaterName='" + operaterName + '\'' +
                ", perRaidoSelected=" + perRaidoSelected +
                '}';
    }

    public String getOperaterName() {
        return operaterName;
    }

    public void setOperaterName(String operaterName) {
        this.operaterName = operaterName;
    }

    public boolean isPerRaidoSelected() {
        return perRaidoSelected;
    }

    public void setPerRaidoSelected(boolean perRaidoSelected) {
        this.perRaidoSelected = perRaidoSelected;
    }

}
