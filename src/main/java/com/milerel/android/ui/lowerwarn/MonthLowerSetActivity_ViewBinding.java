/*
 * Connects MonthLowerSetActivity's view fields to views found by id under a root view, and sends
 * ll_time clicks to onViewClicked. unbind reverses this by clearing the fields and the click
 * listener, and it may be called only once.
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

public class MonthLowerSetActivity_ViewBinding implements Unbinder {
  private MonthLowerSetActivity target;

  private View llTimeView;

  @UiThread
  public MonthLowerSetActivity_ViewBinding(MonthLowerSetActivity target) {
    // Uses the activity's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthLowerSetActivity_ViewBinding(final MonthLowerSetActivity target, View source) {
    this.target = target;

    View view;
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // ll_time is looked up once, then both stored in the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onViewClicked'");
    target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    llTimeView = view;
    // The debouncing listener keeps rapid repeat taps from calling onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_shopList = Utils.findRequiredViewAsType(source, R.id.ll_shopList, "field 'll_shopList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthLowerSetActivity target = this.target;
    // Clearing target first makes a second unbind throw, not run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_week = null;
    target.tv_time = null;
    target.ll_time = null;
    target.ll_shopList = null;

    // Removing the listener drops its captured reference to the activity.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
