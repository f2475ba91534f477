/*
 * Binds the expandable list and the no-data layout of a RecordBrokerListActivity to its fields,
 * and clears them on unbind. The one-argument constructor looks the views up under the window's
 * decor view.
 */
package com.milerel.android.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class RecordBrokerListActivity_ViewBinding implements Unbinder {
  private RecordBrokerListActivity target;

  @UiThread
  public RecordBrokerListActivity_ViewBinding(RecordBrokerListActivity target) {
    // setContentView must already have run so the ids exist under the decor view; otherwise the
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordBrokerListActivity_ViewBinding(RecordBrokerListActivity target, View source) {
    this.target = target;

    target.mElvList = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'mElvList'", ExpandableListView.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordBrokerListActivity target = this.target;
    // After the first unbind, target is null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElvList = null;
    target.mLlNoData = null;
  }
}
