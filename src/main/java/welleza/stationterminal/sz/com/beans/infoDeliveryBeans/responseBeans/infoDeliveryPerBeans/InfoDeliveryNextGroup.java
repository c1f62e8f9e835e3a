/*
 * Forms a tree node with an id, the ID and name of a next element, a sign flag string and a list
 * of child nodes of this same type, so a structure nests to any depth.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans;

import java.io.Serializable;
import java.util.List;

public class InfoDeliveryNextGroup implements Serializable {
    private String id;
    private String nextElementID;
    private String nextElementName;
    /**
     * Kept as a String rather than a boolean, so tests on it compare text values.
     */
    private String sign; // "false" or" true" 禁止 or 允许
    /**
     * Children of this node; a null or empty list marks a leaf, and code walking the tree must
     * recurse into each child and handle null, since no initializer sets it.
     */
    private List<InfoDeliveryNextGroup> nextElementList;
    
	public String getNextElementName() {
		return nextElementName;
	}
	public void setNextElementName(String nextElementName) {
		this.nextElementName = nextElementName;
	}
	public String getNextElementID() {
		return nextElementID;
	}
	public void setNextElementID(String nextElementID) {
		this.nextElementID = nextElementID;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public List<InfoDeliveryNextGroup> getNextElementList() {
		return nextElementList;
	}
	public void setNextElementList(List<InfoDeliveryNextGroup> nextElementList) {
		this.nextElementList = nextElementList;
	}
	
	
}
