/*
 * Binds the views of the WarnStandardActivity layout to the activity's fields by resource id and
 * fails at once if a required view is missing or has the wrong type. The week row, month row and
 * save button also get debounced click listeners that all forward to target.onViewClicked. These
 * three views are kept in fields so that unbind can detach their listeners. unbind nulls every
 * bound field and may run only once; a second call throws IllegalStateException.
 */
package com.milerel.android.ui.lowerwarn;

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
import com.milerel.android.widget.NoScrollListView;
import com.milerel.android.widget.togglebutton.ToggleButton;

/**
 * Implementing Unbinder lets the activity release every binding later through one unbind() call.
 */
public class WarnStandardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WarnStandardActivity target;

  /**
   * Save button, held only so unbind can remove its click listener.
   */
  private View view2131230823;

  /**
   * Month row, held only so unbind can remove its click listener.
   */
  private View view2131231070;

  /**
   * Week row, held only so unbind can remove its click listener.
   */
  private View view2131231072;

  @UiThread
  public WarnStandardActivity_ViewBinding(WarnStandardActivity target) {
    // Uses the window's decor view as the lookup root, so every id must exist in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarnStandardActivity_ViewBinding(final WarnStandardActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a click listener.
    View view;
    target.mTbUnitiveset = Utils.findRequiredViewAsType(source, R.id.tb_unitiveset, "field 'mTbUnitiveset'", ToggleButton.class);
    target.mLlUnitivesetTitle = Utils.findRequiredViewAsType(source, R.id.ll_unitiveset_title, "field 'mLlUnitivesetTitle'", LinearLayout.class);
    target.mViewSep1 = Utils.findRequiredView(source, R.id.view_sep1, "field 'mViewSep1'");
    target.mTvTipsUnitiveset = Utils.findRequiredViewAsType(source, R.id.tv_tips_unitiveset, "field 'mTvTipsUnitiveset'", TextView.class);
    target.mTvUnitivesetWeek = Utils.findRequiredViewAsType(source, R.id.tv_unitiveset_week, "field 'mTvUnitivesetWeek'", TextView.class);
    // Fetched first as a plain View so the same instance can be cast into the field and also get a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_unitiveset_week, "field 'mLlUnitivesetWeek' and method 'onViewClicked'");
    target.mLlUnitivesetWeek = Utils.castView(view, R.id.ll_unitiveset_week, "field 'mLlUnitivesetWeek'", LinearLayout.class);
    view2131231072 = view;
    // The week row, the month row and the save button all call the same onViewClicked, which must
    // tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvUnitivesetMonth = Utils.findRequiredViewAsType(source, R.id.tv_unitiveset_month, "field 'mTvUnitivesetMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unitiveset_month, "field 'mLlUnitivesetMonth' and method 'onViewClicked'");
    target.mLlUnitivesetMonth = Utils.castView(view, R.id.ll_unitiveset_month, "field 'mLlUnitivesetMonth'", LinearLayout.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlUnitiveset = Utils.findRequiredViewAsType(source, R.id.ll_unitiveset, "field 'mLlUnitiveset'", LinearLayout.class);
    target.mTbByshop = Utils.findRequiredViewAsType(source, R.id.tb_byshop, "field 'mTbByshop'", ToggleButton.class);
    target.mLlByshopTitle = Utils.findRequiredViewAsType(source, R.id.ll_byshop_title, "field 'mLlByshopTitle'", LinearLayout.class);
    target.mViewSep2 = Utils.findRequiredView(source, R.id.view_sep2, "field 'mViewSep2'");
    target.mLvShoplist = Utils.findRequiredViewAsType(source, R.id.lv_shoplist, "field 'mLvShoplist'", NoScrollListView.class);
    target.mTvTipsByshop = Utils.findRequiredViewAsType(source, R.id.tv_tips_byshop, "field 'mTvTipsByshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131230823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnStandardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind always hits the guard above.
    this.target = null;

    target.mTbUnitiveset = null;
    target.mLlUnitivesetTitle = null;
    target.mViewSep1 = null;
    target.mTvTipsUnitiveset = null;
    target.mTvUnitivesetWeek = null;
    target.mLlUnitivesetWeek = null;
    target.mTvUnitivesetMonth = null;
    target.mLlUnitivesetMonth = null;
    target.mLlUnitiveset = null;
    target.mTbByshop = null;
    target.mLlByshopTitle = null;
    target.mViewSep2 = null;
    target.mLvShoplist = null;
    target.mTvTipsByshop = null;
    target.mBtnSave = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view2131231072.setOnClickListener(null);
    view2131231072 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
  }
}
