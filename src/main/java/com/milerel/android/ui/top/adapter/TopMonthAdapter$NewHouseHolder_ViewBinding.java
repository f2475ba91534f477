/*
 * Connects a NewHouseHolder's view fields to child views of its row layout and releases them
 * again, as ButterKnife's Unbinder contract expects. The constructor fills every field at once,
 * and unbind clears them and may run only once per binding.
 */
package com.milerel.android.ui.top.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class TopMonthAdapter$NewHouseHolder_ViewBinding implements Unbinder {
  private TopMonthAdapter.NewHouseHolder target;

  @UiThread
  public TopMonthAdapter$NewHouseHolder_ViewBinding(TopMonthAdapter.NewHouseHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, so a row layout missing any of
    // these views fails when the holder is created rather than later at bind time.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_watchNum = Utils.findRequiredViewAsType(source, R.id.tv_watchNum, "field 'tv_watchNum'", TextView.class);
    // The field tv_transactionNum is filled from the view whose id is tv_chengjiaoNum, so the
    // field name and the id differ.
    target.tv_transactionNum = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaoNum, "field 'tv_transactionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMonthAdapter.NewHouseHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottom_line = null;
    target.iv_level = null;
    target.tv_level = null;
    target.tv_name = null;
    target.tv_watchNum = null;
    target.tv_transactionNum = null;

    this.target = null;
  }
}
