/*
 * Serves as the envelope for search results: result, recontent and version text plus a
 * KnowSearchResBody holding the result list, with accessors that only store and return values.
 */
package welleza.stationterminal.sz.com.beans.knowledgeBaseBeans.responseBean.KnowSearchResponse;

public class KnowSearchResBean
{
    private String result;
    private String recontent;
    private String version;
    /**
     * Null until set, so reaching the result list takes two null checks: this body and then its
     * dataList.
     */
    private KnowSearchResBody responseBody;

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

    public KnowSearchResBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(KnowSearchResBody responseBody) {
        this.responseBody = responseBody;
    }
}
