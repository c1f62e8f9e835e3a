/*
 * Finds the knowledge search screen's views in a source view, stores them in the activity's
 * fields, and routes taps on both title actions and on the clear and search areas to one onClick.
 * The text field and the result list are bound without listeners, so any handling of input or row
 * taps is not set up here. The constructor runs all lookups once. unbind reverses them, detaching
 * the four listeners and nulling target, after which another unbind throws.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
 * Binds the knowledge search screen; the title actions and the clear and search buttons go to onClick.
 */
public class ToolKnowledgeSearchActivity_ViewBinding<T extends ToolKnowledgeSearchActivity> implements Unbinder {
    /**
     * Activity being bound; unbind nulls it and checks it there to refuse a repeated call.
     */
    protected T target;

    /**
     * References to the four clickable views, held apart from the activity's fields so their
     * listeners can be removed after those fields are nulled.
     */
    private View viewtitle_action_left;
    private View viewtitle_action_right;
    private View viewknowledge_x_actionRL;
    private View viewknowledge_search_actionRL;

    @UiThread
    public ToolKnowledgeSearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.activityToolKnowledgeSearch = Utils.findRequiredViewAsType(source, R.id.activity_tool_knowledge_search, "field 'activityToolKnowledgeSearch'", LinearLayout.class);
        // A missing id throws during construction with this description in the message.
        // findRequiredView returns a plain View, which castView then checks against
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
        target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
        viewtitle_action_left = view;
        // Because of debouncing, a second tap that arrives before the main thread has run the
        // listener's posted re-enable is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        target.knowledgeBgRL = Utils.findRequiredViewAsType(source, R.id.knowledge_bgRL, "field 'knowledgeBgRL'", RelativeLayout.class);
        // Only a reference to the search field is stored; no text watcher or action listener is
        // attached in this binding.
        target.knowledgeSearchET = Utils.findRequiredViewAsType(source, R.id.knowledge_searchET, "field 'knowledgeSearchET'", EditText.class);
        view = Utils.findRequiredView(source, R.id.knowledge_x_actionRL, "field 'knowledgeXActionRL' and method 'onClick'");
        target.knowledgeXActionRL = Utils.castView(view, R.id.knowledge_x_actionRL, "field 'knowledgeXActionRL'", RelativeLayout.class);
        viewknowledge_x_actionRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clear and search are separate tap targets, yet both go to the same onClick, which
        // receives the tapped view to decide.
        view = Utils.findRequiredView(source, R.id.knowledge_search_actionRL, "field 'knowledgeSearchActionRL' and method 'onClick'");
        target.knowledgeSearchActionRL = Utils.castView(view, R.id.knowledge_search_actionRL, "field 'knowledgeSearchActionRL'", RelativeLayout.class);
        viewknowledge_search_actionRL = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The result list gets no item listener here.
        target.knowledgeSearchLV = Utils.findRequiredViewAsType(source, R.id.knowledge_searchLV, "field 'knowledgeSearchLV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of a successful unbind, so reaching here with null means it
        // already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityToolKnowledgeSearch = null;
        target.titleActionLeft = null;
        target.imageView = null;
        target.mainActivityTitleTV = null;
        target.imageView2 = null;
        target.titleActionRight = null;
        target.knowledgeBgRL = null;
        target.knowledgeSearchET = null;
        target.knowledgeXActionRL = null;
        target.knowledgeSearchActionRL = null;
        target.knowledgeSearchLV = null;

        // Listeners are removed through the stored views because the activity's fields pointing at
        // them were nulled just above.
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewtitle_action_right.setOnClickListener(null);
        viewtitle_action_right = null;
        viewknowledge_x_actionRL.setOnClickListener(null);
        viewknowledge_x_actionRL = null;
        viewknowledge_search_actionRL.setOnClickListener(null);
        viewknowledge_search_actionRL = null;

        this.target = null;
    }
}
