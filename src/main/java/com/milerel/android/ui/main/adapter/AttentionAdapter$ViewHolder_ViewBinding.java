/*
 * Finds the nine child views of one attention row inside its inflated view and stores them in the
 * ViewHolder's fields, then clears them all in unbind. The constructor must run with the row view
 * before any field is read. A missing id or a view of the wrong type makes the lookup throw, so
 * the layout must contain every id used here.
 */
package com.milerel.android.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ViewHolder target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(AttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rl_attention = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'rl_attention'", RelativeLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.iv_house = Utils.findRequiredViewAsType(source, R.id.iv_house, "field 'iv_house'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.left10 = Utils.findRequiredView(source, R.id.left10, "field 'left10'");
    target.left5 = Utils.findRequiredView(source, R.id.left5, "field 'left5'");
    target.right10 = Utils.findRequiredView(source, R.id.right10, "field 'right10'");
    target.right5 = Utils.findRequiredView(source, R.id.right5, "field 'right5'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_attention = null;
    target.bg = null;
    target.iv_house = null;
    target.tv_num = null;
    target.tv_hint = null;
    target.left10 = null;
    target.left5 = null;
    target.right10 = null;
    target.right5 = null;
  }
}
