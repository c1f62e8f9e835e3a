package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;

/**
 * One bus of GetBusNumResponseBody's list.
 */
public class GetBusNumBean implements Serializable {
}
