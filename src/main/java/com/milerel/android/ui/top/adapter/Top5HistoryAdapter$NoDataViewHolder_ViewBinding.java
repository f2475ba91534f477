/*
 * Fills the six view fields of a Top5HistoryAdapter.NoDataViewHolder from its row, then clears
 * them on unbind, which may run only once after construction. This holder has no rank image, name
 * or count views, only the header, the two lines, the spacer, the date text and the title.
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

public class Top5HistoryAdapter$NoDataViewHolder_ViewBinding implements Unbinder {
  private Top5HistoryAdapter.NoDataViewHolder target;

  @UiThread
  public Top5HistoryAdapter$NoDataViewHolder_ViewBinding(Top5HistoryAdapter.NoDataViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a no-data row layout lacking any of these ids throws as soon as
    // the holder is built.
    target.ll_top_layout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'll_top_layout'", LinearLayout.class);
    target.top_empty = Utils.findRequiredView(source, R.id.top_empty, "field 'top_empty'");
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.tv_totalTop = Utils.findRequiredViewAsType(source, R.id.tv_totalTop, "field 'tv_totalTop'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Top5HistoryAdapter.NoDataViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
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
