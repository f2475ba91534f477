/*
 * Fills the seven views of an AppMsgAdapter row holder from the row's item view and clears them on
 * unbind. There is only the two-argument constructor, because a holder has no window of its own;
 * the caller passes the inflated row. Each lookup requires the id to exist and to have the stated
 * type.
 */
package com.milerel.android.ui.msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class AppMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppMsgAdapter.ViewHolder target;

  @UiThread
  public AppMsgAdapter$ViewHolder_ViewBinding(AppMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.iv_unread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'iv_unread'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMsgAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind is caught by this check instead of
    // clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_main = null;
    target.tv_title = null;
    target.iv_pic = null;
    target.iv_unread = null;
    target.tv_content = null;
    target.tv_time = null;
    target.lin_bottom = null;
  }
}
