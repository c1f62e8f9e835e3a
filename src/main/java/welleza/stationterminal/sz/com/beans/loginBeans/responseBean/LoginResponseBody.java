/*
 * Gathers login data in one Serializable object: user and group labels, fleet statistics, enabled
 * modes, followed lines, the company-fleet-line tree of the data range, and session identifiers.
 * Every statistic is held as a String, not a number, so any arithmetic or comparison needs parsing
 * by the caller and must cope with null or non-numeric text. Accessors store and return values
 * unchanged, with no defaults, so every field is null until its setter runs. The list getters
 * return the stored list itself rather than a copy.
 */
package welleza.stationterminal.sz.com.beans.loginBeans.responseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 登录的总内容
 */
public class LoginResponseBody implements Serializable{

    private String userName;// 用户信息

    private String belongGroup;// 所属集团信息

    /**
     * Comparing these counts as strings orders them by character, so "9" sorts after "10"; parse
     * them with Integer.parseInt or similar first, and catch NumberFormatException on empty or
     * malformed text.
     */
    private String totalBus;// 车辆总数
    private String runningBusNum;// 营运车辆数
    private String nonoperatingBusNum;// 非营运车辆
    private String offlineBusNum;// 离线车辆数
    private String planBusNum;// 计划车辆数
    private String realBusNum;// 实际车辆数

    /**
     * These totals use the same text form, and a null here means the value was never set, not
     * zero.
     */
    private String planExecuteBusNum;// 计划执行架次总数
    private String operatingKM;// 营运距离总数
    private String income;// 客流金额
    private String kilometers;// 公里客流
    private String thousandKilometers;// 千公里客流

    /**
     * Each base field here is independent of its suffixed variants; the class does no summing or
     * consistency check between departNum, departNum_YD and departNum_LW.
     */
    private String departNum;// 发站总数
    private String departNum_YD;// 发站——计划趟数
    private String departNum_LW;// 发站——实发趟数

    private String operatingKM_YD;// 营运距离——计划营运里程数
    private String operatingKM_LW;// 营运距离
    private String realBusNum_YD;// 实际车辆数——计划趟数
    private String realBusNum_LW;// 实际车辆数——实发趟数
    /**
     * These are kept apart from totalBus, runningBusNum and nonoperatingBusNum; nothing in this
     * class derives one value from another.
     */
    private String operatioTotalBusNum;//运营车辆总数
    private String realExecuteBusNum;//实发架次总数
    private String pendingOperatioBusNum;//非营运车辆目前有

    /**
     * Rates get no range check or formatting, so whatever text is set comes back unchanged.
     */
    private String onlineRate;//在线率
    private String onlineRateTime;//在线时长
    private String onTimeRate;//准点率
    private String onTimeRate_YD;//准点率——运调
    private String onTimeRate_LW;//准点率

    /**
     * LoginModeBean compares by modeName, so modeList.contains(bean) matches any entry with the
     * same name, including two entries whose names are both null.
     */
    private List<LoginModeBean> modeList;// 模块
    /**
     * Declared as ArrayList rather than List, so setLineList accepts only an ArrayList, and a
     * caller holding another List type must copy it into one first.
     */
    private ArrayList<LineNameBean> lineList;// 关注的线路
    /**
     * Each CompanyBean nests FleetBean children, which nest NextDateName leaves, so walking the
     * whole range takes three loops, each needing a null check on its list.
     */
    private List<CompanyBean> dataRangeList;// 关注的车队内容
    private String tokenId;
    private String orgId;
    private String orgType;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBelongGroup() {
        return belongGroup;
    }

    public void setBelongGroup(String belongGroup) {
        this.belongGroup = belongGroup;
    }

    /**
     * Returns the stored list, so adding or removing modes through it changes this object.
     */
    public List<LoginModeBean> getModeList() {
        return modeList;
    }

