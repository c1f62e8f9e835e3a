/*
 * Wraps result, recontent and version strings around a DrivingRecordMsgResponseBody that holds the
 * department and bus data. Accessors store and return fields unchanged, and unset fields are null.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.responseBeans;

import java.io.Serializable;

public class DrivingRecordMsgResponseBean implements Serializable{
    private String result;
    private String recontent;
    private String version;
    /**
     * Java serialization writes this body together with the wrapper, so the body's class must be
     * serializable too, which DrivingRecordMsgResponseBody is.
     */
    private DrivingRecordMsgResponseBody responseBody;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DrivingRecordMsgResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(DrivingRecordMsgResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
