/*
 * Holds a response envelope of three text fields plus a body object. Its getters and setters store
 * and return values unchanged and do no validation.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowDetailResponse;

import java.io.Serializable;

public class KnowDetailResBean implements Serializable
{
    private String result;
    private String recontent;
    private String version;
    /**
     * Stays null until setResponseBody is called, so callers reading detail data should check for
     * null first.
     */
    private KnowDetailResBody responseBody;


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

    public KnowDetailResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(KnowDetailResBody responseBody) {
        this.responseBody = responseBody;
    }
}
