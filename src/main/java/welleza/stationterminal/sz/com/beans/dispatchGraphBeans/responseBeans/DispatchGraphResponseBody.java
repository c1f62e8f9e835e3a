/*
 * Pairs a line name with its list of GraphLineInfoBean entries, null until set; being
 * Serializable, it can go into an Intent or Bundle as long as every GraphLineInfoBean can too.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

/**
 * 线路图调度响应体：线路名与上下行的线路信息
 */
public class DispatchGraphResponseBody implements Serializable {
    private String linename;
    private List<GraphLineInfoBean> graphLineInfoList;

    public String getLinename() {
        return linename;
    }

    public void setLinename(String linename) {
        this.linename = linename;
    }

    public List<GraphLineInfoBean> getGraphLineInfoList() {
        return graphLineInfoList;
    }

    public void setGraphLineInfoList(List<GraphLineInfoBean> graphLineInfoList) {
        this.graphLineInfoList = graphLineInfoList;
    }
}
