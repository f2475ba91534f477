/*
 * Butter Knife binding that finds the required xrv_list view under a root view and assigns it to
 * the activity field. unbind clears that field again.
 */
package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TaskApproveRecordActivity_ViewBinding implements Unbinder {
  private TaskApproveRecordActivity target;

  @UiThread
  public TaskApproveRecordActivity_ViewBinding(TaskApproveRecordActivity target) {
    // When no root is given, the window's decor view is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskApproveRecordActivity_ViewBinding(TaskApproveRecordActivity target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApproveRecordActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
  }
}
