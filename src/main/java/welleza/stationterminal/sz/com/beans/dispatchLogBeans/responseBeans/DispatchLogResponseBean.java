/*
 * Wraps result, recontent and version strings around a DispatchLogResponseBody that carries the
 * log list. Nothing is validated; each getter returns what its setter last stored, or null if it
 * was never set.
 */
package welleza.stationterminal.sz.com.beans.dispatchLogBeans.responseBeans;

import java.io.Serializable;

public class DispatchLogResponseBean implements Serializable {
    private String result;
    private String recontent;
    private String version;
    /**
     * Stays null until set, so a caller must check it before calling getLogList on it.
     */
    private DispatchLogResponseBody responseBody;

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

    public DispatchLogResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(DispatchLogResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
