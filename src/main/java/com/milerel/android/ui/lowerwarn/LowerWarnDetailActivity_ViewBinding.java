/*
 * Binds the detail activity's views from the inflated layout into its fields, sends clicks on the
 * phone icon to its onViewClicked, and unbind later reverses this. The constructor looks up each
 * view by id and throws, naming the field, if a required view is absent or of the wrong type. The
 * phone view is kept in view7f080102 so unbind can detach its listener after the target's fields
 * are nulled.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;

public class LowerWarnDetailActivity_ViewBinding implements Unbinder {
  private LowerWarnDetailActivity target;

  private View view7f080102;

  @UiThread
  public LowerWarnDetailActivity_ViewBinding(LowerWarnDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerWarnDetailActivity_ViewBinding(final LowerWarnDetailActivity target,View source) {
    this.target = target;

    View view;
    target.rg_group = Utils.findRequiredViewAsType(source,R.id.rg_group,"field 'rg_group'",RadioGroup.class);
    target.rb_yewu = Utils.findRequiredViewAsType(source,R.id.rb_yewu,"field 'rb_yewu'",RadioButton.class);
    target.rb_ziyuan = Utils.findRequiredViewAsType(source,R.id.rb_ziyuan,"field 'rb_ziyuan'",RadioButton.class);
    target.civ_head = Utils.findRequiredViewAsType(source,R.id.civ_head,"field 'civ_head'",CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source,R.id.tv_name,"field 'tv_name'",TextView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source,R.id.tv_shop,"field 'tv_shop'",TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source,R.id.tv_month,"field 'tv_month'",TextView.class);
    // The phone icon is fetched as a plain View first because the same reference becomes the typed
    // field and also receives the click listener.
    view = Utils.findRequiredView(source,R.id.iv_phone,"field 'iv_phone' and method 'onViewClicked'");
    target.iv_phone = Utils.castView(view,R.id.iv_phone,"field 'iv_phone'",ImageView.class);
    view7f080102 = view;
    // The debouncing listener ignores repeat clicks delivered before the main thread re-enables
    // it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_parent = Utils.findRequiredViewAsType(source,R.id.ll_parent,"field 'll_parent'",LinearLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source,R.id.tv_total,"field 'tv_total'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerWarnDetailActivity target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind fail here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_group = null;
    target.rb_yewu = null;
    target.rb_ziyuan = null;
    target.civ_head = null;
    target.tv_name = null;
    target.tv_shop = null;
    target.tv_month = null;
    target.iv_phone = null;
    target.ll_parent = null;
    target.tv_total = null;

    view7f080102.setOnClickListener(null);
    view7f080102 = null;
  }
}
