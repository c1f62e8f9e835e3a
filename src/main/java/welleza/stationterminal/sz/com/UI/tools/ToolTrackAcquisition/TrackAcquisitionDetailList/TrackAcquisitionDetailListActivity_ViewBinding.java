/*
 * Butter Knife binding for TrackAcquisitionDetailListActivity: the constructor looks up each
 * required view in the inflated hierarchy, stores it in the activity's fields and wires the left
 * title action to the activity's no-argument onClick. unbind nulls those fields and removes the
 * click listener. The constructor needs the layout already inflated, and unbind works once per
 * binding.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition.TrackAcquisitionDetailList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the station list screen; the left title action goes to onClick.
 */
public class TrackAcquisitionDetailListActivity_ViewBinding<T extends TrackAcquisitionDetailListActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can clear the listener set on the left title action.
     */
    private View viewtitle_action_left;

    @UiThread
    public TrackAcquisitionDetailListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.activityTrackAcquisitionDetailList = Utils.findRequiredViewAsType(source, R.id.activity_track_acquisition_detail_list, "field 'activityTrackAcquisitionDetailList'", LinearLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // Fetched as a plain View so the same object can be cast into the field and given the
        // listener; the lookup throws if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        // The debouncing listener drops clicks that follow the first before the main thread
        // re-enables it, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        target.trackDeatilListVP = Utils.findRequiredViewAsType(source, R.id.trackDeatilListVP, "field 'trackDeatilListVP'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityTrackAcquisitionDetailList = null;
        target.imageView = null;
        target.titleActionLeft = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.trackDeatilListVP = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;

        this.target = null;
    }
}
