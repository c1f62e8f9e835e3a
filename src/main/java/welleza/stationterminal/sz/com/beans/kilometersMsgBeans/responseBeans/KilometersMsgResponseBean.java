/*
 * Wraps the kilometre reply in the result, recontent and version envelope, with the figures in a
 * KilometersMsgResponseBody that is null until set.
 */
package welleza.stationterminal.sz.com.beans.kilometersMsgBeans.responseBeans;

import java.io.Serializable;

public class KilometersMsgResponseBean implements Serializable{

	private String result;
    private String recontent;
    private String version;
	/**
	 * Returned by reference from the getter, so the caller shares the same body object.
	 */
	private KilometersMsgResponseBody responseBody;
	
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
	public KilometersMsgResponseBody getResponseBody() {
		return responseBody;
	}
	public void setResponseBody(KilometersMsgResponseBody responseBody) {
		this.responseBody = responseBody;
	}
}
