/*
 * Ties a WorkViewHolder to the views of one inflated row, and frees them again. The constructor
 * resolves ten ids, with no top_empty and a single tv_num count, and stores each in the holder
 * field of the same name. unbind nulls those ten fields once and rejects any later call.
 */
package com.milerel.android.ui.top.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class Top5Adapter$WorkViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, marking the binding as spent.
   */
  private Top5Adapter.WorkViewHolder target;

  @UiThread
  public Top5Adapter$WorkViewHolder_ViewBinding(Top5Adapter.WorkViewHolder target, View source) {
    this.target = target;

    // The layout must contain this id as a LinearLayout. Otherwise construction throws with the
    // field named in the message.
    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_totalTop = Utils.findRequiredViewAsType(source, R.id.tv_totalTop, "field 'tv_totalTop'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_num is the one count this row has, where the other two holders have two.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_topcontent_layout = Utils.findRequiredViewAsType(source, R.id.ll_topcontent_layout, "field 'll_topcontent_layout'", LinearLayout.class);
    target.top5_empty = Utils.findRequiredViewAsType(source, R.id.top5_empty, "field 'top5_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5Adapter.WorkViewHolder target = this.target;
    // Guards against unbinding twice, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference releases the row's views from the holder.
    target.ll_top_layout = null;
    target.top_line = null;
    target.bottom_line = null;
    target.iv_level = null;
    target.tv_level = null;
    target.tv_totalTop = null;
    target.tv_name = null;
    target.tv_num = null;
    target.ll_topcontent_layout = null;
    target.top5_empty = null;
  }
}
