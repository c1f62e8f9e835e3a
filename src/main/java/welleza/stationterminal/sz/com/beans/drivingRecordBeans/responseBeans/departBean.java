/*
 * Pairs a department name with its id, both strings; instances fill the department list of
 * DrivingRecordMsgResponseBody.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans;

import java.io.Serializable;

public class departBean implements Serializable {
    private String O_DEPARTNAME;
    private String O_DEPARTID;

    public String getO_DEPARTNAME() {
        return O_DEPARTNAME;
    }

    /**
     * Assigns without "this.", which works only because the parameter differs in case from the
     * field; renaming the parameter to O_DEPARTNAME would make the line assign it to itself.
     */
    public void setO_DEPARTNAME(String o_DEPARTNAME) {
        O_DEPARTNAME = o_DEPARTNAME;
    }

    public String getO_DEPARTID() {
        return O_DEPARTID;
    }

    public void setO_DEPARTID(String o_DEPARTID) {
        O_DEPARTID = o_DEPARTID;
    }
}
