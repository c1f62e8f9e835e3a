package welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans;

import java.io.Serializable;

/**
 * One bus of a list: its number and online status (1 online, 2 offline).
 */
public class BusNumBean implements Serializable {
    private String busName;
    private int status;

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
