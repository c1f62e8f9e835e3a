/*
 * Holds one group's kilometre figures (operating, total operating, rate and non-operating) beside
 * its id and name, all as strings, and serves as an entry in KilometersMsgResponseBody's
 * groupKLResultList.
 */
package welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans;

import java.io.Serializable;

public class GroupKLResultBean implements Serializable{

	/**
	 * Identifies the group this row belongs to; nothing here checks that it matches groupName.
	 */
	private String groupId;
	private String groupName;
	private String operationKilometers;    //营运公里数
	private String totalOperationKM ;	   //营运总公里数
	/**
	 * Stored as text like the other figures, so any arithmetic needs parsing first; nothing here
	 * computes the rate from the other fields, it holds whatever string is set.
	 */
	private String rateKilometers;		   //营运公里比例
	private String nonoperatingKilometers; //非营运公里数
	
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public String getGroupId() {
		return groupId;
	}
	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
	public String getOperationKilometers() {
		return operationKilometers;
	}
	public void setOperationKilometers(String operationKilometers) {
		this.operationKilometers = operationKilometers;
	}
	public String getNonoperatingKilometers() {
		return nonoperatingKilometers;
	}
	public void setNonoperatingKilometers(String nonoperatingKilometers) {
		this.nonoperatingKilometers = nonoperatingKilometers;
	}
	public String getTotalOperationKM() {
		return totalOperationKM;
	}
	public void setTotalOperationKM(String totalOperationKM) {
		this.totalOperationKM = totalOperationKM;
	}
	public String getRateKilometers() {
		return rateKilometers;
	}
	public void setRateKilometers(String rateKilometers) {
		this.rateKilometers = rateKilometers;
	}
}
