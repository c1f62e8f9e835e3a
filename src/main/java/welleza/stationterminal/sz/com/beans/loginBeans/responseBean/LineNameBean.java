/*
 * Holds one followed line, its display name and identifier. Being Serializable lets lists of lines
 * be passed along or stored through Java serialization.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;

/**
 * 关注的线路
 */
public class LineNameBean implements Serializable {
    private String lineName;
    private String lineID;

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getLineID() {
        return lineID;
    }

    public void setLineID(String lineID) {
        this.lineID = lineID;
    }
}
