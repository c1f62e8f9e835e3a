/*
 * Carries the data for a bus dispatch update: bus number, line id, the old and new state, the old
 * and new planned send time, a non-operating type and a token id. Every field is a String with a
 * plain getter and setter. None of them is checked, so any field left unset stays null.
 */
package welleza.stationterminal.sz.com.beans.diapatchBusUpdate.requestBeans;

import java.io.Serializable;

public class DispatchBusUpdateRequestBeans implements Serializable {
    private String bus_num;


    private String lineId;

    public String getBus_num() {
        return bus_num;
    }

    public void setBus_num(String bus_num) {
        this.bus_num = bus_num;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getOld_state() {
        return old_state;
    }

    public void setOld_state(String old_state) {
        this.old_state = old_state;
    }

    public String getNew_state() {
        return new_state;
    }

    public void setNew_state(String new_state) {
        this.new_state = new_state;
    }

    public String getOldPlanBusSendTime() {
        return oldPlanBusSendTime;
    }

    public void setOldPlanBusSendTime(String oldPlanBusSendTime) {
        this.oldPlanBusSendTime = oldPlanBusSendTime;
    }

    public String getNewPlanBusSendTime() {
        return newPlanBusSendTime;
    }

    public void setNewPlanBusSendTime(String newPlanBusSendTime) {
        this.newPlanBusSendTime = newPlanBusSendTime;
    }

    public String getNonOperatingType() {
        return nonOperatingType;
    }

    public void setNonOperatingType(String nonOperatingType) {
        this.nonOperatingType = nonOperatingType;
    }

    private String old_state;
    private String new_state;

    /**
     * Both the previous and the new planned send time are kept, like the two states above, so one
     * request holds the value before and after the change.
     */
    private String oldPlanBusSendTime;
    private String newPlanBusSendTime;

    private String nonOperatingType;
    /**
     * Nothing in this class requires tokenId to be set.
     */
    private String tokenId;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
