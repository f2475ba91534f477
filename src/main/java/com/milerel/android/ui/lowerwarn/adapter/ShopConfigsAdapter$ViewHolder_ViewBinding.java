/*
 * Binds the five views of one shop row to the holder's fields, and clears them again. The
 * constructor looks up each view in the row by id and casts it to its widget type, so a missing id
 * or a wrong type fails as soon as the row is bound. unbind nulls the same fields and may run only
 * once.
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

public class ShopConfigsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopConfigsAdapter.ViewHolder target;

  @UiThread
  public ShopConfigsAdapter$ViewHolder_ViewBinding(ShopConfigsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'mTvShopname'", TextView.class);
    target.mTvByshopWeek = Utils.findRequiredViewAsType(source, R.id.tv_byshop_week, "field 'mTvByshopWeek'", TextView.class);
    target.mLlByshopWeek = Utils.findRequiredViewAsType(source, R.id.ll_byshop_week, "field 'mLlByshopWeek'", LinearLayout.class);
    target.mTvByshopMonth = Utils.findRequiredViewAsType(source, R.id.tv_byshop_month, "field 'mTvByshopMonth'", TextView.class);
    target.mLlByshopMonth = Utils.findRequiredViewAsType(source, R.id.ll_byshop_month, "field 'mLlByshopMonth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopConfigsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of clearing a holder that no
    // longer belongs to this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopname = null;
    target.mTvByshopWeek = null;
    target.mLlByshopWeek = null;
    target.mTvByshopMonth = null;
    target.mLlByshopMonth = null;
  }
}
