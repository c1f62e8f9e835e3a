/*
 * Holds the two parameters for listing repairers, the session token and the user name. Each is a
 * plain string left null until its setter is called.
 */
package welleza.stationterminal.sz.com.beans.repairBeans.requestBean;

/**
 * 维修工列表请求报文
 */
public class RepairerListRequestBean {

    private String tokenId;
    private String userName;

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
}
