/*
 * Butter Knife binding for WarnningSafetyActivity: the constructor fetches every required view
 * into the activity's fields and routes clicks on the two title actions, the start and end date
 * texts and the query button to the activity's onClick(View). Each clickable view is also kept in
 * a private field so unbind can remove its listener after nulling the activity's fields. Any id
 * missing from the inflated layout makes the constructor throw, and unbind works once per binding.
 */
package welleza.stationterminal.sz.com.UI.warnning.WarnningSafety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds the warning statistics screen; the title actions, the two dates and the query button go to onClick.
 */
public class WarnningSafetyActivity_ViewBinding<T extends WarnningSafetyActivity> implements Unbinder {
    protected T target;

    /**
     * These five fields hold the views that received listeners; they exist only so unbind can
     * detach them.
     */
    private View viewtitle_action_left;
    private View viewtitle_action_right;
    private View viewstartDateTV;
    private View viewendDateTV;
    private View viewselectDateBT;

    @UiThread
    public WarnningSafetyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View so one object can be cast into the typed field and given a
        // listener; the text passed along names the field and method in the error thrown when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        // Debouncing drops clicks that follow the first before the main thread re-enables the
        // listener, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onClick, so the clicked view passed here is
                // what tells them apart.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
        target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        viewtitle_action_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views from here to startDateIV are only stored; none of them gets a listener.
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.titleRL = Utils.findRequiredViewAsType(source, R.id.titleRL, "field 'titleRL'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.selectdate = Utils.findRequiredViewAsType(source, R.id.selectdate, "field 'selectdate'", TextView.class);
        target.operationtotalcount = Utils.findRequiredViewAsType(source, R.id.operationtotalcount, "field 'operationtotalcount'", TextView.class);
        target.warningTypeTV = Utils.findRequiredViewAsType(source, R.id.warningTypeTV, "field 'warningTypeTV'", TextView.class);
        target.selectDateLayout = Utils.findRequiredViewAsType(source, R.id.selectDateLayout, "field 'selectDateLayout'", RelativeLayout.class);
        target.mTreeListView = Utils.findRequiredViewAsType(source, R.id.mTreeListView, "field 'mTreeListView'", ListView.class);
        target.startDateLL = Utils.findRequiredViewAsType(source, R.id.startDateLL, "field 'startDateLL'", LinearLayout.class);
        target.endDateLL = Utils.findRequiredViewAsType(source, R.id.endDateLL, "field 'endDateLL'", LinearLayout.class);
        target.startDateIV = Utils.findRequiredViewAsType(source, R.id.startDateIV, "field 'startDateIV'", ImageView.class);
        // The date text takes the click, not startDateLL around it, so taps on startDateLL or
        // startDateIV outside the text get no listener from this binding.
        view = Utils.findRequiredView(source, R.id.startDateTV, "field 'startDateTV' and method 'onClick'");
        target.startDateTV = Utils.castView(view, R.id.startDateTV, "field 'startDateTV'", TextView.class);
        viewstartDateTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.endDateIV = Utils.findRequiredViewAsType(source, R.id.endDateIV, "field 'endDateIV'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.endDateTV, "field 'endDateTV' and method 'onClick'");
        target.endDateTV = Utils.castView(view, R.id.endDateTV, "field 'endDateTV'", TextView.class);
        viewendDateTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The query button goes through the same onClick as the date texts, told apart only by its
        // view.
        view = Utils.findRequiredView(source, R.id.selectDateBT, "field 'selectDateBT' and method 'onClick'");
        target.selectDateBT = Utils.castView(view, R.id.selectDateBT, "field 'selectDateBT'", Button.class);
        viewselectDateBT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.warningSafetyLL = Utils.findRequiredViewAsType(source, R.id.warningSafetyLL, "field 'warningSafetyLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: it is null only after a finished unbind, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled so the activity lets go of the views; touching any of them after unbind raises a
        // NullPointerException.
        target.titleActionLeft = null;
        target.titleActionRight = null;
        target.mainActivityTitleTV = null;
        target.imageView = null;
        target.imageView2 = null;
        target.titleRL = null;
        target.container = null;
        target.selectdate = null;
        target.operationtotalcount = null;
        target.warningTypeTV = null;
        target.selectDateLayout = null;
        target.mTreeListView = null;
        target.startDateLL = null;
        target.endDateLL = null;
        target.startDateIV = null;
        target.startDateTV = null;
        target.endDateIV = null;
        target.endDateTV = null;
        target.selectDateBT = null;
        target.warningSafetyLL = null;

        // Each listener is an anonymous class holding the activity, so clearing it stops the views
        // from keeping the activity reachable.
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;
        viewstartDateTV.setOnClickListener(null);
        viewstartDateTV = null;
        viewendDateTV.setOnClickListener(null);
        viewendDateTV = null;
        viewselectDateBT.setOnClickListener(null);
        viewselectDateBT = null;

        // Cleared last, after every view and listener has been released.
        this.target = null;
    }
}
