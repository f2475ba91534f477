/*
 * Fills the eight view fields of a TaskApproveRecordAdapter row holder, covering the group header
 * and the record row, from the layout by id, and nulls them all on unbind. Every lookup is
 * required and checked against its class, so a missing id or a mismatched view throws while the
 * holder is created.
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

public class TaskApproveRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind is detected and throws.
   */
  private TaskApproveRecordAdapter.ViewHolder target;

  @UiThread
  public TaskApproveRecordAdapter$ViewHolder_ViewBinding(TaskApproveRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The header views are in the same row layout as the record views; the adapter hides ll_title
    // on rows that do not start a group.
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.tv_groupTitle = Utils.findRequiredViewAsType(source, R.id.tv_groupTitle, "field 'tv_groupTitle'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.civ_head = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApproveRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title = null;
    target.tv_groupTitle = null;
    target.ll_main = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_status = null;
    target.tv_time = null;
  }
}
