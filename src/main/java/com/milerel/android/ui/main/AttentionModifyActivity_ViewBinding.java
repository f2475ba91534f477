/*
 * Connects the activity's four views and the save button's click handler, then undoes both. The
 * one-argument constructor uses the window's decor view as the root to search. Each required
 * lookup fails at bind time if its id is missing or has the wrong type. The save button is also
 * kept in btnSaveView, so unbind can remove its listener after the fields are nulled.
 */
package com.milerel.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AttentionModifyActivity_ViewBinding implements Unbinder {
  private AttentionModifyActivity target;

  private View btnSaveView;

  @UiThread
  public AttentionModifyActivity_ViewBinding(AttentionModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionModifyActivity_ViewBinding(final AttentionModifyActivity target, View source) {
    this.target = target;

    View view;
    target.xrv_list = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'xrv_list'", XRecyclerView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The button is looked up once as a plain View and then cast, so the same view serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onViewClicked'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores a repeated click that arrives before the first one has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionModifyActivity target = this.target;
    // Unbinding twice throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv_list = null;
    target.tv_tips = null;
    target.btn_save = null;
    target.mLlNoData = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
