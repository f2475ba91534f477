/*
 * Binds TaskApproveListActivity's fields to views found under a root view, which defaults to the
 * window's decor view. Clicks on iv_right and btn_go2lower are routed to the activity's
 * onViewClicked through debouncing listeners. unbind works once: it nulls the target and its
 * fields and removes the two listeners, and a second call throws IllegalStateException.
 */
package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TaskApproveListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TaskApproveListActivity target;

  /**
   * Kept so unbind can detach the iv_right listener.
   */
  private View view2131230980;

  /**
   * Kept so unbind can detach the btn_go2lower listener.
   */
  private View view2131230815;

  @UiThread
  public TaskApproveListActivity_ViewBinding(TaskApproveListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskApproveListActivity_ViewBinding(final TaskApproveListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails, with the quoted description, if the id is absent under source or
    // the view is of another type.
    target.sl_main = Utils.findRequiredViewAsType(source, R.id.sl_main, "field 'sl_main'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    // Both clickable views forward to the same onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go2lower, "field 'btn_go2lower' and method 'onViewClicked'");
    target.btn_go2lower = Utils.castView(view, R.id.btn_go2lower, "field 'btn_go2lower'", Button.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_taskType = Utils.findRequiredViewAsType(source, R.id.tv_taskType, "field 'tv_taskType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApproveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_main = null;
    target.ll_empty = null;
    target.tv_total = null;
    target.xrv_list = null;
    target.iv_right = null;
    target.btn_go2lower = null;
    target.tv_taskType = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were just nulled.
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
  }
}
