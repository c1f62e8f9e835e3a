/*
 * Holds the MaintainMsgBean entries of a maintenance reply, storing and returning the same list
 * reference with no copy.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;
import java.util.List;

public class MaintainMsgResponseBody implements Serializable {
    public List<MaintainMsgBean> getMaintainMsgList() {
        return maintainMsgList;
    }

    public void setMaintainMsgList(List<MaintainMsgBean> maintainMsgList) {
        this.maintainMsgList = maintainMsgList;
    }

    /**
     * Null until set.
     */
    private List<MaintainMsgBean> maintainMsgList;
}
