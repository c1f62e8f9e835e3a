/*
 * Payload of the kilometre reply: the current node's level, name, organisation type and its own
 * kilometre figures, plus a list of per-group GroupKLResultBean rows. All values are strings, so
 * levels compare as text, and no field is derived from another here.
 */
package welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class KilometersMsgResponseBody implements Serializable{

	/**
	 * Held as a String, so a level of 3 is "3" and checks need string equality or parsing;
	 * compared as text, "10" sorts before "2".
	 */
	private String currLevel;                      //当前代码登录级别 : 0代表集团，1代表分公司，2以后代表营运车队
	private String currGroupName;                  //本节点名称
	private String currDepartLevel;                //组织机构类别：0是集团,1是分公司,2是车队
	private String currNonoperationKM;             //本节点非营运公里数
	private String currOperationKM;                //本节点营运公里数
	private String currTotalOperationKM;           //营运总公里数
	private String currRateKM;                     //营运公里比例
	/**
	 * Per-group rows, null until set and returned as the same list reference, so edits through the
	 * getter change this body.
	 */
	private List<GroupKLResultBean> groupKLResultList;

	public String getCurrNonoperationKM() {
		return currNonoperationKM;
	}

	public void setCurrNonoperationKM(String currNonoperationKM) {
		this.currNonoperationKM = currNonoperationKM;
	}
	
	public String getCurrOperationKM() {
		return currOperationKM;
	}

	public void setCurrOperationKM(String currOperationKM) {
		this.currOperationKM = currOperationKM;
	}
	
	public String getCurrLevel() {
		return currLevel;
	}
	public void setCurrLevel(String currLevel) {
		this.currLevel = currLevel;
	}
	public List<GroupKLResultBean> getGroupKLResultList() {
		return groupKLResultList;
	}
	public void setGroupKLResultList(List<GroupKLResultBean> groupKLResultList) {
		this.groupKLResultList = groupKLResultList;
	}

	public String getCurrGroupName() {
		return currGroupName;
	}

	public void setCurrGroupName(String currGroupName) {
		this.currGroupName = currGroupName;
	}

	public String getCurrDepartLevel() {
		return currDepartLevel;
	}

	public void setCurrDepartLevel(String currDepartLevel) {
		this.currDepartLevel = currDepartLevel;
	}

	public String getCurrTotalOperationKM() {
		return currTotalOperationKM;
	}

	public void setCurrTotalOperationKM(String currTotalOperationKM) {
		this.currTotalOperationKM = currTotalOperationKM;
	}

	public String getCurrRateKM() {
		return currRateKM;
	}

	public void setCurrRateKM(String currRateKM) {
		this.currRateKM = currRateKM;
	}
}
