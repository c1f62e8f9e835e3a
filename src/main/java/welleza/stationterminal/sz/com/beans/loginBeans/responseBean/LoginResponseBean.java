/*
 * Wraps the login reply as four separate fields: a result code, a message text, a version string
 * and the LoginResponseBody payload. Keeping them apart lets callers check result before reading
 * the body.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

/**
 * 登录返回结果
 */
public class LoginResponseBean {
    private String result;
    private String recontent;
    private String version;
    /**
     * Stays null until set, so a reply without a body must not be dereferenced.
     */
    private LoginResponseBody responseBody;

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

    public LoginResponseBody getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(LoginResponseBody responseBody) {
        this.responseBody = responseBody;
    }
}
