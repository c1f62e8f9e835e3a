/*
 * Serializable pair of a repairer's id and display name with plain getters and setters, so it can
 * travel as an Intent or Bundle extra.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.entity;

import java.io.Serializable;

public class Repairer implements Serializable {

    private String repairerId; // 维修工ID
    private String repairer; // 维修工

    public String getRepairerId() {
        return repairerId;
    }

    public void setRepairerId(String repairerId) {
        this.repairerId = repairerId;
    }

    public String getRepairer() {
        return repairer;
    }

    public void setRepairer(String repairer) {
        this.repairer = repairer;
    }
}
