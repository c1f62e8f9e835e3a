/*
 * Holds the parameters for a page of repair work orders: session token, user name, type filter and
 * the paging pair of index and count.
 */
package welleza.stationterminal.sz.com.beans.repairBeans.requestBean;

/**
 * 维修工单列表请求报文
 */
public class RepairListRequestBean {

    private String tokenId;
    private String userName;
    private String type;
    /**
     * Both index and count are strings, so paging numbers must be turned into text before they are
     * set. Nothing here checks that they are numeric.
     */
    private String index;
    private String count;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
