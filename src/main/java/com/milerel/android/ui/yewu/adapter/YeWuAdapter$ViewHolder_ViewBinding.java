/*
 * Binds the shop name, data text and layout views of a YeWuAdapter row holder by id and clears
 * them again on unbind. Unbind is allowed once; a second call throws.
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

public class YeWuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YeWuAdapter.ViewHolder target;

  @UiThread
  public YeWuAdapter$ViewHolder_ViewBinding(YeWuAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each view is required: ButterKnife throws when an id is missing or the view has another
    // type, naming the field in its message.
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeWuAdapter.ViewHolder target = this.target;
    // target is null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.tv_shop = null;
    target.tv_data = null;
    target.ll_layout = null;

  }
}
