/*
 * Binds eight views of the knowledge favourites screen into target fields, including the ListView
 * knowledgeCollectionLV, the root LinearLayout and the TextView zwscTV. The two clickable views
 * pass themselves to the handler through debounced listeners. unbind nulls all eight fields,
 * removes both listeners through the private copies and clears target.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds the favourites screen; the left title action and its icon go to onClick.
 */
public class ToolKnowledgeCollectionActivity_ViewBinding<T extends ToolKnowledgeCollectionActivity> implements Unbinder {
    /**
     * Null after unbind, which is how a second call is rejected.
     */
    protected T target;

    /**
     * Copies of the two clickable views, kept because unbind nulls the target fields before it
     * removes the listeners.
     */
    private View viewtitle_action_left;
    private View viewimageView;

    @UiThread
    public ToolKnowledgeCollectionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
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
        target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
        target.knowledgeCollectionLV = Utils.findRequiredViewAsType(source, R.id.knowledge_collectionLV, "field 'knowledgeCollectionLV'", ListView.class);
        target.activityToolKnowledgeCollection = Utils.findRequiredViewAsType(source, R.id.activity_tool_knowledge_collection, "field 'activityToolKnowledgeCollection'", LinearLayout.class);
        // Because imageView and title_action_left share onClick, the handler tells them apart by
        // the view it receives, for example by its ID.
        view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onClick'");
        target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
        viewimageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // zwscTV and imageView2 are plain fields with no listener and no private copy.
        target.zwscTV = Utils.findRequiredViewAsType(source, R.id.zwscTV, "field 'zwscTV'", TextView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Throws on a repeat call instead of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleActionLeft = null;
        target.mainActivityTitleTV = null;
        target.titleActionRight = null;
        target.knowledgeCollectionLV = null;
        target.activityToolKnowledgeCollection = null;
        target.imageView = null;
        target.zwscTV = null;
        target.imageView2 = null;

        // Without these calls the listeners, which capture target, would stay attached to the
        // views.
        viewtitle_action_left.setOnClickListener(null);
        viewtitle_action_left = null;
        viewimageView.setOnClickListener(null);
        viewimageView = null;

        this.target = null;
    }
}
