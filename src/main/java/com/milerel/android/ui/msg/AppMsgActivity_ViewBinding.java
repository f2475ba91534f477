/*
 * Finds the message list and the empty-message layout in the activity's views and stores them in
 * its fields, then nulls them in unbind. A missing id or a wrong view type makes the lookup throw.
 */
package com.milerel.android.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AppMsgActivity_ViewBinding implements Unbinder {
  private AppMsgActivity target;

  @UiThread
  public AppMsgActivity_ViewBinding(AppMsgActivity target) {
    // The window's decor view is used as the root, so the layout must already be set with
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppMsgActivity_ViewBinding(AppMsgActivity target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMsgActivity target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.ll_no_msg = null;
  }
}