    public void setModeList(List<LoginModeBean> modeList) {
        this.modeList = modeList;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getKilometers() {
        return kilometers;
    }

    public void setKilometers(String kilometers) {
        this.kilometers = kilometers;
    }

    public String getNonoperatingBusNum() {
        return nonoperatingBusNum;
    }

    public void setNonoperatingBusNum(String nonoperatingBusNum) {
        this.nonoperatingBusNum = nonoperatingBusNum;
    }

    public String getOfflineBusNum() {
        return offlineBusNum;
    }

    public void setOfflineBusNum(String offlineBusNum) {
        this.offlineBusNum = offlineBusNum;
    }

    public String getPlanBusNum() {
        return planBusNum;
    }

    public void setPlanBusNum(String planBusNum) {
        this.planBusNum = planBusNum;
    }

    public String getRealBusNum() {
        return realBusNum;
    }

    public void setRealBusNum(String realBusNum) {
        this.realBusNum = realBusNum;
    }

    public String getRunningBusNum() {
        return runningBusNum;
    }

    public void setRunningBusNum(String runningBusNum) {
        this.runningBusNum = runningBusNum;
    }

    public String getThousandKilometers() {
        return thousandKilometers;
    }

    public void setThousandKilometers(String thousandKilometers) {
        this.thousandKilometers = thousandKilometers;
    }

    public String getTotalBus() {
        return totalBus;
    }

    public void setTotalBus(String totalBus) {
        this.totalBus = totalBus;
    }

    /**
     * Exposes the concrete ArrayList, so callers may use ArrayList-only methods such as
     * ensureCapacity or clone on it.
     */
    public ArrayList<LineNameBean> getLineList() {
        return lineList;
    }

    public void setLineList(ArrayList<LineNameBean> lineList) {
        this.lineList = lineList;
    }

    /**
     * Returns the live tree root list; edits made through it are visible to every holder of this
     * object.
     */
    public List<CompanyBean> getDataRangeList() {
        return dataRangeList;
    }

    public void setDataRangeList(List<CompanyBean> dataRangeList) {
        this.dataRangeList = dataRangeList;
    }

    public String getPlanExecuteBusNum() {
        return planExecuteBusNum;
    }

    public void setPlanExecuteBusNum(String planExecuteBusNum) {
        this.planExecuteBusNum = planExecuteBusNum;
    }

    public String getOperatingKM() {
        return operatingKM;
    }

    public void setOperatingKM(String operatingKM) {
        this.operatingKM = operatingKM;
    }

    public String getOperatingKM_YD() {
        return operatingKM_YD;
    }

    public void setOperatingKM_YD(String operatingKM_YD) {
        this.operatingKM_YD = operatingKM_YD;
    }

    public String getOperatingKM_LW() {
        return operatingKM_LW;
    }

    public void setOperatingKM_LW(String operatingKM_LW) {
        this.operatingKM_LW = operatingKM_LW;
    }

    public String getRealBusNum_YD() {
        return realBusNum_YD;
    }

    public void setRealBusNum_YD(String realBusNum_YD) {
        this.realBusNum_YD = realBusNum_YD;
    }

    public String getRealBusNum_LW() {
        return realBusNum_LW;
    }

    public void setRealBusNum_LW(String realBusNum_LW) {
        this.realBusNum_LW = realBusNum_LW;
    }

    public String getOperatioTotalBusNum() {
        return operatioTotalBusNum;
    }

    public void setOperatioTotalBusNum(String operatioTotalBusNum) {
        this.operatioTotalBusNum = operatioTotalBusNum;
    }

    public String getRealExecuteBusNum() {
        return realExecuteBusNum;
    }

    public void setRealExecuteBusNum(String realExecuteBusNum) {
        this.realExecuteBusNum = realExecuteBusNum;
    }

    public String getPendingOperatioBusNum() {
        return pendingOperatioBusNum;
    }

    public void setPendingOperatioBusNum(String pendingOperatioBusNum) {
        this.pendingOperatioBusNum = pendingOperatioBusNum;
    }

    public String getDepartNum() {
        return departNum;
    }

    public void setDepartNum(String departNum) {
        this.departNum = departNum;
    }

    public String getDepartNum_YD() {
        return departNum_YD;
    }

    public void setDepartNum_YD(String departNum_YD) {
        this.departNum_YD = departNum_YD;
    }

    public String getDepartNum_LW() {
        return departNum_LW;
    }

    public void setDepartNum_LW(String departNum_LW) {
        this.departNum_LW = departNum_LW;
    }

    public String getOnlineRate() {
        return onlineRate;
    }

    public void setOnlineRate(String onlineRate) {
        this.onlineRate = onlineRate;
    }

    public String getOnlineRateTime() {
        return onlineRateTime;
    }

    public void setOnlineRateTime(String onlineRateTime) {
        this.onlineRateTime = onlineRateTime;
    }

    public String getOnTimeRate() {
        return onTimeRate;
    }

    public void setOnTimeRate(String onTimeRate) {
        this.onTimeRate = onTimeRate;
    }

    public String getOnTimeRate_YD() {
        return onTimeRate_YD;
    }

    public void setOnTimeRate_YD(String onTimeRate_YD) {
        this.onTimeRate_YD = onTimeRate_YD;
    }

    public String getOnTimeRate_LW() {
        return onTimeRate_LW;
    }

    public void setOnTimeRate_LW(String onTimeRate_LW) {
        this.onTimeRate_LW = onTimeRate_LW;
    }

    /**
     * Plain storage for the token, with no copying, masking or clearing done by this class.
     */
    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }
}
