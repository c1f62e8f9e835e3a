/*
 * Wraps a message-list reply in a shared envelope of result code, detail text and version, with
 * the payload in an InfoDeliveryMsgResponseBody that stays null unless set, so callers must
 * null-check it.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans;

import java.io.Serializable;

public class InfoDeliveryMsgResponseBean  implements Serializable{
	private String result;
    private String recontent;
    private String version;
	/**
	 * Held by reference: the getter returns the same body object, so changes made through it alter
	 * this response.
	 */
	private InfoDeliveryMsgResponseBody responseBody;
	
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getRecontent() {
		return recontent;
	}
	public void setRecontent(String recontent) {
		this.recontent = recontent;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public InfoDeliveryMsgResponseBody getResponseBody() {
		return responseBody;
	}
	public void setResponseBody(
			InfoDeliveryMsgResponseBody responseBody) {
		this.responseBody = responseBody;
	}
	
	
}
