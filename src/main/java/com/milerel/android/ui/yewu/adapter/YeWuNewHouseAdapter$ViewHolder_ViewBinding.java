/*
 * Attaches the three views of a YeWuNewHouseAdapter row holder by id when constructed, and clears
 * them again in unbind. The binding keeps the holder it filled so that unbind can null those same
 * fields, and it can be unbound only once.
 */
package com.milerel.android.ui.yewu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class YeWuNewHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YeWuNewHouseAdapter.ViewHolder target;

  @UiThread
  public YeWuNewHouseAdapter$ViewHolder_ViewBinding(YeWuNewHouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away if the id is missing or the view has another type; the quoted
    // field description goes into that error message.
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeWuNewHouseAdapter.ViewHolder target = this.target;
    // Nulling target right after this check makes a second unbind throw instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop = null;
    target.tv_data = null;
    target.ll_layout = null;
  }
}
