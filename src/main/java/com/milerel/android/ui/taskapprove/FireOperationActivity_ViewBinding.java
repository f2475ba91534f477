/*
 * Finds each bound view in the activity by id, stores it in the activity's fields, and routes
 * clicks on the date field and the submit button to onViewClicked. unbind reverses this by
 * clearing those fields and removing both click listeners. It can run only once.
 */
package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class FireOperationActivity_ViewBinding implements Unbinder {
  private FireOperationActivity target;

  /**
   * Keeps the date view so unbind can remove its click listener.
   */
  private View view2131231366;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view2131230825;

  @UiThread
  public FireOperationActivity_ViewBinding(FireOperationActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireOperationActivity_ViewBinding(final FireOperationActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has another type, so a layout
    // change fails at bind time.
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fireDate, "field 'tv_fireDate' and method 'onViewClicked'");
    target.tv_fireDate = Utils.castView(view, R.id.tv_fireDate, "field 'tv_fireDate'", TextView.class);
    view2131231366 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after the previous one, so a
    // double tap on submit gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    target.et_feedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'et_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FireOperationActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_fireDate = null;
    target.tv_nums = null;
    target.et_feedback = null;
    target.btn_submit = null;

    // The listeners reference the activity, so they are removed before the view fields are
    // dropped.
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
  }
}
