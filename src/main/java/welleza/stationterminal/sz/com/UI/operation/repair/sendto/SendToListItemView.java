/*
 * A single repairer row: it shows the name and id, and it reports a tap on either the row or its
 * radio button to the listener, passing a Repairer rebuilt from the displayed text.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.sendto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.operation.repair.entity.Repairer;

public class SendToListItemView extends RelativeLayout {

	@BindView(R.id.radioButton)
	RadioButton radioButton;
	@BindView(R.id.tvRepairer)
	TextView tvRepairer;
	@BindView(R.id.tvRepairerId)
	TextView tvRepairerId;

	private SendToListItemCheckedListener sendToListItemCheckedListener;

	public SendToListItemView(Context context) {
		super(context);
		// Inflates the row layout into this view itself, so the ButterKnife bind on the next line
		// finds the radio button and text views as children.
		LayoutInflater.from(context).inflate(R.layout.itemview_repairer_list, this);
		ButterKnife.bind(this);

		OnClickListener clickListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new Repairer is built from the displayed text rather than held from bind. The
				// listener must be set before a tap, or the call throws.
				Repairer repairer = new Repairer();
				repairer.setRepairer(tvRepairer.getText().toString());
				repairer.setRepairerId(tvRepairerId.getText().toString());
				sendToListItemCheckedListener.onItemChecked(SendToListItemView.this, repairer);
			}
		};
		this.setOnClickListener(clickListener);
		radioButton.setOnClickListener(clickListener);
	}

	public void bind(Repairer repairer) {
		tvRepairer.setText(repairer.getRepairer());
		tvRepairerId.setText(repairer.getRepairerId());
	}

	public void setSendToListItemCheckedListener(SendToListItemCheckedListener sendToListItemCheckedListener) {
		this.sendToListItemCheckedListener = sendToListItemCheckedListener;
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The children still receive the event, but returning true always reports the touch as
		// handled, so the whole gesture stays with this row.
		super.dispatchTouchEvent(ev);
		return true;
	}

}
