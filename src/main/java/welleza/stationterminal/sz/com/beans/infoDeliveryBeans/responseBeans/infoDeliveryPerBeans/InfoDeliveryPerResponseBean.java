/*
 * Envelope for the structure reply, with the same result, recontent and version trio as the other
 * responses, carrying an InfoDeliveryPerResponseBody whose list holds the top-level tree nodes.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans;

import java.io.Serializable;

public class InfoDeliveryPerResponseBean implements Serializable{

	private String result;
    private String recontent;
    private String version;
	/**
	 * Null unless set, so a reply without a body leaves getResponseBody returning null.
	 */
	private InfoDeliveryPerResponseBody responseBody;
	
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
	public InfoDeliveryPerResponseBody getResponseBody() {
		return responseBody;
	}
	public void setResponseBody(
			InfoDeliveryPerResponseBody responseBody) {
		this.responseBody = responseBody;
	}
}
