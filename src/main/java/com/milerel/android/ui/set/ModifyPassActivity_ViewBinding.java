/*
 * Wires ModifyPassActivity's annotated fields to views in its layout and routes clicks on the
 * modify button, the eye icon and the back button to onViewClicked. The constructor must run after
 * the activity's content view is set. Every lookup is required, so it fails if an id is missing or
 * has the wrong type. unbind reverses the wiring and may be called only once per binding.
 */
package com.milerel.android.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  /**
   * Holds the btn_modify view so unbind can remove its listener. The two fields below do the same
   * for iv_passwordShow_change and btn_back.
   */
  private View view2131230818;

  private View view2131230977;

  private View view2131230807;

  @UiThread
  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    // Looks up the bound ids across the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error thrown when the view is missing or of another type.
    target.ll_modifying = Utils.findRequiredViewAsType(source, R.id.ll_modifying, "field 'll_modifying'", LinearLayout.class);
    target.ll_modifyok = Utils.findRequiredViewAsType(source, R.id.ll_modifyok, "field 'll_modifyok'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_modify, "field 'btn_modify' and method 'onViewClicked'");
    target.btn_modify = Utils.castView(view, R.id.btn_modify, "field 'btn_modify'", Button.class);
    view2131230818 = view;
    // The debouncing listener drops a click that arrives right after an earlier one, guarding
    // against a fast double tap on modify.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.iv_circle3 = Utils.findRequiredViewAsType(source, R.id.iv_circle3, "field 'iv_circle3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change' and method 'onViewClicked'");
    target.iv_passwordShow_change = Utils.castView(view, R.id.iv_passwordShow_change, "field 'iv_passwordShow_change'", ImageView.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_oldpassword = Utils.findRequiredViewAsType(source, R.id.et_oldpassword, "field 'et_oldpassword'", EditText.class);
    target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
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
    ModifyPassActivity target = this.target;
    // A second call finds target already null and throws, so each binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding stops referring to the activity even if a later step
    // fails.
    this.target = null;

    target.ll_modifying = null;
    target.ll_modifyok = null;
    target.btn_modify = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.iv_circle3 = null;
    target.iv_passwordShow_change = null;
    target.et_oldpassword = null;
    target.et_newpassword = null;
    target.btn_back = null;

    // Removing the listeners drops the anonymous listeners that hold the activity as their target.
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
