/*
 * Binds five views of the store list screen for ButterKnife and routes clicks on the right icon
 * and the reload button to onViewClicked. The one-argument constructor uses the decor view as its
 * root. Each required lookup fails if its id is absent from the layout. The two clickable views
 * are also kept here, so unbind can remove their listeners after clearing the activity's fields; a
 * second unbind throws.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShopListActivity_ViewBinding implements Unbinder {
  private LowerShopListActivity target;

  /**
   * Held so unbind can detach listeners without relying on the activity fields, which it sets to
   * null first.
   */
  private View ivRightClickView;
  private View btnReloadClickView;

  @UiThread
  public LowerShopListActivity_ViewBinding(LowerShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShopListActivity_ViewBinding(final LowerShopListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and both empty-state layouts get only a field, no listener.
    target.mXrvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mXrvList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'mBtnReload' and method 'onViewClicked'");
    target.mBtnReload = Utils.castView(view, R.id.btn_reload, "field 'mBtnReload'", Button.class);
    btnReloadClickView = view;
    // The reload click goes to the same onViewClicked as the icon, and the view id selects the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlNoInternet = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'mLlNoInternet'", LinearLayout.class);
    target.mLlNoData = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mLlNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShopListActivity target = this.target;
    // target is set to null below, so repeating unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvRight = null;
    target.mXrvList = null;
    target.mBtnReload = null;
    target.mLlNoInternet = null;
    target.mLlNoData = null;

    // Listeners are removed last, through the saved views, since the activity fields are already
    // null.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    btnReloadClickView.setOnClickListener(null);
    btnReloadClickView = null;
  }
}
