/*
 * Wraps an online-rate reply: result and recontent strings, a version, and an OnlineResBody
 * carrying the rate figures, each set and read through plain accessors.
 */
package welleza.stationterminal.sz.com.beans.onlineRateBeans.responseBean;

/**
 * 接收回来的数据格式
 */

public class OnlineResBean {
    private String result;//结果
    private String recontent;//原因
    private String version;//版本号
    private OnlineResBody responseBody;//报文内容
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
    public OnlineResBody getResponseBody() {
        return responseBody;
    }
    /**
     * Takes the body as given with no copy. Until this is called, getResponseBody returns null.
     */
    public void setResponseBody(OnlineResBody responseBody) {
        this.responseBody = responseBody;
    }




}
