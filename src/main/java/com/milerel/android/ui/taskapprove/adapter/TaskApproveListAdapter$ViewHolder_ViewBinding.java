/*
 * Fills the six view fields of a TaskApproveListAdapter row holder from the row layout by id, and
 * nulls them on unbind. Each lookup is required and typed, so a missing id or a view of another
 * class fails while the holder is built, not later in onBindViewHolder.
 */
package com.milerel.android.ui.taskapprove.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;

public class TaskApproveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private TaskApproveListAdapter.ViewHolder target;

  @UiThread
  public TaskApproveListAdapter$ViewHolder_ViewBinding(TaskApproveListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    // The view must be the app's CircleImageView, not just any ImageView, or the typed lookup
    // throws.
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApproveListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_explain = null;
    target.lin_bottom = null;
  }
}
