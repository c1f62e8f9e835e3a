/*
 * Connects ChangePwdActivity's fields to the views in a given root and routes clicks on the left
 * title action and the confirm button to the activity's onClick. The constructor looks up each
 * view by id; a missing view or a wrong type throws with the quoted field description. It keeps
 * both clickable views so that unbind can remove their listeners. unbind clears every bound field
 * and both listeners, then drops the target, so a second call throws.
 */
package welleza.stationterminal.sz.com.UI.settings.changepwd;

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

/**
 * The type bound lets the same binding serve subclasses of the activity.
 */
public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can detach the click listener from the title action view and the confirm
     * button.
     */
    private View view2131559263;
    private View view2131558628;

    @UiThread
    public ChangePwdActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // The lookup and the cast are separate steps because the view serves both as a field and
        // as the listener host; the description names both for the error message.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        view2131559263 = view;
        // The debouncing listener drops a click that arrives while the previous click is still
        // blocking input, which damps double taps on these views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.oldPwdET = Utils.findRequiredViewAsType(source, R.id.oldPwdET, "field 'oldPwdET'", EditText.class);
        target.newPwdET = Utils.findRequiredViewAsType(source, R.id.newPwdET, "field 'newPwdET'", EditText.class);
        target.pwdImg = Utils.findRequiredViewAsType(source, R.id.pwdImg, "field 'pwdImg'", ImageView.class);
        target.newPwdET1 = Utils.findRequiredViewAsType(source, R.id.newPwdET1, "field 'newPwdET1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.confirmButtonButton, "field 'confirmButtonButton' and method 'onClick'");
        target.confirmButtonButton = Utils.castView(view, R.id.confirmButtonButton, "field 'confirmButtonButton'", Button.class);
        view2131558628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy of the target is taken; if it is null, unbind has already run.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mainActivityTitleTV = null;
        target.titleActionRight = null;
        target.imageView = null;
        target.titleActionLeft = null;
        target.imageView2 = null;
        target.oldPwdET = null;
        target.newPwdET = null;
        target.pwdImg = null;
        target.newPwdET1 = null;
        target.confirmButtonButton = null;

        // Listeners are removed before the views are released, so the views no longer hold the
        // activity through the anonymous listener.
        view2131559263.setOnClickListener(null);
        view2131559263 = null;
        view2131558628.setOnClickListener(null);
        view2131558628 = null;

        this.target = null;
    }
}
