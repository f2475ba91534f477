/*
 * Binds the three views of a GirdDropDownAdapter row holder by id and releases them again. The
 * constructor fills the holder's fields from the given row view; unbind clears the fields and may
 * be called only once.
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

public class GirdDropDownAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GirdDropDownAdapter.ViewHolder target;

  @UiThread
  public GirdDropDownAdapter$ViewHolder_ViewBinding(GirdDropDownAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of another type makes ButterKnife throw, with
    // the quoted field name in its message.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    GirdDropDownAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so a later call fails the check above.
    this.target = null;

    target.mText = null;
    target.ll_content = null;
    target.mTime = null;

  }
}
