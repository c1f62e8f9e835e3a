/*
 * Holds one message record of five string fields (id, release date, releasing user, that user's
 * display name and content) as a Serializable value, so lists of it can sit inside the
 * Serializable response body.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans;

import java.io.Serializable;

public class InfoDeliveryMsgBean implements Serializable{
    private  String msgId;
    /**
     * Kept as a String, so no date parsing or format check happens here; any format rule lies with
     * whoever fills it.
     */
    private  String releaseDate;
    private  String releaseUser;
    private  String content;
    private  String releaseUserName;
    
	public String getMsgId() {
		return msgId;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public String getReleaseDate() {
		return releaseDate;
	}
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}
	public String getReleaseUser() {
		return releaseUser;
	}
	public void setReleaseUser(String releaseUser) {
		this.releaseUser = releaseUser;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getReleaseUserName() {
		return releaseUserName;
	}
	public void setReleaseUserName(String releaseUserName) {
		this.releaseUserName = releaseUserName;
	}
	
}
