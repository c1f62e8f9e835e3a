/*
 * Holds the list of TangciList trip entries; the list reference is stored and returned as given,
 * and it is null until set.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans;

import java.io.Serializable;
import java.util.List;

public class DrivingRecordTangciMsgResponseBody implements Serializable {
    private List<TangciList> tripList;

    public List<TangciList> getTripList() {
        return tripList;
    }

    public void setTripList(List<TangciList> tripList) {
        this.tripList = tripList;
    }
}
