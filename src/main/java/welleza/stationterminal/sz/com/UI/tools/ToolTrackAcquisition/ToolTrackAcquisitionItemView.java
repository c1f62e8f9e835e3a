/*
 * Builds one label-and-value row. The constructor inflates itemview_tool_track_acq into this
 * LinearLayout and binds its two text views, and bind then fills only the value view.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;

public class ToolTrackAcquisitionItemView extends LinearLayout {
  @BindView(R.id.itemview_tool_maintain_msgTV)
  TextView itemviewToolMaintainMsgTV;
  @BindView(R.id.itemview_tool_maintain_msgET)
  TextView itemviewToolMaintainMsgET;

  public ToolTrackAcquisitionItemView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.itemview_tool_track_acq, this);
    ButterKnife.bind(this);
  }

  /**
   * Only the value view changes; the label keeps the text from the layout.
   */
  public void bind(String linaName) {
    itemviewToolMaintainMsgET.setText(linaName);
  }
}
