/*
 * Connects the five views of one performance ranking row to a PerformanceHolder, and later lets
 * them go. The constructor finds each view by id in the row and stores it on the holder. unbind
 * nulls the same fields and can succeed only once.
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

public class TopMonthNewAdapter$PerformanceHolder_ViewBinding implements Unbinder {
  /**
   * This reference is nulled by unbind, and that is how a repeated call is caught.
   */
  private TopMonthNewAdapter.PerformanceHolder target;

  @UiThread
  public TopMonthNewAdapter$PerformanceHolder_ViewBinding(TopMonthNewAdapter.PerformanceHolder target,
      View source) {
    this.target = target;

    // A missing id throws an exception that names the quoted field, so the performance layout must
    // contain all five ids.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_num is the only field that the other two row kinds do not have, and it takes the place of
    // their two count views.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMonthNewAdapter.PerformanceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_line = null;
    target.iv_level = null;
    target.tv_level = null;
    target.tv_name = null;
    target.tv_num = null;
  }
}
