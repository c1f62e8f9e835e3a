/*
 * Connects each annotated field of SearchOutOfBusItemView to its view in the inflated item layout,
 * and disconnects them again. ButterKnife.bind on the item view builds this class with the view as
 * both target and source. The constructor assigns every field once. unbind nulls the same fields
 * and then the target, so a binding can be released only once.
 */
package welleza.stationterminal.sz.com.UI.search.SearchOutOfBus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import welleza.stationterminal.sz.com.R;

public class SearchOutOfBusItemView_ViewBinding<T extends SearchOutOfBusItemView> implements Unbinder {
  protected T target;

  /**
   * Each lookup searches source by resource id and casts to the field's declared type. The
   * description string names the field in the error message if a view is missing or of another
   * type.
   */
  @UiThread
  public SearchOutOfBusItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.comimg = Utils.findRequiredViewAsType(source, R.id.comimg, "field 'comimg'", ImageView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.icoArrowRight = Utils.findRequiredViewAsType(source, R.id.ico_arrow_right, "field 'icoArrowRight'", ImageView.class);
    target.nextDetail = Utils.findRequiredViewAsType(source, R.id.nextDetail, "field 'nextDetail'", TextView.class);
    target.planSum = Utils.findRequiredViewAsType(source, R.id.plan_sum, "field 'planSum'", TextView.class);
    target.realSum = Utils.findRequiredViewAsType(source, R.id.real_sum, "field 'realSum'", TextView.class);
    target.planZaogao = Utils.findRequiredViewAsType(source, R.id.plan_zaogao, "field 'planZaogao'", TextView.class);
    target.realZaogao = Utils.findRequiredViewAsType(source, R.id.real_zaogao, "field 'realZaogao'", TextView.class);
    target.planZaopin = Utils.findRequiredViewAsType(source, R.id.plan_zaopin, "field 'planZaopin'", TextView.class);
    target.realZaopin = Utils.findRequiredViewAsType(source, R.id.real_zaopin, "field 'realZaopin'", TextView.class);
    target.planWupin = Utils.findRequiredViewAsType(source, R.id.plan_wupin, "field 'planWupin'", TextView.class);
    target.realWupin = Utils.findRequiredViewAsType(source, R.id.real_wupin, "field 'realWupin'", TextView.class);
    target.planWangao = Utils.findRequiredViewAsType(source, R.id.plan_wangao, "field 'planWangao'", TextView.class);
    target.realWangao = Utils.findRequiredViewAsType(source, R.id.real_wangao, "field 'realWangao'", TextView.class);
    target.planWanpin = Utils.findRequiredViewAsType(source, R.id.plan_wanpin, "field 'planWanpin'", TextView.class);
    target.realWanpin = Utils.findRequiredViewAsType(source, R.id.real_wanpin, "field 'realWanpin'", TextView.class);
    target.wufengLL = Utils.findRequiredViewAsType(source, R.id.wufengLL, "field 'wufengLL'", LinearLayout.class);
    target.expandOrNot = Utils.findRequiredViewAsType(source, R.id.expand_or_not, "field 'expandOrNot'", TextView.class);
    target.dataShowOrNot = Utils.findRequiredViewAsType(source, R.id.data_show_or_not, "field 'dataShowOrNot'", LinearLayout.class);
    target.outofbusitem = Utils.findRequiredViewAsType(source, R.id.outofbusitem, "field 'outofbusitem'", LinearLayout.class);
    // The chart is bound last; the item view's init runs after binding, so it can use this field.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the item view drop its references to the child views while it stays
    // alive.
    target.comimg = null;
    target.company = null;
    target.icoArrowRight = null;
    target.nextDetail = null;
    target.planSum = null;
    target.realSum = null;
    target.planZaogao = null;
    target.realZaogao = null;
    target.planZaopin = null;
    target.realZaopin = null;
    target.planWupin = null;
    target.realWupin = null;
    target.planWangao = null;
    target.realWangao = null;
    target.planWanpin = null;
    target.realWanpin = null;
    target.wufengLL = null;
    target.expandOrNot = null;
    target.dataShowOrNot = null;
    target.outofbusitem = null;
    target.chart = null;

    // The target is cleared last, which arms the check above for any further call.
    this.target = null;
  }
}
