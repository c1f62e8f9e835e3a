/*
 * Connects a CompanyKMListItemView's view fields to views inside a given root and later clears
 * them. The constructor looks up each id in source, checks its type and assigns the field. unbind
 * nulls the same fields and drops the target, so it can succeed only once per binding.
 */
package welleza.stationterminal.sz.com.UI.search.SearchKilometres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

/**
 * Holds the bound view until unbind clears it.
 */
public class CompanyKMListItemView_ViewBinding<T extends CompanyKMListItemView> implements Unbinder {
  protected T target;

  @UiThread
  public CompanyKMListItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // named class; the quoted text names the field in that error.
    target.kmColorSignIV = Utils.findRequiredViewAsType(source, R.id.km_color_signIV, "field 'kmColorSignIV'", ImageView.class);
    target.childKMNameET = Utils.findRequiredViewAsType(source, R.id.childKMNameET, "field 'childKMNameET'", TextView.class);
    target.kmTextView1 = Utils.findRequiredViewAsType(source, R.id.km_TextView1, "field 'kmTextView1'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.businessKmET = Utils.findRequiredViewAsType(source, R.id.business_kmET, "field 'businessKmET'", TextView.class);
    target.totalKmET = Utils.findRequiredViewAsType(source, R.id.total_kmET, "field 'totalKmET'", TextView.class);
    target.rateKmET = Utils.findRequiredViewAsType(source, R.id.rate_kmET, "field 'rateKmET'", TextView.class);
    target.imageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'imageView12'", ImageView.class);
    target.relativeLayout8 = Utils.findRequiredViewAsType(source, R.id.relativeLayout8, "field 'relativeLayout8'", RelativeLayout.class);
    // The layout's relativeLayoutItemRoot is a LinearLayout despite its name, so the type checked
    // here must match the field's declared type.
    target.relativeLayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutItemRoot, "field 'relativeLayoutItemRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.kmColorSignIV = null;
    target.childKMNameET = null;
    target.kmTextView1 = null;
    target.linearLayout1 = null;
    target.businessKmET = null;
    target.totalKmET = null;
    target.rateKmET = null;
    target.imageView12 = null;
    target.relativeLayout8 = null;
    target.relativeLayoutItemRoot = null;

    // Clearing target is what makes any later unbind fail fast.
    this.target = null;
  }
}
