/*
 * Binds LowerRecordActivity's elv_list field to the ExpandableListView with id elv_list and clears
 * that field on unbind. The one-argument constructor searches the window's decor view. unbind may
 * run only once, and a second call throws IllegalStateException.
 */
package com.milerel.android.ui.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerRecordActivity_ViewBinding implements Unbinder {
  private LowerRecordActivity target;

  @UiThread
  public LowerRecordActivity_ViewBinding(LowerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerRecordActivity_ViewBinding(LowerRecordActivity target, View source) {
    this.target = target;

    // Fails with an exception if no view with this id exists or if it is not an
    // ExpandableListView.
    target.elv_list = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'elv_list'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elv_list = null;
  }
}
