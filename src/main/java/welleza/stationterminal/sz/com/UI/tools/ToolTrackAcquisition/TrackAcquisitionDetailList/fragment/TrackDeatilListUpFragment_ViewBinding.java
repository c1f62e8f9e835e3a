/*
 * Butter Knife binding that stores the required list view of TrackDeatilListUpFragment in
 * trackDeatilUpListLV, failing at once if that id is missing, and clears it on unbind.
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
 * Binds the list of the up stations.
 */
public class TrackDeatilListUpFragment_ViewBinding<T extends TrackDeatilListUpFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TrackDeatilListUpFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.trackDeatilUpListLV = Utils.findRequiredViewAsType(source, R.id.trackDeatilUpListLV, "field 'trackDeatilUpListLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.trackDeatilUpListLV = null;

        this.target = null;
    }
}
