/*
 * Binds the activity's two layout views to its fields by id and sets both fields back to null on
 * unbind. The binding holds the activity only until the first unbind call.
 */
package com.milerel.android.ui.top;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class Top5Activity_ViewBinding implements Unbinder {
  private Top5Activity target;

  @UiThread
  public Top5Activity_ViewBinding(Top5Activity target) {
    // The search for the views starts from the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Top5Activity_ViewBinding(Top5Activity target, View source) {
    this.target = target;

    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.ll_no_top = Utils.findRequiredViewAsType(source, R.id.ll_no_top, "field 'll_no_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5Activity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.ll_no_top = null;
  }
}
