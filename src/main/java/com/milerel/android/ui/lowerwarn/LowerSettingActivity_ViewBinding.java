/*
 * Binds the settings activity's two rows for ButterKnife and routes their clicks to onViewClicked.
 * The one-argument constructor uses the window's decor view as the root. The other constructor
 * finds each row, stores it in the activity and keeps it here as well. unbind clears the fields
 * and listeners and may run only once.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerSettingActivity_ViewBinding implements Unbinder {
  private LowerSettingActivity target;

  /**
   * Kept apart from the activity fields so unbind can detach the listeners after it has set those
   * fields to null.
   */
  private View timeClickView;
  private View standardClickView;

  @UiThread
  public LowerSettingActivity_ViewBinding(LowerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerSettingActivity_ViewBinding(final LowerSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'mLlTime' and method 'onViewClicked'");
    target.mLlTime = Utils.castView(view, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    timeClickView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked, which
    // branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_standard, "field 'mLlStandard' and method 'onViewClicked'");
    target.mLlStandard = Utils.castView(view, R.id.ll_standard, "field 'mLlStandard'", LinearLayout.class);
    standardClickView = view;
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
    LowerSettingActivity target = this.target;
    // target is set to null just below, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlTime = null;
    target.mLlStandard = null;

    // Removing the listeners releases the anonymous classes, which hold a reference to the
    // activity.
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    standardClickView.setOnClickListener(null);
    standardClickView = null;
  }
}
