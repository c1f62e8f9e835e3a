/*
 * Groups a token string, two int values and a line name for a dispatch-log query. Each field is
 * read and written only through its plain getter and setter, with no checks or logic.
 */
package welleza.stationterminal.sz.com.beans.dispatchLogBeans.requestBeans;

public class DispatchLogRequestBean {
    private String tokenId;
    /**
     * An int field starts at 0, so an unset item_index or page_count cannot be told apart from one
     * explicitly set to 0.
     */
    private int item_index;
    private int page_count;
    private String line_name;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public int getItem_index() {
        return item_index;
    }

    public void setItem_index(int item_index) {
        this.item_index = item_index;
    }

    public int getPage_count() {
        return page_count;
    }

    public void setPage_count(int page_count) {
        this.page_count = page_count;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }
}
