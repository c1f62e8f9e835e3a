/*
 * Binds six views of the message list screen into target fields, including a PullToRefreshListView
 * from the pull-to-refresh library. Debounced listeners forward each title action's view to the
 * handler. unbind nulls the six fields, removes both listeners through the private copies and
 * clears target. A second call throws IllegalStateException.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolInfoDelivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the message list screen; both title actions go to onClick.
 */
public class ToolInfoDeliveryActivity_ViewBinding<T extends ToolInfoDeliveryActivity> implements Unbinder {
    /**
     * Null once unbound, and checked at the start of unbind.
     */
    protected T target;

    /**
     * Private copies of the two title action views. They are needed because unbind nulls the
     * target fields before it removes the listeners.
     */
    private View viewtitle_action_left;
    private View viewtitle_action_right;

    @UiThread
    public ToolInfoDeliveryActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners call the same onClick, so the handler has to branch on the view
                // it receives, for example by its ID.
                target.onClick(p0);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
        target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        viewtitle_action_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // toolInfoDeliveryLV must be a PullToRefreshListView in the layout; any other type makes
        // the lookup throw.
        target.toolInfoDeliveryLV = Utils.findRequiredViewAsType(source, R.id.toolInfoDeliveryLV, "field 'toolInfoDeliveryLV'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionLeft = null;
        target.imageView = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.toolInfoDeliveryLV = null;

        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;

        this.target = null;
    }
}
