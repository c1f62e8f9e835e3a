/*
 * Groups MaintainPerBean entries under an operaterGroupName and keeps a selection flag for the
 * group that is separate from its members' flags.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;
import java.util.List;

public class MaintainPerGroupBean implements Serializable {
    private String operaterGroupName;

    public List<MaintainPerBean> getOperaterList() {
        return operaterList;
    }

    public void setOperaterList(List<MaintainPerBean> operaterList) {
        this.operaterList = operaterList;
    }

    public String getOperaterGroupName() {
        return operaterGroupName;
    }

    public void setOperaterGroupName(String operaterGroupName) {
        this.operaterGroupName = operaterGroupName;
    }

    private List<MaintainPerBean> operaterList;
    /**
     * Starts false. Setting it does not touch any member's perRaidoSelected, so keeping group and
     * member flags in step is left to the caller.
     */
    private boolean groupRaidoSelected = false;

    public boolean isGroupRaidoSelected() {
        return groupRaidoSelected;
    }

    public void setGroupRaidoSelected(boolean groupRaidoSelected) {
        this.groupRaidoSelected = groupRaidoSelected;
    }
}
