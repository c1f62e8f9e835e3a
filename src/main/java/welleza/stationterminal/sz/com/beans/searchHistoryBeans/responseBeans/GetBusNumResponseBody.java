/*
 * Holds the reply's list of GetBusNumBean entries. Because it is Serializable, it can only be
 * written out if the list and its elements are serializable too.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class GetBusNumResponseBody  implements Serializable {
    private List<GetBusNumBean> busList;

    public List<GetBusNumBean> getBusList() {
        return busList;
    }

    public void setBusList(List<GetBusNumBean> busList) {
        this.busList = busList;
    }
}
