/*
 * Connects DayLowerWarnActivity's annotated fields to the views of its layout and routes taps on
 * the phone icon and the status button to onViewClicked. The constructor searches the given root,
 * the window's decor view by default, for each id, casts it to the field's type and stores it on
 * the activity; a missing or wrong-typed view raises an error naming the field. unbind reverses
 * this: it nulls every field, removes both click listeners and refuses a second call.
 */
package com.milerel.android.ui.lowerwarn;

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
import com.milerel.android.widget.CircleImageView;

public class DayLowerWarnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  private DayLowerWarnActivity target;

  /**
   * Kept so unbind can remove the phone icon's listener.
   */
  private View view2131230978;

  /**
   * Kept so unbind can remove the status button's listener.
   */
  private View view2131230824;

  @UiThread
  public DayLowerWarnActivity_ViewBinding(DayLowerWarnActivity target) {
    // The decor view spans the whole window, so the ids inflated by setContentView are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayLowerWarnActivity_ViewBinding(final DayLowerWarnActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_phone, "field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view, R.id.iv_phone, "field 'iv_phone'", ImageView.class);
    view2131230978 = view;
    // The debouncing listener suppresses rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_myLowerWarn = Utils.findRequiredViewAsType(source, R.id.tv_myLowerWarn, "field 'tv_myLowerWarn'", TextView.class);
    target.tv_weekLowerWarn = Utils.findRequiredViewAsType(source, R.id.tv_weekLowerWarn, "field 'tv_weekLowerWarn'", TextView.class);
    target.et_guild = Utils.findRequiredViewAsType(source, R.id.et_guild, "field 'et_guild'", EditText.class);
    target.ll_unreach = Utils.findRequiredViewAsType(source, R.id.ll_unreach, "field 'll_unreach'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_status, "field 'btn_status' and method 'onViewClicked'");
    target.btn_status = Utils.castView(view, R.id.btn_status, "field 'btn_status'", Button.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayLowerWarnActivity target = this.target;
    // A second unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_phone = null;
    target.ll_parent = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_shop = null;
    target.tv_myLowerWarn = null;
    target.tv_weekLowerWarn = null;
    target.et_guild = null;
    target.ll_unreach = null;
    target.btn_status = null;
    target.tv_count = null;
    target.tv_tips = null;

    // The saved view references let the listeners be removed after the fields are already null.
    view2131230978.setOnClickListener(null);
    view2131230978 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}
