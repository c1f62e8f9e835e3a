/*
 * Butter Knife binding that puts the required list view of TrackDeatilListDownFragment into
 * trackDeatilDownListLV, throwing if the layout lacks that id, and nulls the field again on
 * unbind.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the list of the down stations.
 */
public class TrackDeatilListDownFragment_ViewBinding<T extends TrackDeatilListDownFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TrackDeatilListDownFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.trackDeatilDownListLV = Utils.findRequiredViewAsType(source, R.id.trackDeatilDownListLV, "field 'trackDeatilDownListLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after a finished unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.trackDeatilDownListLV = null;

        this.target = null;
    }
}
