/*
 * Attaches a ZiyuanOfficeAdapter row holder's name text, content container and time text by id,
 * and clears them in unbind. Only one unbind is allowed per binding.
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

public class ZiyuanOfficeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZiyuanOfficeAdapter.ViewHolder target;

  @UiThread
  public ZiyuanOfficeAdapter$ViewHolder_ViewBinding(ZiyuanOfficeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mText is bound to R.id.text and mTime to R.id.time; lookup fails at once if either id is
    // absent or of another type.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZiyuanOfficeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.ll_content = null;
    target.mTime = null;
  }
}
