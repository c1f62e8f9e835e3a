/*
 * Holds the list of DispatchLogBean entries; the setter stores the given list reference and the
 * getter returns that same list, so changes made through it are seen here.
 */
package welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class DispatchLogResponseBody implements Serializable {
    private List<DispatchLogBean> logList;

    public List<DispatchLogBean> getLogList() {
        return logList;
    }

    public void setLogList(List<DispatchLogBean> logList) {
        this.logList = logList;
    }
}
