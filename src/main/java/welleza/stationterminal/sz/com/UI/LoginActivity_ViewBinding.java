/*
 * Connects LoginActivity's annotated fields and handlers to the views of its layout, and undoes
 * that in unbind. The constructor finds each view by id, casts it and assigns it to the activity's
 * field, then attaches listeners that call the activity's handlers. unbind clears those fields,
 * detaches the same listener objects and drops the target, so it can run only once.
 */
package welleza.stationterminal.sz.com.UI;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import welleza.stationterminal.sz.com.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The views and the watcher are kept so that unbind can detach exactly the listeners that were
   * attached here.
   */
  private View userNameView;
  private TextWatcher userNameTextWatcher;
  private View loginButtonView;
  private View displayView;
  private View localhostnetView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName', method 'beforeUserName', and method 'afterUserName'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", AutoCompleteTextView.class);
    userNameView = view;
    // Only the before and after callbacks are forwarded. beforeUserName rebuilds the suggestions
    // before each edit, and afterUserName fills in the password after it.
    userNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeUserName();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterUserName();
      }
    };
    ((TextView) view).addTextChangedListener(userNameTextWatcher);
    target.passWord = Utils.findRequiredViewAsType(source, R.id.passWord, "field 'passWord'", EditText.class);
    target.rememberPass = Utils.findRequiredViewAsType(source, R.id.rememberPass, "field 'rememberPass'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onClick'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The login button and the network checkbox share onClick, which tells them apart by view id.
    // The debouncing listener keeps a fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display, "field 'display' and method 'onClickDisplayPassWordOrNot'");
    target.display = Utils.castView(view, R.id.display, "field 'display'", CheckBox.class);
    displayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler reads the checkbox itself, so the clicked view is not passed on.
        target.onClickDisplayPassWordOrNot();
      }
    });
    target.versionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'versionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.localhostnet, "field 'localhostnet' and method 'onClick'");
    target.localhostnet = Utils.castView(view, R.id.localhostnet, "field 'localhostnet'", CheckBox.class);
    localhostnetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userName = null;
    target.passWord = null;
    target.rememberPass = null;
    target.loginButton = null;
    target.display = null;
    target.versionName = null;
    target.localhostnet = null;

    ((TextView) userNameView).removeTextChangedListener(userNameTextWatcher);
    userNameTextWatcher = null;
    userNameView = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    displayView.setOnClickListener(null);
    displayView = null;
    localhostnetView.setOnClickListener(null);
    localhostnetView = null;

    // Setting target to null is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
