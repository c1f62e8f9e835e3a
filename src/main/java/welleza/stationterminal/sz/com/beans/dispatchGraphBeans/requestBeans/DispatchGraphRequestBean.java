/*
 * Like the bus request minus direction: only a token and a line id, both plain strings left null
 * until set.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.requestBeans;

/**
 * 线路图调度请求：线路
 */
public class DispatchGraphRequestBean {
    private String tokenId;
    private String lineId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }
}
