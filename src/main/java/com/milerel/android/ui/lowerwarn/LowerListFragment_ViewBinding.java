/*
 * Connects the fragment's list view for ButterKnife: the constructor finds the required xrv_list
 * view under the given root and assigns it, and unbind clears that field.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerListFragment_ViewBinding implements Unbinder {
  private LowerListFragment target;

  @UiThread
  public LowerListFragment_ViewBinding(LowerListFragment target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerListFragment target = this.target;
    // target is set to null below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
  }
}
