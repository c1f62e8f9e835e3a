/*
 * Finds the knowledge detail screen's views inside a source view, writes them into the activity's
 * fields, and sends taps on the favourite image and both title actions to the activity's onClick.
 * The constructor does every lookup once. unbind later nulls the same fields, detaches the three
 * listeners and clears target, so each binding can be unbound only once. Every lookup is required,
 * so a layout lacking any of these ids fails while the constructor runs instead of leaving a null
 * field.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Binds the knowledge entry screen; the favourite button and the title actions go to onClick.
 */
public class ToolKnowledgeDetailActivity_ViewBinding<T extends ToolKnowledgeDetailActivity> implements Unbinder {
    /**
     * Activity receiving the views; unbind sets it to null, which is how a repeated unbind is
     * caught.
     */
    protected T target;

    /**
     * The clickable views are also kept here, so unbind can still reach them to remove their
     * listeners after the activity's fields are cleared.
     */
    private View viewknowledge_add_actionIV;
    private View viewtitle_action_left;
    private View viewtitle_action_right;

    @UiThread
    public ToolKnowledgeDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.activityToolKnowledgeDetail = Utils.findRequiredViewAsType(source, R.id.activity_tool_knowledge_detail, "field 'activityToolKnowledgeDetail'", LinearLayout.class);
        // The description string only ends up in the exception message when the id is missing. The
        // view is fetched untyped first so the same object gets both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.knowledge_add_actionIV, "field 'knowledgeAddActionIV' and method 'onClick'");
        target.knowledgeAddActionIV = Utils.castView(view, R.id.knowledge_add_actionIV, "field 'knowledgeAddActionIV'", ImageView.class);
        viewknowledge_add_actionIV = view;
        // The debouncing listener ignores further taps until the main thread runs a re-enable it
        // posts, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call one onClick and hand it the tapped view, so onClick has
                // to tell the sources apart by that view.
                target.onClick(p0);
            }
        });
        target.knowledgeDetailLabelTV = Utils.findRequiredViewAsType(source, R.id.knowledge_detail_labelTV, "field 'knowledgeDetailLabelTV'", TextView.class);
        target.knowledgeDetailTagTV = Utils.findRequiredViewAsType(source, R.id.knowledge_detail_tagTV, "field 'knowledgeDetailTagTV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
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
        viewtitle_action_right = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is nulled at the end, a second call throws here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityToolKnowledgeDetail = null;
        target.knowledgeAddActionIV = null;
        target.knowledgeDetailLabelTV = null;
        target.knowledgeDetailTagTV = null;
        target.titleActionLeft = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.webView = null;
        target.myProgressBar = null;
        target.imageView = null;

        // Removing each listener drops the anonymous class that captured the activity, so these
        // views no longer hold it.
        viewknowledge_add_actionIV.setOnClickListener(null);
        viewknowledge_add_actionIV = null;
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;

        this.target = null;
    }
}
