/*
 * Id and name pair of a reason, both strings; being Serializable, instances fit into an Intent
 * extra.
 */
package welleza.stationterminal.sz.com.beans.dispatchGraphBeans.responseBeans;

import java.io.Serializable;

/**
 * 非营运原因
 */
public class NonOperatingType implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
