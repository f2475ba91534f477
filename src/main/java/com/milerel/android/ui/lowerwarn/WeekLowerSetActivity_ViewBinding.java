/*
 * Connects WeekLowerSetActivity's four view fields to views found by id under a root view, and
 * sends clicks on ll_time to the activity's onViewClicked. unbind clears those fields and the
 * click listener, and may run only once per binding.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class WeekLowerSetActivity_ViewBinding implements Unbinder {
  private WeekLowerSetActivity target;

  /**
   * Keeps the ll_time view so unbind can still remove its click listener after the activity's
   * field is cleared.
   */
  private View view2131231063;

  @UiThread
  public WeekLowerSetActivity_ViewBinding(WeekLowerSetActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekLowerSetActivity_ViewBinding(final WeekLowerSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Fails with an error naming the field and method if the id is not found under the root.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view2131231063 = view;
    // The debouncing listener drops a click that comes in while the previous one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shopList = Utils.findRequiredViewAsType(source, R.id.ll_shopList, "field 'll_shopList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekLowerSetActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_week = null;
    target.tv_time = null;
    target.ll_time = null;
    target.ll_shopList = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131231063.setOnClickListener(null);
    view2131231063 = null;
  }
}
