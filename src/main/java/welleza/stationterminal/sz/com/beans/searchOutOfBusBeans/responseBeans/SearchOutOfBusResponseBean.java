/*
 * Wraps one out-of-service-bus search reply as a result string, a recontent string, a version
 * string and a SearchOutOfBusResponseBody that carries the grade tree. All four fields are plain
 * stored values with no checks.
 */
package welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans;

import java.io.Serializable;

/**
 * Java serialization of this bean also writes out the body it holds; SearchOutOfBusResponseBody
 * and ChildrenBean both implement Serializable as well.
 */
public class SearchOutOfBusResponseBean implements Serializable {
    private String result;
    private String recontent;
    private String version;
    private SearchOutOfBusResponseBody responseBody;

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

    public SearchOutOfBusResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(SearchOutOfBusResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
