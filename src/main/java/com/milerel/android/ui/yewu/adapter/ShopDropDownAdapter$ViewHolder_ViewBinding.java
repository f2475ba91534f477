/*
 * Binds the three views of a ShopDropDownAdapter row holder by id and releases them. The
 * constructor assigns the text, container and time views from the row; unbind nulls them and can
 * run only once.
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

public class ShopDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDropDownAdapter.ViewHolder target;

  @UiThread
  public ShopDropDownAdapter$ViewHolder_ViewBinding(ShopDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups are required: ButterKnife throws if a view is absent or of another type,
    // naming the field in the message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDropDownAdapter.ViewHolder target = this.target;
    // Calling unbind again throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail the check above.
    this.target = null;

    target.mText = null;
    target.ll_content = null;
    target.mTime = null;

  }
}
