/*
 * Connects RepairScreenFinishActivity's views and click handlers to a given root view, and undoes
 * that on unbind. The constructor finds each required view by ID, casts it into the matching
 * activity field, and attaches debouncing listeners to the submit and photo buttons that both
 * forward to onViewClicked. It keeps those two views so unbind can later detach their listeners.
 * unbind nulls every field and may be called only once.
 */
package welleza.stationterminal.sz.com.UI.operation.repair.finish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class RepairScreenFinishActivity_ViewBinding<T extends RepairScreenFinishActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the submit button's listener.
     */
    private View view2131558805;
    /**
     * Kept only so unbind can detach the photo button's listener.
     */
    private View view2131558803;

    @UiThread
    public RepairScreenFinishActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the ID is absent or the view has another type, naming
        // the quoted field in the message.
        target.titleActionLeft = Utils.findRequiredViewAsType(source, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.tvFaultRemarks = Utils.findRequiredViewAsType(source, R.id.tvFaultRemarks, "field 'tvFaultRemarks'", TextView.class);
        target.layoutRepairReason = Utils.findRequiredViewAsType(source, R.id.layoutRepairReason, "field 'layoutRepairReason'", RelativeLayout.class);
        target.tvRepairer = Utils.findRequiredViewAsType(source, R.id.tvRepairer, "field 'tvRepairer'", TextView.class);
        target.edRepairRemarks = Utils.findRequiredViewAsType(source, R.id.edRepairRemarks, "field 'edRepairRemarks'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnConfirmSubmit, "field 'btnConfirmSubmit' and method 'onViewClicked'");
        target.btnConfirmSubmit = Utils.castView(view, R.id.btnConfirmSubmit, "field 'btnConfirmSubmit'", Button.class);
        view2131558805 = view;
        // The debouncing listener ignores rapid repeat clicks, which keeps a double tap from
        // starting two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddPhoto, "field 'btnAddPhoto' and method 'onViewClicked'");
        target.btnAddPhoto = Utils.castView(view, R.id.btnAddPhoto, "field 'btnAddPhoto'", ImageView.class);
        view2131558803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionLeft = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.tvFaultRemarks = null;
        target.layoutRepairReason = null;
        target.tvRepairer = null;
        target.edRepairRemarks = null;
        target.btnConfirmSubmit = null;
        target.btnAddPhoto = null;

        // Listeners are removed so that the views no longer reach the activity through this
        // binding.
        view2131558805.setOnClickListener(null);
        view2131558805 = null;
        view2131558803.setOnClickListener(null);
        view2131558803 = null;

        this.target = null;
    }
}
