/*
 * Reply body pairing a structure string with a list of DispatchOrderBean entries, the list null
 * until set; it is not Serializable, so it cannot go into an Intent extra as is.
 */
package welleza.stationterminal.sz.com.beans.dispatchOrderBeans.responseBeans;

import java.util.List;

public class DispatchOrderResBody {
    private String structure;
    private List<DispatchOrderBean> contentList;

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public List<DispatchOrderBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<DispatchOrderBean> contentList) {
        this.contentList = contentList;
    }
}
