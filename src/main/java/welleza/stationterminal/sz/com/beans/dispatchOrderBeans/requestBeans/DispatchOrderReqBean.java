/*
 * Request holding a token and a time string, both null until set; the time's format is not checked
 * here.
 */
package welleza.stationterminal.sz.com.beans.dispatchOrderBeans.requestBeans;

public class DispatchOrderReqBean {
    private String tokenId;
    private String time;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
