/*
 * Binds LoginActivity's five views from its window and routes clicks on the toggle icon and the
 * login button to onViewClicked. The two clickable views are kept in fields so unbind can remove
 * their listeners after nulling the activity's fields. Unbind works once per binding.
 */
package com.milerel.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230977;

  private View view2131230816;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // Found as a plain View first so the same object both fills the typed field and receives the
    // listener; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change' and method 'onViewClicked'");
    target.iv_passwordShow_change = Utils.castView(view, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change'", ImageView.class);
    view2131230977 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap on
    // login starts one request rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_password = null;
    target.iv_passwordShow_change = null;
    target.btn_login = null;
    target.iv_check = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
  }
}
