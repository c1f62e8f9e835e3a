/*
 * Wraps the repair work order list reply as a result code plus a RepairListResponseBodyBean
 * payload. The payload stays null until set, so result should be checked before the body is read.
 */
package welleza.stationterminal.sz.com.beans.repairBeans.responseBean;

/**
 * 维修工单列表应答报文
 */
public class RepairListResponseBean {

    private String result;
    private RepairListResponseBodyBean responseBody;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public RepairListResponseBodyBean getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(RepairListResponseBodyBean responseBody) {
        this.responseBody = responseBody;
    }
}
