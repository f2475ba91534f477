/*
 * Binds a NoDataViewHolder to the six views of its placeholder row and releases them again through
 * ButterKnife's Unbinder. The constructor resolves each id under source into the holder's fields,
 * and unbind() clears the holder reference first and then those same six fields.
 */
package com.milerel.android.ui.top.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class Top5HistoryNewAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private Top5HistoryNewAdapter.NoDataViewHolder target;

  @UiThread
  public Top5HistoryNewAdapter$NoDataViewHolder_ViewBinding(Top5HistoryNewAdapter.NoDataViewHolder target,
      View source) {
    this.target = target;

    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    // Plain findRequiredView is enough here because the holder declares the spacer and divider as
    // View and only toggles their visibility.
    target.top_empty = Utils.findRequiredView(source, R.id.top_empty, "field 'top_empty'");
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.tv_totalTop = Utils.findRequiredViewAsType(source, R.id.tv_totalTop, "field 'tv_totalTop'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5HistoryNewAdapter.NoDataViewHolder target = this.target;
    // Throws on a second call, because this.target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top_layout = null;
    target.top_empty = null;
    target.top_line = null;
    target.bottom_line = null;
    target.tv_totalTop = null;
    target.tv_title = null;
  }
}
