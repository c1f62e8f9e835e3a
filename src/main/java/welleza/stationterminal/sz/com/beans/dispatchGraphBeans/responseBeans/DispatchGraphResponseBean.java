/*
 * Serializable response envelope for the dispatch graph, with result, recontent and version
 * strings and a DispatchGraphResponseBody. It has the same shape as BusGraphResponseBean but a
 * different body type.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;

public class DispatchGraphResponseBean implements Serializable {
    private String result;
    private String recontent;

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



    private String version;
    /**
     * Default Java serialization writes this field too, and it fails if a non-null body object is
     * not itself serializable.
     */
    private DispatchGraphResponseBody responseBody;

    public DispatchGraphResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(DispatchGraphResponseBody responseBody) {
        this.responseBody = responseBody;
    }



}
