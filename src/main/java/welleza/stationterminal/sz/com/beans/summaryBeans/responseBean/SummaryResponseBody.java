/*
 * Carries the daily operating summary: income, mileage, plan and real bus counts, and late,
 * mileage and on-time figures, most of them paired with day-over-day and week-over-week
 * companions. Every field is a String that is stored and returned unchanged, so units, decimals
 * and sign are whatever the sender produced. Callers must parse a value before doing any
 * arithmetic and must handle a failed parse themselves.
 */
package welleza.stationterminal.sz.com.beans.summaryBeans.responseBean;

public class SummaryResponseBody {
    private String income; //营运收入
    /**
     * Total mileage is kept apart from operatingKM and nonoperatingKM further down; the class does
     * not check whether the two parts add up to this total.
     */
    private String kilometers; //行驶里程
    private String planBusNum; //计划发车班次数
    private String realBusNum; //实际发车班次数
    /**
     * Like its neighbours, this value has no conversion or validation here.
     */
    private String thousandKilometers;
    /**
     * From here on, each metric takes three separate fields: the value itself, a _YD companion and
     * a _LW companion. They are set one by one, so nothing keeps the three consistent with each
     * other.
     */
    private String realBusNum_YD; //实际发车班次数（与昨日相比）
    private String realBusNum_LW; //实际发车班次数（与上周相比）
    private String departNum; //晚点数
    private String departNum_YD; //晚点数（与昨日相比）
    private String departNum_LW; //晚点数（与上周相比）
    private String operatingKM; //营运里程
    private String operatingKM_YD; //营运里程（与昨日相比）
    private String operatingKM_LW; //营运里程（与上周相比）
    private String nonoperatingKM; //非营运里程
    private String nonoperatingKM_YD; //非营运里程（与昨日相比）
    private String nonoperatingKM_LW; //非营运里程（与上周相比）
    /**
     * The rate is text; whether it reads like "95" or "95%" depends entirely on the sender, so
     * check the format before parsing it.
     */
    private String onTimeRate; //准点率
    private String onTimeRate_YD; //准点率（与昨日相比）
    private String onTimeRate_LW; //准点率（与上周相比）

    /**
     * Accessor names copy each field name verbatim, including the underscore suffixes, so
     * getRealBusNum_YD maps to a property named realBusNum_YD.
     */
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

    public String getThousandKilometers() {
        return thousandKilometers;
    }

    public void setThousandKilometers(String thousandKilometers) {
        this.thousandKilometers = thousandKilometers;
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

    public String getNonoperatingKM() {
        return nonoperatingKM;
    }

    public void setNonoperatingKM(String nonoperatingKM) {
        this.nonoperatingKM = nonoperatingKM;
    }

    public String getNonoperatingKM_YD() {
        return nonoperatingKM_YD;
    }

    public void setNonoperatingKM_YD(String nonoperatingKM_YD) {
        this.nonoperatingKM_YD = nonoperatingKM_YD;
    }

    public String getNonoperatingKM_LW() {
        return nonoperatingKM_LW;
    }

    public void setNonoperatingKM_LW(String nonoperatingKM_LW) {
        this.nonoperatingKM_LW = nonoperatingKM_LW;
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
}
