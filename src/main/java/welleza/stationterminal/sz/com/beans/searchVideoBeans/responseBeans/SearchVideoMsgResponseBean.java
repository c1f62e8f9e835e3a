/*
 * Wraps a reply whose body is a list of BusNumBean entries, next to a result code and a message
 * text.
 */
package welleza.stationterminal.sz.com.beans.searchVideoBeans.responseBeans;

import java.util.List;

/**
 * Envelope of query/get_bus_status_info, whose responseBody is a list of buses.
 */
public class SearchVideoMsgResponseBean {
    private String result;
    private String recontent;
    /**
     * Null until set, so an empty reply and a missing body are different cases: check for null
     * before iterating or reading size().
     */
    private List<BusNumBean> responseBody;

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

    public List<BusNumBean> getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(List<BusNumBean> responseBody) {
        this.responseBody = responseBody;
    }
}
