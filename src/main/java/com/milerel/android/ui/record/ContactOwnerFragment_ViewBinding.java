/*
 * Binds the four list and empty-state views of a ContactOwnerFragment from its root view, and
 * clears them again. The constructor looks up each view by id and assigns it straight to the
 * fragment's field. unbind then nulls those fields, so it may run only once for each binding.
 */
package com.milerel.android.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.NoScrollListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ContactOwnerFragment_ViewBinding implements Unbinder {
  private ContactOwnerFragment target;

  @UiThread
  public ContactOwnerFragment_ViewBinding(ContactOwnerFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view is of another type;
    // the quoted field name is only used in that error message.
    target.mLvCallist = Utils.findRequiredViewAsType(source, R.id.lv_callist, "field 'mLvCallist'", NoScrollListView.class);
    target.mTvHasnoContent = Utils.findRequiredViewAsType(source, R.id.tv_hasno_content, "field 'mTvHasnoContent'", TextView.class);
    target.mRlNoRecord = Utils.findRequiredViewAsType(source, R.id.hasno_data, "field 'mRlNoRecord'", RelativeLayout.class);
    target.mXrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mXrvList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactOwnerFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call fails here instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvCallist = null;
    target.mTvHasnoContent = null;
    target.mRlNoRecord = null;
    target.mXrvList = null;
  }
}
