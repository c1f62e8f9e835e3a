/*
 * Shows one station as a row, with its number tinted by direction and its name beside it. The
 * constructor inflates itemview_track_acq_detail_list into this RelativeLayout and binds both text
 * views. After that, bind can be called repeatedly as the row is recycled.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * 功能：轨道区段采集站点列表的itemview
 */

public class TrackAcquisitionDetailListItemView extends RelativeLayout {
  @BindView(R.id.itemview_track_station_numTV)
  TextView itemviewTrackStationNumTV;
  @BindView(R.id.itemview_track_station_nameTV)
  TextView itemviewTrackStationNameTV;

  public TrackAcquisitionDetailListItemView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.itemview_track_acq_detail_list, this);
    ButterKnife.bind(this);
  }

  public void bind(TrackAcquisitionEntity item) {
    itemviewTrackStationNumTV.setText(item.getStationnum());
    // Both branches set a color so a recycled row never keeps the previous station's tint:
    // direction "0" (up) is blue, and any other value is green.
    if ("0".equals(item.getDirection())){
      itemviewTrackStationNumTV.setTextColor(getResources().getColor(R.color.blue_1b81f8));
    }
    else {
      itemviewTrackStationNumTV.setTextColor(getResources().getColor(R.color.green_44c474));
    }
    itemviewTrackStationNameTV.setText(item.getStationname());
  }
}
