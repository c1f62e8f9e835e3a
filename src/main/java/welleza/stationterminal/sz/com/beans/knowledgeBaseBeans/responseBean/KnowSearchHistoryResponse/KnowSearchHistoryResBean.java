/*
 * Has the same envelope shape as the detail response, but its body is a KnowSearchHistoryResBody
 * carrying a list of history entries; unlike the detail bean, it does not implement Serializable.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchHistoryResponse;

public class KnowSearchHistoryResBean
{
    private String result;
    private String recontent;
    private String version;
    /**
     * Null until set, so reaching the entries through getResponseBody().getHistoryList() needs a
     * null check at each step.
     */
    private KnowSearchHistoryResBody responseBody;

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

    public KnowSearchHistoryResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(KnowSearchHistoryResBody responseBody) {
        this.responseBody = responseBody;
    }
}
