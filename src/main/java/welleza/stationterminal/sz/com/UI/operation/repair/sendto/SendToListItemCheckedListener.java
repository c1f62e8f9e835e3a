/*
 * Callback through which a row view reports the repairer the user tapped.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import welleza.stationterminal.sz.com.UI.operation.repair.entity.Repairer;

public interface SendToListItemCheckedListener {
    void onItemChecked(SendToListItemView sendToListItemView, Repairer repairer);
}
