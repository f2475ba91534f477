/*
 * Wires a ModifyPhoneActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and gives each of the five clickable controls a
 * listener that forwards to the activity's onViewClicked. The binder keeps its own references to
 * those five views so that unbind can later detach their listeners. unbind may run only once after
 * construction; it nulls every bound field on the activity and every view held here.
 */
package com.milerel.android.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a cleared binding is
   * recognised.
   */
  private ModifyPhoneActivity target;

  /**
   * Held only so unbind can remove the listener from the modify button. The other four view fields
   * do the same for the next, password-toggle, get-code and back controls.
   */
  private View view2131230818;

  private View view2131230819;

  private View view2131230814;

  private View view2131230977;

  private View view2131230807;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not under source or has the wrong type, and the quoted text
    // names the field in that error.
    target.ll_modifying1 = Utils.findRequiredViewAsType(source, R.id.ll_modifying1, "field 'll_modifying1'", LinearLayout.class);
    target.ll_modifying2 = Utils.findRequiredViewAsType(source, R.id.ll_modifying2, "field 'll_modifying2'", LinearLayout.class);
    target.ll_modifyok = Utils.findRequiredViewAsType(source, R.id.ll_modifyok, "field 'll_modifyok'", LinearLayout.class);
    // Clickable views are first looked up untyped. The same View can then be cast into the
    // activity field and also kept here for removing its listener.
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btn_modify' and method 'onViewClicked'");
    target.btn_modify = Utils.castView(view, R.id.btn_modify, "field 'btn_modify'", Button.class);
    view2131230818 = view;
    // The debouncing listener filters out clicks that come in quick succession, so a fast double
    // tap on modify reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onViewClicked'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines are bound as plain View, so no type cast is checked for them.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line22 = Utils.findRequiredView(source, R.id.line22, "field 'line22'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.iv_circle2 = Utils.findRequiredViewAsType(source, R.id.iv_circle2, "field 'iv_circle2'", ImageView.class);
    target.iv_circle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle3, "field 'iv_circle3'", ImageView.class);
    // The password visibility toggle is an ImageView, but it still goes through the shared
    // onViewClicked, which has to tell it apart by id.
    view = Utils.findRequiredView(source, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change' and method 'onViewClicked'");
    target.iv_passwordShow_change = Utils.castView(view, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_newphone = Utils.findRequiredViewAsType(source, R.id.et_newphone, "field 'et_newphone'", EditText.class);
    target.et_verifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'et_verifycode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btn_getCode' and method 'onViewClicked'");
    target.btn_getCode = Utils.castView(view, R.id.btn_getCode, "field 'btn_getCode'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_currentPhone = Utils.findRequiredViewAsType(source, R.id.tv_currentPhone, "field 'tv_currentPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // A second unbind call throws here instead of nulling fields again. target is cleared before
    // the fields so that the check stays in force afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_modifying1 = null;
    target.ll_modifying2 = null;
    target.ll_modifyok = null;
    target.btn_modify = null;
    target.btn_next = null;
    target.line1 = null;
    target.line2 = null;
    target.line22 = null;
    target.line3 = null;
    target.iv_circle2 = null;
    target.iv_circle3 = null;
    target.iv_passwordShow_change = null;
    target.et_password = null;
    target.et_newphone = null;
    target.et_verifycode = null;
    target.btn_getCode = null;
    target.tv_currentPhone = null;
    target.btn_back = null;

    // Removing each listener drops the reference that its anonymous listener holds back to the
    // activity.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
