/*
 * Wraps a summary reply as a result code and a SummaryResponseBody payload. The payload stays null
 * until set, so check result first.
 */
package welleza.stationterminal.sz.com.beans.summaryBeans.responseBean;

public class SummaryResponseBean {
    private String result;
    private SummaryResponseBody responseBody;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public SummaryResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(SummaryResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
