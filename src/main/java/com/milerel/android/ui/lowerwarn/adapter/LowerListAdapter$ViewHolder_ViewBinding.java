/*
 * Connects the five view fields of a LowerListAdapter row holder to views found by id in the row,
 * and clears them again in unbind, which may run only once.
 */
package com.milerel.android.ui.lowerwarn.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerListAdapter.ViewHolder target;

  @UiThread
  public LowerListAdapter$ViewHolder_ViewBinding(LowerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_everyWeek = Utils.findRequiredViewAsType(source, R.id.tv_everyWeek, "field 'tv_everyWeek'", TextView.class);
    target.tv_currentWeek = Utils.findRequiredViewAsType(source, R.id.tv_currentWeek, "field 'tv_currentWeek'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_status = null;
    target.tv_everyWeek = null;
    target.tv_currentWeek = null;
    target.ll_item = null;
  }
}
