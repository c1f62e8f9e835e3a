/*
 * Carries request parameters as two strings and two ints, each stored and returned by its accessor
 * unchanged, with no validation.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.requestBeans;

public class InfoDeliveryRequestBean {

	private  String tokenId;
	private  String v_mid;
	/**
	 * Both ints default to 0 when their setters are never called, so an unset request reads 0 here
	 * rather than an absent value.
	 */
	private  int item_index;
	private  int page_count;
	public String getV_mid() {
		return v_mid;
	}
	public void setV_mid(String v_mid) {
		this.v_mid = v_mid;
	}
	public String getTokenId() {
		return tokenId;
	}
	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}
	public int getItem_index() {
		return item_index;
	}
	public void setItem_index(int item_index) {
		this.item_index = item_index;
	}
	public int getPage_count() {
		return page_count;
	}
	public void setPage_count(int page_count) {
		this.page_count = page_count;
	}
	
	
}
