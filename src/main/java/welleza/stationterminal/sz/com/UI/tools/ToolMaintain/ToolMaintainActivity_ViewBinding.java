/*
 * Finds the maintenance message screen's views in a source view and assigns them to the activity's
 * fields, including a pull-to-refresh list and a frame container. Seven views send taps to the
 * activity's single onClick: the reload text, both title actions and four check boxes. All lookups
 * are required, so a layout lacking any listed id throws during construction. unbind clears the
 * twelve fields, detaches the seven listeners and nulls target; a second unbind throws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolMaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the maintenance message list; the reload text, the title actions and the four state boxes go to onClick.
 */
public class ToolMaintainActivity_ViewBinding<T extends ToolMaintainActivity> implements Unbinder {
    /**
     * Activity receiving the views; unbind checks it first to reject a repeated call and nulls it
     * last.
     */
    protected T target;

    /**
     * One reference per clickable view, seven in all, kept so unbind can still detach the
     * listeners after the activity's fields are nulled.
     */
    private View viewmaintainMsgReloadTV;
    private View viewtitle_action_left;
    private View viewtitle_action_right;
    private View viewcheckbox1;
    private View viewcheckbox2;
    private View viewcheckbox3;
    private View viewcheckbox4;

    @UiThread
    public ToolMaintainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        // Bound as a field only; this binding attaches no pull or refresh handling.
        target.toolMaintainMsgLV = Utils.findRequiredViewAsType(source, R.id.toolMaintainMsgLV, "field 'toolMaintainMsgLV'", PullToRefreshListView.class);
        // The reload text is clickable, and its taps reach the same onClick as the title actions
        // and check boxes.
        view = Utils.findRequiredView(source, R.id.maintainMsgReloadTV, "field 'maintainMsgReloadTV' and method 'onClick'");
        target.maintainMsgReloadTV = Utils.castView(view, R.id.maintainMsgReloadTV, "field 'maintainMsgReloadTV'", TextView.class);
        viewmaintainMsgReloadTV = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // A CheckBox toggles its own checked state in performClick before the click listener runs,
        // so onClick sees the new state: a box that was unchecked reads as checked when onClick
        // gets it.
        view = Utils.findRequiredView(source, R.id.checkbox1, "field 'checkbox1' and method 'onClick'");
        target.checkbox1 = Utils.castView(view, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
        viewcheckbox1 = view;
        // Debouncing skips only the listener. On a fast double tap the box still toggles twice,
        // but onClick runs once, so the box can end unchecked after onClick saw it checked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox2, "field 'checkbox2' and method 'onClick'");
        target.checkbox2 = Utils.castView(view, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
        viewcheckbox2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox3, "field 'checkbox3' and method 'onClick'");
        target.checkbox3 = Utils.castView(view, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
        viewcheckbox3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'onClick'");
        target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
        viewcheckbox4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of the first unbind, so reaching here with null means the
        // bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainActivityTitleTV = null;
        target.toolMaintainMsgLV = null;
        target.maintainMsgReloadTV = null;
        target.container = null;
        target.titleActionLeft = null;
        target.titleActionRight = null;
        target.checkbox1 = null;
        target.checkbox2 = null;
        target.checkbox3 = null;
        target.checkbox4 = null;
        target.imageView = null;
        target.imageView2 = null;

        // Each listener is an anonymous class holding the activity, so it is removed before the
        // stored reference is dropped.
        viewmaintainMsgReloadTV.setOnClickListener(null);
        viewmaintainMsgReloadTV = null;
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;
        viewcheckbox1.setOnClickListener(null);
        viewcheckbox1 = null;
        viewcheckbox2.setOnClickListener(null);
        viewcheckbox2 = null;
        viewcheckbox3.setOnClickListener(null);
        viewcheckbox3 = null;
        viewcheckbox4.setOnClickListener(null);
        viewcheckbox4 = null;

        // Set last, so any later unbind call hits the guard above.
        this.target = null;
    }
}
