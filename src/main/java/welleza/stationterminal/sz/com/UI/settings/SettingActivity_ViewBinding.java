/*
 * Looks up twenty-one views of the settings screen by resource ID, casts each one to its widget
 * type and writes it into a field of target. The eight clickable views also get debounced
 * listeners and are remembered in private view fields. unbind reverses this: it nulls every target
 * field, removes the eight listeners and then clears target, so any later call throws. The
 * constructor needs the inflated layout and runs on the UI thread. Each ID must exist in source
 * with the stated type, or the lookup throws and names the field in the message.
 */
package welleza.stationterminal.sz.com.UI.settings;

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

/**
 * Binds SettingActivity's views by ID. It sends clicks on the six setting rows to target.onClick
 * and on the two title buttons to target.onClick1.
 */
public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    /**
     * Null after unbind, and unbind checks it first to reject a second call.
     */
    protected T target;

    /**
     * Each of these eight fields holds the same view as the matching target field. They are kept
     * here because unbind nulls the target fields first and still needs the views afterwards to
     * clear their listeners.
     */
    private View viewtitleActionLeft;
    private View viewtitleActionRight;
    private View viewsettingProfileRL;
    private View viewsettingChangePwdRL;
    private View viewsettingAppUpdateRL;
    private View viewsettingChangeUserRL;
    private View viewsettingClearRL;
    private View viewsettingExitAPPRL;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The title actions forward to onClick1 while the setting rows forward to onClick, so each
        // handler only has to tell apart the views routed to it.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick1'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitleActionLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick1'");
        target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        viewtitleActionRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1(p0);
            }
        });
        // Example: a tap on settingProfileRL calls target.onClick with that RelativeLayout as the
        // argument, and the handler can branch on its ID.
        view = Utils.findRequiredView(source, R.id.settingProfileRL, "field 'settingProfileRL' and method 'onClick'");
        target.settingProfileRL = Utils.castView(view, R.id.settingProfileRL, "field 'settingProfileRL'", RelativeLayout.class);
        viewsettingProfileRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingChangePwdRL, "field 'settingChangePwdRL' and method 'onClick'");
        target.settingChangePwdRL = Utils.castView(view, R.id.settingChangePwdRL, "field 'settingChangePwdRL'", RelativeLayout.class);
        viewsettingChangePwdRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingAppUpdateRL, "field 'settingAppUpdateRL' and method 'onClick'");
        target.settingAppUpdateRL = Utils.castView(view, R.id.settingAppUpdateRL, "field 'settingAppUpdateRL'", RelativeLayout.class);
        viewsettingAppUpdateRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settingChangeUserRL, "field 'settingChangeUserRL' and method 'onClick'");
        target.settingChangeUserRL = Utils.castView(view, R.id.settingChangeUserRL, "field 'settingChangeUserRL'", RelativeLayout.class);
        viewsettingChangeUserRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These image and text views get no listener and so have no private copy; unbind only
        // nulls their target fields.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.settingClearRL, "field 'settingClearRL' and method 'onClick'");
        target.settingClearRL = Utils.castView(view, R.id.settingClearRL, "field 'settingClearRL'", RelativeLayout.class);
        viewsettingClearRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
        target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.settingExitAPPRL, "field 'settingExitAPPRL' and method 'onClick'");
        target.settingExitAPPRL = Utils.castView(view, R.id.settingExitAPPRL, "field 'settingExitAPPRL'", RelativeLayout.class);
        viewsettingExitAPPRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
        target.textView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'textView10'", TextView.class);
        target.textView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'textView11'", TextView.class);
        target.textView12 = Utils.findRequiredViewAsType(source, R.id.textView12, "field 'textView12'", TextView.class);
        target.textView13 = Utils.findRequiredViewAsType(source, R.id.textView13, "field 'textView13'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeat call finds target already null and throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionLeft = null;
        target.imageView = null;
        target.mainActivityTitleTV = null;
        target.titleActionRight = null;
        target.settingProfileRL = null;
        target.settingChangePwdRL = null;
        target.settingAppUpdateRL = null;
        target.settingChangeUserRL = null;
        target.imageView2 = null;
        target.imageView3 = null;
        target.imageView4 = null;
        target.imageView5 = null;
        target.settingClearRL = null;
        target.imageView6 = null;
        target.imageView7 = null;
        target.settingExitAPPRL = null;
        target.imageView8 = null;
        target.textView10 = null;
        target.textView11 = null;
        target.textView12 = null;
        target.textView13 = null;

        // This runs after the target fields are nulled, which is why the private copies are
        // needed. Skipping it would leave the listeners, and through them target, attached to the
        // views.
        viewtitleActionLeft.setOnClickListener(null);
        viewtitleActionLeft = null;
        viewtitleActionRight.setOnClickListener(null);
        viewtitleActionRight = null;
        viewsettingProfileRL.setOnClickListener(null);
        viewsettingProfileRL = null;
        viewsettingChangePwdRL.setOnClickListener(null);
        viewsettingChangePwdRL = null;
        viewsettingAppUpdateRL.setOnClickListener(null);
        viewsettingAppUpdateRL = null;
        viewsettingChangeUserRL.setOnClickListener(null);
        viewsettingChangeUserRL = null;
        viewsettingClearRL.setOnClickListener(null);
        viewsettingClearRL = null;
        viewsettingExitAPPRL.setOnClickListener(null);
        viewsettingExitAPPRL = null;

        // Clearing target last marks the binding as spent.
        this.target = null;
    }
}
