/*
 * Binds ShowTextActivity's content text view from its layout and clears it again on unbind. There
 * are no click handlers to attach or remove.
 */
package com.milerel.android.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class ShowTextActivity_ViewBinding implements Unbinder {
  private ShowTextActivity target;

  @UiThread
  public ShowTextActivity_ViewBinding(ShowTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTextActivity_ViewBinding(ShowTextActivity target, View source) {
    this.target = target;

    // Throws if tv_content is missing or is not a TextView.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTextActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
  }
}
