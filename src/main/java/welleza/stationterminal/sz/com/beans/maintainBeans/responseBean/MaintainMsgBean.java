/*
 * Holds one maintenance message from a response: title, type, date, content, tel, state, name, id
 * and maintainMsgPer, all strings. Identity rests on maintainMsgID alone, because equals and
 * hashCode read only that field. Two beans with the same id therefore count as equal even when
 * every other field differs. This decides how beans behave in sets, as map keys, and in list
 * lookups such as contains or indexOf.
 */
package welleza.stationterminal.sz.com.beans.maintainBeans.responseBean;

import java.io.Serializable;

/**
 * Implements Serializable without an explicit serialVersionUID, so the JVM derives one from the
 * class shape, and adding or removing fields changes it.
 */
public class MaintainMsgBean implements Serializable {
    public String getMaintainMsgTitle() {
        return maintainMsgTitle;
    }

    public void setMaintainMsgTitle(String maintainMsgTitle) {
        this.maintainMsgTitle = maintainMsgTitle;
    }

    private String maintainMsgTitle;

    public String getMaintainMsgType() {
        return maintainMsgType;
    }

    public void setMaintainMsgType(String maintainMsgType) {
        this.maintainMsgType = maintainMsgType;
    }

    private String maintainMsgType;

    public String getMaintainMsgPer() {
        return maintainMsgPer;
    }

    public void setMaintainMsgPer(String maintainMsgPer) {
        this.maintainMsgPer = maintainMsgPer;
    }

    private String maintainMsgPer;

    public String getMaintainMsgDate() {
        return maintainMsgDate;
    }

    public void setMaintainMsgDate(String maintainMsgDate) {
        this.maintainMsgDate = maintainMsgDate;
    }

    private String maintainMsgDate;


    public String getMaintainMsgContent() {
        return maintainMsgContent;
    }

    public void setMaintainMsgContent(String maintainMsgContent) {
        this.maintainMsgContent = maintainMsgContent;
    }

    private String maintainMsgContent;

    public String getMaintainMsgTel() {
        return maintainMsgTel;
    }

    public void setMaintainMsgTel(String maintainMsgTel) {
        this.maintainMsgTel = maintainMsgTel;
    }

    private String maintainMsgTel;

    public String getMaintainMsgState() {
        return maintainMsgState;
    }

    public void setMaintainMsgState(String maintainMsgState) {
        this.maintainMsgState = maintainMsgState;
    }

    private String maintainMsgState;

    public String getMaintainMsgName() {
        return maintainMsgName;
    }

    public void setMaintainMsgName(String maintainMsgName) {
        this.maintainMsgName = maintainMsgName;
    }

    private String maintainMsgName;

    public String getMaintainMsgID() {
        return maintainMsgID;
    }

    public void setMaintainMsgID(String maintainMsgID) {
        this.maintainMsgID = maintainMsgID;
    }

    private String maintainMsgID;

    /**
     * Prints every field with the id first, which is not the declaration order, so log output does
     * not follow the source layout.
     */
    @Override
    public String toString() {
        return "MaintainMsgBean{" +
                "maintainMsgID='" + maintainMsgID + '\'' +
                ", maintainMsgTitle='" + maintainMsgTitle + '\'' +
                ", maintainMsgType='" + maintainMsgType + '\'' +
                ", maintainMsgPer='" + maintainMsgPer + '\'' +
                ", maintainMsgDate='" + maintainMsgDate + '\'' +
                ", maintainMsgContent='" + maintainMsgContent + '\'' +
                ", maintainMsgTel='" + maintainMsgTel + '\'' +
                ", maintainMsgName='" + maintainMsgName + '\'' +
                ", maintainMsgState='" + maintainMsgState + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // MaintainMsgBean, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        MaintainMsgBean that = (MaintainMsgBean) o;

        // Two null ids compare equal, but a null id against a non-null one gives false: ids "7"
        // and "7" are equal, while "7" and null are not.
        return maintainMsgID != null ? maintainMsgID.equals(that.maintainMsgID) : that.maintainMsgID == null;

    }

    @Override
    public int hashCode() {
        // Mirrors equals, so a null id hashes to 0 and equal ids give equal hash codes. Changing
        // the id while the bean sits in a hash-based collection would leave it in the wrong
        // bucket.
        return maintainMsgID != null ? maintainMsgID.hashCode() : 0;
    }
}
