/*
 * Binds TrackAcquisitionDetailListItemView's station-number and station-name text views from
 * source and clears them in unbind. unbind must come after construction and only once.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class TrackAcquisitionDetailListItemView_ViewBinding<T extends TrackAcquisitionDetailListItemView> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the field, when the id is missing under source or the view found is
   * not a TextView.
   */
  @UiThread
  public TrackAcquisitionDetailListItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.itemviewTrackStationNumTV = Utils.findRequiredViewAsType(source, R.id.itemview_track_station_numTV, "field 'itemviewTrackStationNumTV'", TextView.class);
    target.itemviewTrackStationNameTV = Utils.findRequiredViewAsType(source, R.id.itemview_track_station_nameTV, "field 'itemviewTrackStationNameTV'", TextView.class);
  }

  /**
   * Nulling target at the end makes any later call hit the guard and throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemviewTrackStationNumTV = null;
    target.itemviewTrackStationNameTV = null;

    this.target = null;
  }
}
