/*
 * Wraps the reply to a maintenance message request: result, recontent and version strings around a
 * MaintainMsgResponseBody that holds the message list.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;

/**
 * 车辆保养响应报文
 */
public class MaintainMsgResponseBean implements Serializable {
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    private String result;

    public String getRecontent() {
        return recontent;
    }

    public void setRecontent(String recontent) {
        this.recontent = recontent;
    }

    private String recontent;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    private String version;

    public MaintainMsgResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(MaintainMsgResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * Null until set, so reaching the messages through getResponseBody().getMaintainMsgList() can
     * hit null at either step.
     */
    private MaintainMsgResponseBody responseBody;

    @Override
    public String toString() {
        // Appends the body through its toString. MaintainMsgResponseBody does not override it, so
        // only its class name and identity hash appear.
        return "MaintainMsgResponseBean{" +
                "result='" + result + '\'' +
                ", recontent='" + recontent + '\'' +
                ", version='" + version + '\'' +
                ", responseBody=" + responseBody +
                '}';
    }
}
