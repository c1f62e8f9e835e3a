/*
 * Payload of the message-list reply: a departType string, the message records and a list of
 * sub-company entries, each returned as the same reference that was set.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans;

import java.io.Serializable;
import java.util.List;

public class InfoDeliveryMsgResponseBody implements Serializable {

	private String departType;
	private List<InfoDeliveryMsgBean> msgList;
	/**
	 * Null until set, since the field has no initializer, so callers iterating it need a null
	 * check.
	 */
	private List<InfoDeliveryDepartBean> subCompanys;
	
	public List<InfoDeliveryMsgBean> getMsgList() {
		return msgList;
	}
	public void setMsgList(List<InfoDeliveryMsgBean> msgList) {
		this.msgList = msgList;
	}
	public String getDepartType() {
		return departType;
	}
	public void setDepartType(String departType) {
		this.departType = departType;
	}
	public List<InfoDeliveryDepartBean> getSubCompanys() {
		return subCompanys;
	}
	public void setSubCompanys(List<InfoDeliveryDepartBean> subCompanys) {
		this.subCompanys = subCompanys;
	}
	
	
}
