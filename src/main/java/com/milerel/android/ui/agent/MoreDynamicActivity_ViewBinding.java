/*
 * Binds MoreDynamicActivity's xrv_list field to the XRecyclerView with id xrv_list and sets that
 * field back to null on unbind. The one-argument constructor searches the window's decor view.
 * unbind may run only once, and a second call throws IllegalStateException.
 */
package com.milerel.android.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MoreDynamicActivity_ViewBinding implements Unbinder {
  private MoreDynamicActivity target;

  @UiThread
  public MoreDynamicActivity_ViewBinding(MoreDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDynamicActivity_ViewBinding(MoreDynamicActivity target, View source) {
    this.target = target;

    // Fails with an exception if no view with this id exists or if it is not an XRecyclerView.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
  }
}
