/*
 * Wraps a history search reply: result, recontent and version strings, plus a
 * SearchHistoryResponseBody payload. It implements Serializable, so writing it out also needs the
 * body and everything in it to be serializable. Every field stays null until it is set.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.responseBeans;

import java.io.Serializable;

public class SearchHistoryResponseBean  implements Serializable {
    private String result;
    private String recontent;
    private String version;
    private SearchHistoryResponseBody responseBody;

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

    public SearchHistoryResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(SearchHistoryResponseBody responseBody) {
        this.responseBody = responseBody;
    }

}
