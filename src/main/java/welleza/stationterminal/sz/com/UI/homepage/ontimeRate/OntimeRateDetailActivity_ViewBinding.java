/*
 * Connects OntimeRateDetailActivity's annotated fields to the views in its layout, and routes
 * clicks on the two title buttons to the activity's onClick. The constructor looks up each id in
 * the source view, checks its type and stores it on the target. It keeps the two clickable views
 * in its own fields so that unbind() can remove their listeners. unbind() nulls every bound field,
 * detaches both listeners and drops the target, so it can succeed only once.
 */
package welleza.stationterminal.sz.com.UI.homepage.ontimeRate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class OntimeRateDetailActivity_ViewBinding<T extends OntimeRateDetailActivity>implements Unbinder {
    protected T target;

    /**
     * The left title button, kept so unbind() can clear its click listener.
     */
    private View view2131559263;

    /**
     * The right title button, kept so unbind() can clear its click listener.
     */
    private View view2131559265;

    /**
     * Each required lookup throws if the id is missing from source or the view has another type.
     * The quoted field description is used in that error message.
     */
    @UiThread
    public OntimeRateDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // One lookup serves both the field and the click handler, so the same view instance is
        // cast, stored and given a listener.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        view2131559263 = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, then forwards the view to
        // the activity's single onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
        target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        view2131559265 = view;
        // The right title button gets the same forwarding listener; onClick tells the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zdlTypeNameIV = Utils.findRequiredViewAsType(source, R.id.zdl_typeNameIV, "field 'zdlTypeNameIV'", ImageView.class);
        target.zdlGroupNameTV1 = Utils.findRequiredViewAsType(source, R.id.zdlGroupNameTV1, "field 'zdlGroupNameTV1'", TextView.class);
        target.zdlDateTV = Utils.findRequiredViewAsType(source, R.id.zdl_dateTV, "field 'zdlDateTV'", TextView.class);
        target.zdlDetailET1 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET1, "field 'zdlDetailET1'", TextView.class);
        target.zdlDetailET2 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET2, "field 'zdlDetailET2'", TextView.class);
        target.zdlDetailET3 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET3, "field 'zdlDetailET3'", TextView.class);
        target.zdlDetailET4 = Utils.findRequiredViewAsType(source, R.id.zdl_detailET4, "field 'zdlDetailET4'", TextView.class);
        target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
        target.zdlListView = Utils.findRequiredViewAsType(source, R.id.zdl_listView, "field 'zdlListView'", ListView.class);
        target.zdlDetailRL = Utils.findRequiredViewAsType(source, R.id.zdlDetailRL, "field 'zdlDetailRL'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.activityOntimeRateDetail = Utils.findRequiredViewAsType(source, R.id.activity_ontime_rate_detail, "field 'activityOntimeRateDetail'", RelativeLayout.class);
        target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so a binding cannot be released
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView = null;
        target.titleActionLeft = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.zdlTypeNameIV = null;
        target.zdlGroupNameTV1 = null;
        target.zdlDateTV = null;
        target.zdlDetailET1 = null;
        target.zdlDetailET2 = null;
        target.zdlDetailET3 = null;
        target.zdlDetailET4 = null;
        target.linearLayout2 = null;
        target.zdlListView = null;
        target.zdlDetailRL = null;
        target.container = null;
        target.activityOntimeRateDetail = null;
        target.titleRL = null;

        // Removing the listeners stops the two views from holding a reference back to the activity
        // through the forwarding callbacks.
        view2131559263.setOnClickListener(null);
        view2131559263 = null;
        view2131559265.setOnClickListener(null);
        view2131559265 = null;

        // A null target marks the binding as released; the check at the top of unbind() relies on
        // it.
        this.target = null;
    }
}
