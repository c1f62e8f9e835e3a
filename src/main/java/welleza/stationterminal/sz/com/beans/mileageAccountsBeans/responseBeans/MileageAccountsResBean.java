/*
 * Wraps a mileage statistics reply: result, recontent and version strings around a
 * MileageAccountsResBody that carries the mileage and trip count.
 */
package welleza.stationterminal.sz.com.beans.mileageAccountsBeans.responseBeans;

/**
 * 接收回来的数据格式
 */

public class MileageAccountsResBean {
    /**
     * 结果
     */
    private String result;
    public MileageAccountsResBody getResponseBody() {
        return responseBody;
    }

    /**
     * Stores the body reference as given. Until it is set, getResponseBody returns null, so
     * reading the mileage needs a null check first.
     */
    public void setResponseBody(MileageAccountsResBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * 回复的内容
     */
    private String recontent;
    /**
     * 版本号
     */
    private String version;
    /**
     * 报文内容
     */
    private MileageAccountsResBody responseBody;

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


}
