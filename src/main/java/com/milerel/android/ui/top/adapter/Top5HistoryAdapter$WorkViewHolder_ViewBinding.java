/*
 * Binds the eleven view fields of a Top5HistoryAdapter.WorkViewHolder to its row's children, and
 * unbind clears them again. Unlike the count holders, it has one value text, tv_num, in place of
 * the two count texts. The constructor must come first, and unbind works once: it empties target
 * and throws if target is already null.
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

public class Top5HistoryAdapter$WorkViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards.
   */
  private Top5HistoryAdapter.WorkViewHolder target;

  /**
   * The lookups are required, so a work row layout without one of these ids, or with a view of an
   * unexpected class for a typed field, fails at holder creation.
   */
  @UiThread
  public Top5HistoryAdapter$WorkViewHolder_ViewBinding(Top5HistoryAdapter.WorkViewHolder target,
      View source) {
    this.target = target;

    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    target.top_empty = Utils.findRequiredView(source, R.id.top_empty, "field 'top_empty'");
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_totalTop = Utils.findRequiredViewAsType(source, R.id.tv_totalTop, "field 'tv_totalTop'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_topcontent_layout = Utils.findRequiredViewAsType(source, R.id.ll_topcontent_layout, "field 'll_topcontent_layout'", LinearLayout.class);
    target.top5_empty = Utils.findRequiredViewAsType(source, R.id.top5_empty, "field 'top5_empty'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version, per CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    Top5HistoryAdapter.WorkViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Emptied before the fields so any repeated call is caught by the check just above.
    this.target = null;

    target.ll_top_layout = null;
    target.top_empty = null;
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
