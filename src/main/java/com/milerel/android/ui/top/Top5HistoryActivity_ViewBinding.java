/*
 * Binds the history activity's list view to its xrv_list field by id and clears the field on
 * unbind. The binding can be unbound only once.
 */
package com.milerel.android.ui.top;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Top5HistoryActivity_ViewBinding implements Unbinder {
  private Top5HistoryActivity target;

  @UiThread
  public Top5HistoryActivity_ViewBinding(Top5HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Top5HistoryActivity_ViewBinding(Top5HistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.xrv_list is not in the layout or is not an
    // XRecyclerView.
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5HistoryActivity target = this.target;
    // The first unbind clears target, so any later call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
  }
}
