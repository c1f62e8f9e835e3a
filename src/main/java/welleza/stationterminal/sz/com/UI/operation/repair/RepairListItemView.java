/*
 * A list row that inflates the repair-order item layout into itself and fills its five text views
 * from one RepairOrder.
 */
package welleza.stationterminal.sz.com.UI.operation.repair;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.RepairOrder;
import welleza.stationterminal.sz.com.comutil.ConstantUtil;

public class RepairListItemView extends RelativeLayout {
    private String type;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.tvRepairer)
    TextView tvRepairer;
    @BindView(R.id.tvFaultRemarks)
    TextView tvFaultRemarks;
    @BindView(R.id.tvRepairTime)
    TextView tvRepairTime;


    public RepairListItemView(Context context, String type) {
        super(context);
        this.type = type;
        // Inflating with this view as root puts the layout's views inside it, and only then can
        // ButterKnife.bind find their ids.
        LayoutInflater.from(context).inflate(R.layout.itemview_repair_list, this);
        ButterKnife.bind(this);
    }

    /**
     * The type text comes from a lookup of the order type in ConstantUtil.TYPE_NAME_MAPPING. The
     * order-id view shows getBusName and the fault-remarks view shows getType.
     */
    public void bind(RepairOrder repairOrder) {
        tvType.setText(ConstantUtil.TYPE_NAME_MAPPING.get(repairOrder.getOrderType()));
        tvOrderId.setText(repairOrder.getBusName());
        tvRepairer.setText(repairOrder.getRepairer());
        tvFaultRemarks.setText(repairOrder.getType());
        tvRepairTime.setText(repairOrder.getRepairTime());
    }

}
