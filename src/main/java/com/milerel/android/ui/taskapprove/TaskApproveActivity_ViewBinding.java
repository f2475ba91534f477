/*
 * Binds a TaskApproveActivity's views to its fields and sends their clicks to its onViewClicked.
 * The constructor looks up each required view under the source view, which is the window's decor
 * view when none is passed. It stores the two LinearLayouts and two ImageViews into the target and
 * keeps the three clickable views so unbind can later remove their listeners. unbind clears those
 * target fields and listeners and drops the target, so a binding can be unbound only once.
 */
package com.milerel.android.ui.taskapprove;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class TaskApproveActivity_ViewBinding implements Unbinder {
  private TaskApproveActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, because lin_other has no field
   * on the target and unbind still has to clear its listener.
   */
  private View view2131231015;

  private View view2131231031;

  private View view2131230997;

  @UiThread
  public TaskApproveActivity_ViewBinding(TaskApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskApproveActivity_ViewBinding(final TaskApproveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_accountFreeze, "field 'll_accountFreeze' and method 'onViewClicked'");
    target.ll_accountFreeze = Utils.castView(view, R.id.ll_accountFreeze, "field 'll_accountFreeze'", LinearLayout.class);
    view2131231015 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all three
    // listeners share one handler and pass the clicked view through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hourseCirculate, "field 'll_hourseCirculate' and method 'onViewClicked'");
    target.ll_hourseCirculate = Utils.castView(view, R.id.ll_hourseCirculate, "field 'll_hourseCirculate'", LinearLayout.class);
    view2131231031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_account = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'iv_account'", ImageView.class);
    target.iv_hourse = Utils.findRequiredViewAsType(source, R.id.iv_hourse, "field 'iv_hourse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_other, "method 'onViewClicked'");
    view2131230997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApproveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_accountFreeze = null;
    target.ll_hourseCirculate = null;
    target.iv_account = null;
    target.iv_hourse = null;

    // Clearing the listeners matters because each anonymous listener holds the activity through
    // the captured target.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231031.setOnClickListener(null);
    view2131231031 = null;
    view2131230997.setOnClickListener(null);
    view2131230997 = null;
  }
}
