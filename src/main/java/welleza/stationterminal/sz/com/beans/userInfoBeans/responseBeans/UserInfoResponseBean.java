/*
 * Wraps a user-info reply as result, recontent and version strings plus a UserInfoResponseBody
 * payload, each kept as set, with no checks.
 */
package welleza.stationterminal.sz.com.beans.userInfoBeans.responseBeans;

public class UserInfoResponseBean {
    private String result;
    private String recontent;
    private String version;
    /**
     * The payload is null until setResponseBody is called; the result and recontent strings are
     * carried in separate fields alongside it.
     */
    private UserInfoResponseBody responseBody;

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

    public UserInfoResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(UserInfoResponseBody responseBody) {
        this.responseBody = responseBody;
    }

}
