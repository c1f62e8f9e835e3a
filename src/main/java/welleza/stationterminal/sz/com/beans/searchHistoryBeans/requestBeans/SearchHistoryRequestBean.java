/*
 * Holds the parameters of a track playback query: session token, a time window, and the line and
 * bus it concerns, all as plain strings.
 */
package welleza.stationterminal.sz.com.beans.searchHistoryBeans.requestBeans;

/**
 * Request of query/trajectory_history_detail; times as yyyy-MM-dd HH:mm.
 */
public class SearchHistoryRequestBean {
    private String tokenId;
    private String start_time;
    /**
     * Nothing checks that end_time follows start_time or that both match the pattern. Because the
     * pattern is fixed-width with the most significant part first, comparing the two strings with
     * compareTo orders them the same way as the times they name.
     */
    private String end_time;
    private String lineId;
    private String bus_name;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }
}
