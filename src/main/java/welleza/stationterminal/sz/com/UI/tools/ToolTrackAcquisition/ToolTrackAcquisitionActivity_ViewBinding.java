/*
 * Finds the track acquisition screen's views in a source view, assigns them to the activity's
 * fields, and routes taps on both title actions and on the toolTrackAcqBT3 button to the
 * activity's onClick. The list, its image and the surrounding layout are bound as fields only,
 * with no listener set here. Each lookup is required, so a missing id throws during construction.
 * unbind later clears the nine fields, detaches the three listeners and nulls target.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the line list of track acquisition; the title actions and the export button go to onClick(View).
 */
public class ToolTrackAcquisitionActivity_ViewBinding<T extends ToolTrackAcquisitionActivity> implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which the guard in unbind uses to reject a
     * second call.
     */
    protected T target;

    /**
     * The three clickable views are held so their listeners can be removed after the activity's
     * fields are nulled.
     */
    private View viewtitle_action_right;
    private View viewtoolTrackAcqBT3;
    private View viewtitle_action_left;

    @UiThread
    public ToolTrackAcquisitionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Lookups run in this order, right action first; since each is independent, the order only
        // decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
        target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        viewtitle_action_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.toolTrackAcqRL3 = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqRL3, "field 'toolTrackAcqRL3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.toolTrackAcqBT3, "field 'toolTrackAcqBT3' and method 'onClick'");
        target.toolTrackAcqBT3 = Utils.castView(view, R.id.toolTrackAcqBT3, "field 'toolTrackAcqBT3'", Button.class);
        viewtoolTrackAcqBT3 = view;
        // Debounced, so a second quick tap on the button is ignored until the main thread runs the
        // re-enable posted by the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolTrackAcqLVIV = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqLVIV, "field 'toolTrackAcqLVIV'", ImageView.class);
        // The list is bound without an item listener, so this binding does not handle row taps.
        target.toolTrackAcqLV = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqLV, "field 'toolTrackAcqLV'", ListView.class);
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reaching here with null means this binding was already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionRight = null;
        target.mainActivityTitleTV = null;
        target.imageView = null;
        target.imageView2 = null;
        target.toolTrackAcqRL3 = null;
        target.toolTrackAcqBT3 = null;
        target.toolTrackAcqLVIV = null;
        target.toolTrackAcqLV = null;
        target.titleActionLeft = null;

        // Removing the listeners lets go of the anonymous classes that captured the activity.
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;
        viewtoolTrackAcqBT3.setOnClickListener(null);
        viewtoolTrackAcqBT3 = null;
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;

        this.target = null;
    }
}
