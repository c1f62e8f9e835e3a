/*
 * Holds the body of a repair-list response: day and month strings, a bus name, a total count and
 * the repair orders. Each field starts null and has a plain getter/setter pair with no checks or
 * copying.
 */
package welleza.stationterminal.sz.com.beans.repairBeans.responseBean;

import java.util.List;

import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;

public class RepairListResponseBodyBean {
    private String ymd;
    private String ym;
    private String bus_name;
    /**
     * Boxed Integer, so it stays null until set, and unboxing it to int before a null check throws
     * NullPointerException.
     */
    private Integer sumCount;
    private List<RepairOrder> orderList;

    public String getYmd() {
        return ymd;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    public String getBus_name() {
        return bus_name;
    }

    public void setBus_name(String bus_name) {
        this.bus_name = bus_name;
    }

    public String getYm() {
        return ym;
    }

    public void setYm(String ym) {
        this.ym = ym;
    }

    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    public List<RepairOrder> getOrderList() {
        return orderList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getOrderList.
     */
    public void setOrderList(List<RepairOrder> orderList) {
        this.orderList = orderList;
    }
}
