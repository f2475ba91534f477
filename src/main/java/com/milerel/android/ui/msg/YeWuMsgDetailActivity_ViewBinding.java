/*
 * Binds the detail activity's three text views by id and releases them again. The one-argument
 * constructor searches the window's decor view. unbind may run only once, because it clears its
 * target before nulling the fields.
 */
package com.milerel.android.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class YeWuMsgDetailActivity_ViewBinding implements Unbinder {
  private YeWuMsgDetailActivity target;

  @UiThread
  public YeWuMsgDetailActivity_ViewBinding(YeWuMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YeWuMsgDetailActivity_ViewBinding(YeWuMsgDetailActivity target, View source) {
    this.target = target;

    // The quoted field description is used in the error raised when the id is missing from the
    // source view or is not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlestr, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeWuMsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvTime = null;
  }
}
