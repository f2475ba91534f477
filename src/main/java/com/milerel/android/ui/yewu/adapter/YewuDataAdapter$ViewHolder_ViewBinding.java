/*
 * Attaches the three views of a YewuDataAdapter row holder by id when constructed, and clears them
 * again in unbind. The binding holds its target only between those two calls, so it can be unbound
 * once.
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

public class YewuDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YewuDataAdapter.ViewHolder target;

  @UiThread
  public YewuDataAdapter$ViewHolder_ViewBinding(YewuDataAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // description names the field in that error.
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YewuDataAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, any repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop = null;
    target.tv_data = null;
    target.ll_layout = null;
  }
}
