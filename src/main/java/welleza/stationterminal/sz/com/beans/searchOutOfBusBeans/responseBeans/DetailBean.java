package welleza.stationterminal.sz.com.beans.searchOutOfBusBeans.responseBeans;

import java.io.Serializable;

/**
 * One time slot of a ChildrenBean: the slot (integer text) and its departures (numeric text).
 */
public class DetailBean implements Serializable {
    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
