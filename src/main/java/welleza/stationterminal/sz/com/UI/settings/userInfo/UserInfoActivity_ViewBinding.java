/*
 * Binds nine views of the user info screen into target fields by ID, including the four TextViews
 * userName, userID, userPost and userIDCard. Only title_action_left gets a click listener, and it
 * calls target.onClick with no argument, so the clicked view is not passed on. unbind nulls the
 * nine fields, removes that listener and clears target.
 */
package welleza.stationterminal.sz.com.UI.settings.userInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the title_action_left view so unbind can remove its listener after the target field
     * has been nulled.
     */
    private View view2131559263;

    @UiThread
    public UserInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        view2131559263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The View argument p0 is dropped because onClick takes no parameter here.
                target.onClick();
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        // title_action_right is bound as a field only; this class routes no clicks from it.
        target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userID = Utils.findRequiredViewAsType(source, R.id.userID, "field 'userID'", TextView.class);
        target.userPost = Utils.findRequiredViewAsType(source, R.id.userPost, "field 'userPost'", TextView.class);
        target.userIDCard = Utils.findRequiredViewAsType(source, R.id.userIDCard, "field 'userIDCard'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionLeft = null;
        target.imageView = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.userName = null;
        target.userID = null;
        target.userPost = null;
        target.userIDCard = null;

        view2131559263.setOnClickListener(null);
        view2131559263 = null;

        this.target = null;
    }
}
