/*
 * Finds the operator selection screen's views in a source view and assigns them to the activity's
 * fields, wiring only the left title action and the confirm button to onClick. The right title
 * action and the expandable list are bound as fields alone, with no listener set here. unbind
 * nulls the same fields, removes the two listeners and clears target, so it can run once per
 * binding.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain.AddMaintainMsg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the operator selection screen; the confirm button and the left title action go to onClick.
 */
public class SelectMaintainPerActivity_ViewBinding<T extends SelectMaintainPerActivity> implements Unbinder {
    /**
     * Activity being bound; a null value here marks a binding that is already cleared.
     */
    protected T target;

    /**
     * Only the two views given listeners are kept, so unbind can detach them after the activity's
     * fields are nulled.
     */
    private View viewtitle_action_left;
    private View viewmaintainPerBT;

    @UiThread
    public SelectMaintainPerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Found as a required view, so the layout must contain it, but this binding routes taps on
        // it nowhere.
        target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        target.maintainPerELV = Utils.findRequiredViewAsType(source, R.id.maintainPerELV, "field 'maintainPerELV'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.maintainPerBT, "field 'maintainPerBT' and method 'onClick'");
        target.maintainPerBT = Utils.castView(view, R.id.maintainPerBT, "field 'maintainPerBT'", Button.class);
        viewmaintainPerBT = view;
        // Debounced, so repeated quick taps on confirm call onClick once until the main thread
        // re-enables clicks.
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageView2 = null;
        target.imageView = null;
        target.mainActivityTitleTV = null;
        target.titleActionLeft = null;
        target.titleActionRight = null;
        target.maintainPerELV = null;
        target.maintainPerBT = null;

        // Detaching removes the listeners that captured the activity, so these views stop
        // referencing it.
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewmaintainPerBT.setOnClickListener(null);
        viewmaintainPerBT = null;

        this.target = null;
    }
}
