/*
 * Wraps result, recontent and version strings around a DrivingRecordTangciMsgResponseBody that
 * holds the trips. Fields are stored and returned unchanged, and any unset field is null.
 */
package welleza.stationterminal.sz.com.beans.drivingRecordBeans.tangciResponseBeans;

/**
 * Does not implement Serializable even though its body class does, so Java serialization of this
 * wrapper throws NotSerializableException.
 */
public class DrivingRecordTangciMsgResponseBean {
    private String result;
    private String recontent;
    private String version;
    private DrivingRecordTangciMsgResponseBody responseBody;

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

    public DrivingRecordTangciMsgResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(DrivingRecordTangciMsgResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
