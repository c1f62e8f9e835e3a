/*
 * Backs the repairer list view. It reads from the list owned by SendToActivity, reuses
 * SendToListItemView rows, and checks the radio button of the row whose repairerId matches the
 * current selection.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import welleza.stationterminal.sz.com.UI.operation.repair.entity.Repairer;

public class SendToAdapter extends BaseAdapter {

    private Context context;
    private List<Repairer> repairerList;
    private List<SendToListItemView> viewList;
    private Repairer currentSelected;
    private SendToListItemCheckedListener sendToListItemCheckedListener;

    /**
     * Keeps the caller's list reference rather than a copy, so the caller's addAll followed by
     * notifyDataSetChanged is enough to update the view.
     */
    public SendToAdapter(Context context, List<Repairer> repairerList) {
        this.context = context;
        this.repairerList = repairerList;
        viewList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return repairerList.size();
    }

    @Override
    public Object getItem(int position) {
        return repairerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SendToListItemView sendToListItemView;
        if (convertView == null) {
            sendToListItemView = new SendToListItemView(context);
            // The listener is attached only when a row is first created. Recycled rows keep the
            // one they got, so the listener must be set before the first rows are drawn.
            sendToListItemView.setSendToListItemCheckedListener(sendToListItemCheckedListener);
        } else {
            sendToListItemView = (SendToListItemView) convertView;
        }

        sendToListItemView.bind(repairerList.get(position));

        // With no selection, radio states are left untouched. Once one is set, every bound row is
        // checked or unchecked by comparing repairerId with equals, which requires each row's id
        // to be non-null.
        if (currentSelected != null) {
           if (repairerList.get(position).getRepairerId().equals(currentSelected.getRepairerId())) {
               sendToListItemView.radioButton.setChecked(true);
           } else {
               sendToListItemView.radioButton.setChecked(false);
           }
        }

        return sendToListItemView;
    }

    public void setCurrentSelected(Repairer currentSelected) {
        this.currentSelected = currentSelected;
    }

    public void setSendToListItemCheckedListener(SendToListItemCheckedListener sendToListItemCheckedListener) {
        this.sendToListItemCheckedListener = sendToListItemCheckedListener;
    }

}
