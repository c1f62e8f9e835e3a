/*
 * Holds the mileage and the trip count of a statistics reply, both as strings.
 */
package welleza.stationterminal.sz.com.beans.mileageAccountsBeans.responseBeans;

/**
 * 接收回来的里程统计内容
 */

public class MileageAccountsResBody {

    /**
     * 行驶里程
     */
    private String mileage;

    public String getTripNum() {
        return tripNum;
    }

    public void setTripNum(String tripNum) {
        this.tripNum = tripNum;
    }

    /**
     * 趟次
     */
    private String tripNum;

    /**
     * Kept as a string, so any arithmetic on it means parsing first, and an unset value is null.
     */
    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

}
