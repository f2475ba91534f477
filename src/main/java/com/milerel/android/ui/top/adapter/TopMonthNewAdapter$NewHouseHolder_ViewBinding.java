/*
 * Connects the views of one new-house ranking row to a NewHouseHolder, and later lets them go. The
 * constructor finds each view by id inside the row and stores it on the holder, and unbind clears
 * those fields again. unbind may be called only once.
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

public class TopMonthNewAdapter$NewHouseHolder_ViewBinding implements Unbinder {
  /**
   * This holder is the one whose fields get filled. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private TopMonthNewAdapter.NewHouseHolder target;

  @UiThread
  public TopMonthNewAdapter$NewHouseHolder_ViewBinding(TopMonthNewAdapter.NewHouseHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws an exception naming the quoted field if the id is not in the row, so
    // every id listed here must exist in the layout.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_watchNum = Utils.findRequiredViewAsType(source, R.id.tv_watchNum, "field 'tv_watchNum'", TextView.class);
    // The view id is tv_chengjiaoNum but the holder field is tv_transactionNum, so the quoted
    // label names the field rather than the id.
    target.tv_transactionNum = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaoNum, "field 'tv_transactionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMonthNewAdapter.NewHouseHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_line = null;
    target.iv_level = null;
    target.tv_level = null;
    target.tv_name = null;
    target.tv_watchNum = null;
    target.tv_transactionNum = null;
  }
}
