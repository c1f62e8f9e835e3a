/*
 * Holds the list of operator groups from a reply, each a MaintainPerGroupBean.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;
import java.util.List;

public class MaintainPerResponseBody implements Serializable {

    public List<MaintainPerGroupBean> getOperaterGroupList() {
        return operaterGroupList;
    }

    public void setOperaterGroupList(List<MaintainPerGroupBean> operaterGroupList) {
        this.operaterGroupList = operaterGroupList;
    }

    /**
     * Package-private rather than private, so other classes in this package can read or replace
     * the list without the accessors.
     */
    List<MaintainPerGroupBean> operaterGroupList;
}
