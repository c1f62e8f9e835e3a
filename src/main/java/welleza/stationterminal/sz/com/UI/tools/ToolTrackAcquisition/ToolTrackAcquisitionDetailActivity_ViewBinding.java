/*
 * Wires the views of ToolTrackAcquisitionDetailActivity's layout into the activity's fields and
 * routes clicks on five of them to its onClick(View). The constructor looks up each id under
 * source and assigns eighteen fields. unbind later nulls those fields and detaches the five
 * listeners. The five clickable views are also kept in private fields, because unbind still needs
 * them after the target's own references are cleared. The constructor must run first, and unbind
 * may run at most once, on the UI thread.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import welleza.stationterminal.sz.com.R;

public class ToolTrackAcquisitionDetailActivity_ViewBinding<T extends ToolTrackAcquisitionDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener even after the target's field is
   * cleared; the four view fields below follow the same pattern.
   */
  private View titleActionLeftView;

  private View titleActionRightView;

  private View toolTrackAcqNoBTView;

  private View toolTrackAcqOKBTView;

  private View toolTrackAcqBT1View;

  /**
   * Each lookup throws if the id is missing under source or the view is not the expected type, and
   * the message names the field. So a layout change that drops or retypes one of these ids fails
   * here at bind time rather than later as a null field.
   */
  @UiThread
  public ToolTrackAcquisitionDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    View view;
    // Clickable views take two steps, findRequiredView and then castView, so the untyped View can
    // carry the listener while the field gets the typed reference.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has processed the
    // previous one, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same onClick and pass the clicked view, so the activity can
        // branch on its id.
        target.onClick(p0);
      }
    });
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_action_right, "field 'titleActionRight' and method 'onClick'");
    target.titleActionRight = Utils.castView(view, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    titleActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolTrackAcqMV = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqMV, "field 'toolTrackAcqMV'", MapView.class);
    target.toolTrackAcqRL2 = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqRL2, "field 'toolTrackAcqRL2'", RelativeLayout.class);
    target.toolTrackAcqIVTV = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqIVTV, "field 'toolTrackAcqIVTV'", TextView.class);
    target.toolTrackAcqLineNameET = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqLineNameET, "field 'toolTrackAcqLineNameET'", EditText.class);
    target.toolTrackAcqNumET = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqNumET, "field 'toolTrackAcqNumET'", EditText.class);
    target.toolTrackAcqStationNameET = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqStationNameET, "field 'toolTrackAcqStationNameET'", EditText.class);
    target.toolTrackAcqUpRB = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqUpRB, "field 'toolTrackAcqUpRB'", RadioButton.class);
    target.toolTrackAcqDownRB = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqDownRB, "field 'toolTrackAcqDownRB'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.toolTrackAcqNoBT, "field 'toolTrackAcqNoBT' and method 'onClick'");
    target.toolTrackAcqNoBT = Utils.castView(view, R.id.toolTrackAcqNoBT, "field 'toolTrackAcqNoBT'", Button.class);
    toolTrackAcqNoBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolTrackAcqOKBT, "field 'toolTrackAcqOKBT' and method 'onClick'");
    target.toolTrackAcqOKBT = Utils.castView(view, R.id.toolTrackAcqOKBT, "field 'toolTrackAcqOKBT'", Button.class);
    toolTrackAcqOKBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolTrackAcqLL1 = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqLL1, "field 'toolTrackAcqLL1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolTrackAcqBT1, "field 'toolTrackAcqBT1' and method 'onClick'");
    target.toolTrackAcqBT1 = Utils.castView(view, R.id.toolTrackAcqBT1, "field 'toolTrackAcqBT1'", Button.class);
    toolTrackAcqBT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolTrackAcqRL1 = Utils.findRequiredViewAsType(source, R.id.toolTrackAcqRL1, "field 'toolTrackAcqRL1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleActionLeft = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionRight = null;
    target.toolTrackAcqMV = null;
    target.toolTrackAcqRL2 = null;
    target.toolTrackAcqIVTV = null;
    target.toolTrackAcqLineNameET = null;
    target.toolTrackAcqNumET = null;
    target.toolTrackAcqStationNameET = null;
    target.toolTrackAcqUpRB = null;
    target.toolTrackAcqDownRB = null;
    target.toolTrackAcqNoBT = null;
    target.toolTrackAcqOKBT = null;
    target.toolTrackAcqLL1 = null;
    target.toolTrackAcqBT1 = null;
    target.toolTrackAcqRL1 = null;

    // setOnClickListener(null) drops the anonymous listener, which holds the activity through the
    // captured final target parameter.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    titleActionRightView.setOnClickListener(null);
    titleActionRightView = null;
    toolTrackAcqNoBTView.setOnClickListener(null);
    toolTrackAcqNoBTView = null;
    toolTrackAcqOKBTView.setOnClickListener(null);
    toolTrackAcqOKBTView = null;
    toolTrackAcqBT1View.setOnClickListener(null);
    toolTrackAcqBT1View = null;

    // Nulling target last is what makes the guard above reject a repeated unbind.
    this.target = null;
  }
}
