/*
 * Looks up the notice list and its empty-state layout by id for YewuMsgActivity and nulls both on
 * unbind. The one-argument constructor uses the window's decor view as the search root.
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

public class YewuMsgActivity_ViewBinding implements Unbinder {
  private YewuMsgActivity target;

  @UiThread
  public YewuMsgActivity_ViewBinding(YewuMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YewuMsgActivity_ViewBinding(YewuMsgActivity target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.ll_no_msg = Utils.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'll_no_msg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YewuMsgActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.ll_no_msg = null;
  }
}
