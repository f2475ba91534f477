/*
 * Connects the views of one visit-and-deal ranking row to a NumViewHolder, and later lets them go.
 * The constructor finds each view by id in the row and stores it on the holder. unbind sets those
 * fields back to null and refuses to run a second time.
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

public class TopMonthNewAdapter$NumViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind, which makes a repeated unbind
   * call throw.
   */
  private TopMonthNewAdapter.NumViewHolder target;

  @UiThread
  public TopMonthNewAdapter$NumViewHolder_ViewBinding(TopMonthNewAdapter.NumViewHolder target,
      View source) {
    this.target = target;

    // If any id below is not in the inflated layout, the lookup throws and names the quoted field,
    // so the holder cannot be built from that layout.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_watchNum = Utils.findRequiredViewAsType(source, R.id.tv_watchNum, "field 'tv_watchNum'", TextView.class);
    // The id and the field name differ here, so a layout change must keep the tv_chengjiaoNum id
    // for this field to be found.
    target.tv_transactionNum = Utils.findRequiredViewAsType(source, R.id.tv_chengjiaoNum, "field 'tv_transactionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopMonthNewAdapter.NumViewHolder target = this.target;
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
