/*
 * Wraps an on-time-rate reply in four parts: result, recontent and version strings, plus an
 * OntimeRateResBody payload. Each field starts as null and changes only through its setter, so
 * readers should check responseBody before reaching into it.
 */
package welleza.stationterminal.sz.com.beans.ontimeRateBeans.responseBean;

public class OntimeRateResBean {
    private String result;
    private String recontent;
    private String version;
    private OntimeRateResBody responseBody;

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

    public OntimeRateResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(OntimeRateResBody responseBody) {
        this.responseBody = responseBody;
    }
}
