/*
 * Wraps a bus search reply: result, recontent and version strings, plus a SearchBusMsgResponseBody
 * payload. Fields are set only through the setters and hold null until then, so responseBody
 * should be null-checked before its contents are read.
 */
package welleza.stationterminal.sz.com.beans.searchBusBeans.responseBeans;

public class SearchBusMsgResponseBean {
    private String result;
    private String recontent;
    private String version;
    private SearchBusMsgResponseBody responseBody;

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

    public SearchBusMsgResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(SearchBusMsgResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
