/*
 * Connects HistoryMapActivity's history playback screen to its layout: sixteen views are stored in
 * the activity's fields, among them the Baidu MapView, three speed RadioButtons and the history
 * text views. Seven views get debounced click listeners that call the same target.onClick(View):
 * the left title area, onespeed, twospeed, threespeed, startrecord, jiansu and jiasu. The last two
 * are kept only by this binding, in no activity field. Lookups are required and throw on a missing
 * id or wrong class, and unbind nulls the fields, removes all seven listeners and then rejects
 * repeat calls.
 */
package welleza.stationterminal.sz.com.UI.search.SearchHistory.historymap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class HistoryMapActivity_ViewBinding<T extends HistoryMapActivity> implements Unbinder {
  protected T target;

  /**
   * Listener-bearing views are kept here so unbind can clear their listeners; for jiansu and jiasu
   * these fields are the only references the binding has.
   */
  private View titleActionLeftView;

  private View onespeedView;

  private View twospeedView;

  private View threespeedView;

  private View jiansuView;

  private View jiasuView;

  private View startrecordView;

  @UiThread
  public HistoryMapActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mainActivityTitleTV = Utils.findRequiredViewAsType(source, R.id.mainActivityTitleTV, "field 'mainActivityTitleTV'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    // Looked up untyped and then cast, so the one instance becomes the field and also carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.title_action_left, "field 'titleActionLeft' and method 'onClick'");
    target.titleActionLeft = Utils.castView(view, R.id.title_action_left, "field 'titleActionLeft'", RelativeLayout.class);
    titleActionLeftView = view;
    // ButterKnife's debouncing ignores clicks on any debounced view while the re-enable posted to
    // the main thread after an earlier click has not yet run, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleActionRight = Utils.findRequiredViewAsType(source, R.id.title_action_right, "field 'titleActionRight'", RelativeLayout.class);
    target.historyLine = Utils.findRequiredViewAsType(source, R.id.history_line, "field 'historyLine'", TextView.class);
    target.historyBus = Utils.findRequiredViewAsType(source, R.id.history_bus, "field 'historyBus'", TextView.class);
    target.historySpeed = Utils.findRequiredViewAsType(source, R.id.history_speed, "field 'historySpeed'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.nowDateRL = Utils.findRequiredViewAsType(source, R.id.nowDateRL, "field 'nowDateRL'", LinearLayout.class);
    // On these RadioButtons a click toggles the checked state before the listener runs, as
    // CompoundButton does, so onClick sees the new state.
    view = Utils.findRequiredView(source, R.id.onespeed, "field 'onespeed' and method 'onClick'");
    target.onespeed = Utils.castView(view, R.id.onespeed, "field 'onespeed'", RadioButton.class);
    onespeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view, the only way to tell the seven callers apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.twospeed, "field 'twospeed' and method 'onClick'");
    target.twospeed = Utils.castView(view, R.id.twospeed, "field 'twospeed'", RadioButton.class);
    twospeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.threespeed, "field 'threespeed' and method 'onClick'");
    target.threespeed = Utils.castView(view, R.id.threespeed, "field 'threespeed'", RadioButton.class);
    threespeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.startrecord, "field 'startrecord' and method 'onClick'");
    target.startrecord = Utils.castView(view, R.id.startrecord, "field 'startrecord'", ImageView.class);
    startrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.historyTime = Utils.findRequiredViewAsType(source, R.id.history_time, "field 'historyTime'", TextView.class);
    target.searchHistoryMapET = Utils.findRequiredViewAsType(source, R.id.searchHistoryMapET, "field 'searchHistoryMapET'", TextView.class);
    // Only the method is named in the message because no activity field takes this view; the click
    // is the sole reason it is looked up.
    view = Utils.findRequiredView(source, R.id.jiansu, "method 'onClick'");
    jiansuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiasu, "method 'onClick'");
    jiasuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.mainActivityTitleTV = null;
    target.imageView2 = null;
    target.titleActionLeft = null;
    target.titleActionRight = null;
    target.historyLine = null;
    target.historyBus = null;
    target.historySpeed = null;
    target.mapView = null;
    target.nowDateRL = null;
    target.onespeed = null;
    target.twospeed = null;
    target.threespeed = null;
    target.startrecord = null;
    target.historyTime = null;
    target.searchHistoryMapET = null;

    // Each removal drops an anonymous listener that holds target, so views that outlive the
    // binding stop keeping the activity reachable.
    titleActionLeftView.setOnClickListener(null);
    titleActionLeftView = null;
    onespeedView.setOnClickListener(null);
    onespeedView = null;
    twospeedView.setOnClickListener(null);
    twospeedView = null;
    threespeedView.setOnClickListener(null);
    threespeedView = null;
    jiansuView.setOnClickListener(null);
    jiansuView = null;
    jiasuView.setOnClickListener(null);
    jiasuView = null;
    startrecordView.setOnClickListener(null);
    startrecordView = null;

    // Cleared last; a later unbind throws at the check above.
    this.target = null;
  }
}
