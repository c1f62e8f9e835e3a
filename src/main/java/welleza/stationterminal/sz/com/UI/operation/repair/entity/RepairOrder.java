/*
 * Holds one repair work order as seventeen String properties with plain getters and setters. No
 * field is checked or converted, so every value, including coordinates and times, stays as the
 * exact text that was set.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.entity;

import java.io.Serializable;

/**
 * 维修工单. Serializable, so it can go into an Intent as an extra.
 */
public class RepairOrder implements Serializable {

    /**
     * Every field starts as null and stays null until its setter runs, so readers must handle null
     * for any property.
     */
    private String orderId; // 工单号
    private String busName; // 车辆
    private String type; // 故障类型
    private String org; // 线路
    private String repairTime; // 报修时间
    private String repairer; // 报修人
    private String repairerTel; // 报修人电话
    private String supplier; // 供应商
    /**
     * The status is held as text, and this class does not limit it to known values.
     */
    private String orderType; // 工单状态
    private String number; // 自编号
    private String fleeter; // 车队联系人
    private String fleeterTel; // 车队联系人电话
    private String address; // 地点
    private String faultRemarks; // 故障描述
    private String repairRemarks; // 维修备注
    /**
     * Kept as strings, so code that places the bus on a map has to parse them and deal with empty
     * or malformed text.
     */
    private String busLat; // 纬度
    private String busLon; // 经度

    /**
     * Getters return the stored reference, and setters store whatever they receive, null included,
     * without trimming or validation.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    public String getRepairer() {
        return repairer;
    }

    public void setRepairer(String repairer) {
        this.repairer = repairer;
    }

    public String getRepairerTel() {
        return repairerTel;
    }

    public void setRepairerTel(String repairerTel) {
        this.repairerTel = repairerTel;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFleeter() {
        return fleeter;
    }

    public void setFleeter(String fleeter) {
        this.fleeter = fleeter;
    }

    public String getFleeterTel() {
        return fleeterTel;
    }

    public void setFleeterTel(String fleeterTel) {
        this.fleeterTel = fleeterTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFaultRemarks() {
        return faultRemarks;
    }

    public void setFaultRemarks(String faultRemarks) {
        this.faultRemarks = faultRemarks;
    }

    public String getRepairRemarks() {
        return repairRemarks;
    }

    public void setRepairRemarks(String repairRemarks) {
        this.repairRemarks = repairRemarks;
    }

    public String getBusLat() {
        return busLat;
    }

    public void setBusLat(String busLat) {
        this.busLat = busLat;
    }

    public String getBusLon() {
        return busLon;
    }

    public void setBusLon(String busLon) {
        this.busLon = busLon;
    }
}
