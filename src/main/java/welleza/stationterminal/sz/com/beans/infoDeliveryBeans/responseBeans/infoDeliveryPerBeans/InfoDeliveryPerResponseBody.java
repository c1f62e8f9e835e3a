/*
 * Payload of the structure reply: one list of InfoDeliveryNextGroup nodes, the roots of the tree,
 * each of which may hold its own children.
 */
package welleza.stationterminal.sz.com.beans.infoDeliveryBeans.responseBeans.infoDeliveryPerBeans;

import java.io.Serializable;
import java.util.List;

public class InfoDeliveryPerResponseBody implements Serializable{

	private List<InfoDeliveryNextGroup> structureList;

    public List<InfoDeliveryNextGroup> getStructureList() {
		return structureList;
	}

	public void setStructureList(
			List<InfoDeliveryNextGroup> structureList) {
		this.structureList = structureList;
	}

}
