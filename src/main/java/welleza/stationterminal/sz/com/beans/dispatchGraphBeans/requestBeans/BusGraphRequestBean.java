/*
 * Holds token, line id and direction as strings; the accepted direction values are not fixed here,
 * so whatever the caller sets is passed on unchanged.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.requestBeans;

/**
 * 线路车辆请求：线路、上下行
 */
public class BusGraphRequestBean {
    private String tokenId;
    private String lineId;
    private String direction;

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

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
