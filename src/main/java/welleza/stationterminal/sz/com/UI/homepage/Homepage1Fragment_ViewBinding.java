/*
 * Binds the views of Homepage1Fragment with ButterKnife: the constructor finds each view by id in
 * source, casts it to the field's type and assigns it to target, and attaches debounced click
 * listeners to five containers. All five route to the same onClick(View), so the fragment can tell
 * them apart only by the view passed in. Those five views are also kept in private fields because
 * unbind needs them to detach the listeners. unbind then nulls every bound field and its own
 * target, so it may run once per binding.
 */
package welleza.stationterminal.sz.com.UI.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class Homepage1Fragment_ViewBinding<T extends Homepage1Fragment> implements Unbinder {
  /**
   * Non-null from construction until the end of unbind, which uses it to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the homePager1DateBT container so unbind can clear its listener; the next four fields do
   * the same for leftDateBT, rightDateBT, sxlBT and dyyclBT in that order.
   */
  private View view2131558971;

  private View view2131558973;

  private View view2131558998;

  private View view2131559000;

  private View view2131559008;

  @UiThread
  public Homepage1Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException quoting the field description if the id is
    // missing from source or the view is of another type; that aborts the constructor with the
    // earlier fields already assigned on target.
    target.riqiTextviewSz = Utils.findRequiredViewAsType(source, R.id.riqi_textview_sz, "field 'riqiTextviewSz'", TextView.class);
    // Clickable views are fetched as plain View first so one reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.homePager1DateBT, "field 'homePager1DateBT' and method 'onClick'");
    target.homePager1DateBT = Utils.castView(view, R.id.homePager1DateBT, "field 'homePager1DateBT'", RelativeLayout.class);
    view2131558971 = view;
    // After one handled click, further clicks on any debounced view are ignored until the main
    // thread runs the re-enable step that click posted.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // leftDateBT, and rightDateBT further down, share the onClick(View) handler with the date
    // button above, so any difference between them must come from the view passed in.
    view = Utils.findRequiredView(source, R.id.leftDateBT, "field 'leftDateBT' and method 'onClick'");
    target.leftDateBT = Utils.castView(view, R.id.leftDateBT, "field 'leftDateBT'", RelativeLayout.class);
    view2131558973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sjcc, yylc, fcbc and zdl groups bind six views each in the same way, and the ones ending
    // in ET are looked up and cast as TextView, not EditText.
    target.sjccET = Utils.findRequiredViewAsType(source, R.id.sjccET, "field 'sjccET'", TextView.class);
    target.sjccTV = Utils.findRequiredViewAsType(source, R.id.sjccTV, "field 'sjccTV'", TextView.class);
    target.sjccQrTV = Utils.findRequiredViewAsType(source, R.id.sjcc_qrTV, "field 'sjccQrTV'", TextView.class);
    target.sjccQrET = Utils.findRequiredViewAsType(source, R.id.sjcc_qrET, "field 'sjccQrET'", TextView.class);
    target.sjccSzTV = Utils.findRequiredViewAsType(source, R.id.sjcc_szTV, "field 'sjccSzTV'", TextView.class);
    target.sjccSzET = Utils.findRequiredViewAsType(source, R.id.sjcc_szET, "field 'sjccSzET'", TextView.class);
    target.yylcET = Utils.findRequiredViewAsType(source, R.id.yylcET, "field 'yylcET'", TextView.class);
    target.yylcTV = Utils.findRequiredViewAsType(source, R.id.yylcTV, "field 'yylcTV'", TextView.class);
    target.yylcQrTV = Utils.findRequiredViewAsType(source, R.id.yylc_qrTV, "field 'yylcQrTV'", TextView.class);
    target.yylcQrET = Utils.findRequiredViewAsType(source, R.id.yylc_qrET, "field 'yylcQrET'", TextView.class);
    target.yylcSzTV = Utils.findRequiredViewAsType(source, R.id.yylc_szTV, "field 'yylcSzTV'", TextView.class);
    target.yylcSzET = Utils.findRequiredViewAsType(source, R.id.yylc_szET, "field 'yylcSzET'", TextView.class);
    target.fcbcET = Utils.findRequiredViewAsType(source, R.id.fcbcET, "field 'fcbcET'", TextView.class);
    target.fcbcTV = Utils.findRequiredViewAsType(source, R.id.fcbcTV, "field 'fcbcTV'", TextView.class);
    target.fcbcQrTV = Utils.findRequiredViewAsType(source, R.id.fcbc_qrTV, "field 'fcbcQrTV'", TextView.class);
    target.fcbcQrET = Utils.findRequiredViewAsType(source, R.id.fcbc_qrET, "field 'fcbcQrET'", TextView.class);
    target.fcbcSzTV = Utils.findRequiredViewAsType(source, R.id.fcbc_szTV, "field 'fcbcSzTV'", TextView.class);
    target.fcbcSzET = Utils.findRequiredViewAsType(source, R.id.fcbc_szET, "field 'fcbcSzET'", TextView.class);
    target.zdlET = Utils.findRequiredViewAsType(source, R.id.zdlET, "field 'zdlET'", TextView.class);
    target.zdlTV = Utils.findRequiredViewAsType(source, R.id.zdlTV, "field 'zdlTV'", TextView.class);
    target.zdlQrTV = Utils.findRequiredViewAsType(source, R.id.zdl_qrTV, "field 'zdlQrTV'", TextView.class);
    target.zdlQrET = Utils.findRequiredViewAsType(source, R.id.zdl_qrET, "field 'zdlQrET'", TextView.class);
    target.zdlSzTV = Utils.findRequiredViewAsType(source, R.id.zdl_szTV, "field 'zdlSzTV'", TextView.class);
    target.zdlSzET = Utils.findRequiredViewAsType(source, R.id.zdl_szET, "field 'zdlSzET'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightDateBT, "field 'rightDateBT' and method 'onClick'");
    target.rightDateBT = Utils.castView(view, R.id.rightDateBT, "field 'rightDateBT'", RelativeLayout.class);
    view2131558998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relativeLayout2, relativeLayout4 and relativeLayout5 are cast to RelativeLayout, but
    // relativeLayout3 below is cast to LinearLayout, so its field type must accept that.
    target.relativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout2, "field 'relativeLayout2'", RelativeLayout.class);
    target.nowDateTV = Utils.findRequiredViewAsType(source, R.id.nowDateTV, "field 'nowDateTV'", TextView.class);
    target.sxlsjET = Utils.findRequiredViewAsType(source, R.id.sxlsjET, "field 'sxlsjET'", TextView.class);
    target.sxlET = Utils.findRequiredViewAsType(source, R.id.sxlET, "field 'sxlET'", TextView.class);
    // sxlBT, dyyclBT and the three date buttons are the only views given listeners; every other
    // binding is a plain field assignment.
    view = Utils.findRequiredView(source, R.id.sxlBT, "field 'sxlBT' and method 'onClick'");
    target.sxlBT = Utils.castView(view, R.id.sxlBT, "field 'sxlBT'", RelativeLayout.class);
    view2131559000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", LinearLayout.class);
    target.relativeLayout5 = Utils.findRequiredViewAsType(source, R.id.relativeLayout5, "field 'relativeLayout5'", RelativeLayout.class);
    target.zhiXingCheLiangShuTextview = Utils.findRequiredViewAsType(source, R.id.zhi_xing_che_liang_shu_textview, "field 'zhiXingCheLiangShuTextview'", TextView.class);
    target.feiYunYingTextview = Utils.findRequiredViewAsType(source, R.id.fei_yun_ying_textview, "field 'feiYunYingTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dyyclBT, "field 'dyyclBT' and method 'onClick'");
    // Cast to LinearLayout, unlike the other four clickable views, which are RelativeLayouts.
    target.dyyclBT = Utils.castView(view, R.id.dyyclBT, "field 'dyyclBT'", LinearLayout.class);
    view2131559008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.cheLiangZongShuTextView = Utils.findRequiredViewAsType(source, R.id.che_liang_zong_shu_textView, "field 'cheLiangZongShuTextView'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.tempNumberLL = Utils.findRequiredViewAsType(source, R.id.temp_number_LL, "field 'tempNumberLL'", LinearLayout.class);
    target.relativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout4, "field 'relativeLayout4'", RelativeLayout.class);
    // scrollView and container are bound last and get no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call is reported as an error instead of
    // being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled so the fragment instance, which can outlive its view, keeps no
    // references to a layout it no longer shows.
    target.riqiTextviewSz = null;
    target.homePager1DateBT = null;
    target.leftDateBT = null;
    target.sjccET = null;
    target.sjccTV = null;
    target.sjccQrTV = null;
    target.sjccQrET = null;
    target.sjccSzTV = null;
    target.sjccSzET = null;
    target.yylcET = null;
    target.yylcTV = null;
    target.yylcQrTV = null;
    target.yylcQrET = null;
    target.yylcSzTV = null;
    target.yylcSzET = null;
    target.fcbcET = null;
    target.fcbcTV = null;
    target.fcbcQrTV = null;
    target.fcbcQrET = null;
    target.fcbcSzTV = null;
    target.fcbcSzET = null;
    target.zdlET = null;
    target.zdlTV = null;
    target.zdlQrTV = null;
    target.zdlQrET = null;
    target.zdlSzTV = null;
    target.zdlSzET = null;
    target.rightDateBT = null;
    target.relativeLayout2 = null;
    target.nowDateTV = null;
    target.sxlsjET = null;
    target.sxlET = null;
    target.sxlBT = null;
    target.relativeLayout3 = null;
    target.relativeLayout5 = null;
    target.zhiXingCheLiangShuTextview = null;
    target.feiYunYingTextview = null;
    target.dyyclBT = null;
    target.textView4 = null;
    target.cheLiangZongShuTextView = null;
    target.textView6 = null;
    target.tempNumberLL = null;
    target.relativeLayout4 = null;
    target.scrollView = null;
    target.container = null;

    // Each anonymous listener captured target, so clearing them stops the views from keeping the
    // fragment reachable; the references to those views are nulled right after.
    view2131558971.setOnClickListener(null);
    view2131558971 = null;
    view2131558973.setOnClickListener(null);
    view2131558973 = null;
    view2131558998.setOnClickListener(null);
    view2131558998 = null;
    view2131559000.setOnClickListener(null);
    view2131559000 = null;
    view2131559008.setOnClickListener(null);
    view2131559008 = null;

    // Nulled last, so a repeated unbind hits the check above.
    this.target = null;
  }
}
