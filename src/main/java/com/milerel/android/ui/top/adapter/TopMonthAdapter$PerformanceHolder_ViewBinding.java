/*
 * Fills a PerformanceHolder's five view fields from its row layout and clears them on unbind. It
 * follows the same pattern as the new-house binding, but has a single tv_num count view in place
 * of two counters.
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

public class TopMonthAdapter$PerformanceHolder_ViewBinding implements Unbinder {
  private TopMonthAdapter.PerformanceHolder target;

  @UiThread
  public TopMonthAdapter$PerformanceHolder_ViewBinding(TopMonthAdapter.PerformanceHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws, and findRequiredViewAsType also fails if
    // the view is not of the given class.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMonthAdapter.PerformanceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bottom_line = null;
    target.iv_level = null;
    target.tv_level = null;
    target.tv_name = null;
    target.tv_num = null;

    // Clearing target last makes any later unbind call hit the already-cleared check above.
    this.target = null;
  }
}
