/*
 * Finds the title and detail text views of one report row inside its inflated view and stores them
 * in the ViewHolder, then nulls them in unbind. A missing id or a wrong view type makes the lookup
 * throw.
 */
package com.milerel.android.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class MoreReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreReportAdapter.ViewHolder target;

  @UiThread
  public MoreReportAdapter$ViewHolder_ViewBinding(MoreReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreReportAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_detail = null;
  }
}
