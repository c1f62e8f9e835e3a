/*
 * Carries the fields of a request to read vehicle maintenance messages: v_mid, a token and two
 * paging values, item_index and page_count, all plain strings with matching getters and setters.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.requestBean;

/**
 * 车辆保养读取请求报文
 */
public class MaintainMsgRequestBean{
    private String v_mid;

    public String getV_mid() {
        return v_mid;
    }

    public void setV_mid(String v_mid) {
        this.v_mid = v_mid;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    private String tokenId;

    public String getItem_index() {
        return item_index;
    }

    public void setItem_index(String item_index) {
        this.item_index = item_index;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    /**
     * No field is checked or defaulted, so anything not set before use stays null.
     */
    private String item_index;
    private String page_count;

}
