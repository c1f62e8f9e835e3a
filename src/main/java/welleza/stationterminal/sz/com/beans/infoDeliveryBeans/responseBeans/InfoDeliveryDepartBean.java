/*
 * Holds one department of the information-delivery list with two separate selection flags. Being
 * Serializable lets a department object be passed on whole through Java serialization.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans;

import java.io.Serializable;

/**
 * 信息发布的部门
 */
public class InfoDeliveryDepartBean implements Serializable {
    private String departName;
    private boolean checked;
    /**
     * A second flag apart from checked. Both start false, and nothing here keeps them in step, so
     * each must be set on its own.
     */
    private boolean currentChecked;

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isCurrentChecked() {
        return currentChecked;
    }

    public void setCurrentChecked(boolean currentChecked) {
        this.currentChecked = currentChecked;
    }
}
