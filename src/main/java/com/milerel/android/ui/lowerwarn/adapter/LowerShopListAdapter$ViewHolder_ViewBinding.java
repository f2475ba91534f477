/*
 * Connects the six view fields of a LowerShopListAdapter row holder to views found by id in the
 * row, and clears them again in unbind, which may run only once.
 */
package com.milerel.android.ui.lowerwarn.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LowerShopListAdapter.ViewHolder target;

  @UiThread
  public LowerShopListAdapter$ViewHolder_ViewBinding(LowerShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mWarndataWeek = Utils.findRequiredViewAsType(source, R.id.warndata_week, "field 'mWarndataWeek'", TextView.class);
    target.mDoneWeek = Utils.findRequiredViewAsType(source, R.id.done_week, "field 'mDoneWeek'", TextView.class);
    target.mWarndataMonth = Utils.findRequiredViewAsType(source, R.id.warndata_month, "field 'mWarndataMonth'", TextView.class);
    target.mDoneMonth = Utils.findRequiredViewAsType(source, R.id.done_month, "field 'mDoneMonth'", TextView.class);
    target.mLlLowerShoplist = Utils.findRequiredViewAsType(source, R.id.ll_lower_shoplist, "field 'mLlLowerShoplist'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShopListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopname = null;
    target.mWarndataWeek = null;
    target.mDoneWeek = null;
    target.mWarndataMonth = null;
    target.mDoneMonth = null;
    target.mLlLowerShoplist = null;
  }
}
