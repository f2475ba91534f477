/*
 * Binds the settings activity's two entry rows, divider lines and text views from the inflated
 * layout, and sends taps on either row to the activity's single onViewClicked handler, which tells
 * them apart by view id. Each required lookup throws, naming the field, if the view is missing or
 * has the wrong type. The row views are held in view7f080162 and view7f080144 so unbind can remove
 * their listeners after clearing the activity's fields. A second unbind call fails with
 * IllegalStateException.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerWarnSetActivity_ViewBinding implements Unbinder {
  private LowerWarnSetActivity target;

  private View view7f080162;

  private View view7f080144;

  @UiThread
  public LowerWarnSetActivity_ViewBinding(LowerWarnSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerWarnSetActivity_ViewBinding(final LowerWarnSetActivity target,View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because the same object becomes the typed field and also receives
    // the click listener.
    view = Utils.findRequiredView(source,R.id.ll_weekset,"field 'll_weekset' and method 'onViewClicked'");
    target.ll_weekset = Utils.castView(view,R.id.ll_weekset,"field 'll_weekset'",LinearLayout.class);
    view7f080162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source,R.id.ll_monthset,"field 'll_monthset' and method 'onViewClicked'");
    target.ll_monthset = Utils.castView(view,R.id.ll_monthset,"field 'll_monthset'",LinearLayout.class);
    view7f080144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines are bound as plain View, so no cast is needed.
    target.line1 = Utils.findRequiredView(source,R.id.line1,"field 'line1'");
    target.line2 = Utils.findRequiredView(source,R.id.line2,"field 'line2'");
    target.tv_weekLowerWarn = Utils.findRequiredViewAsType(source,R.id.tv_weekLowerWarn,"field 'tv_weekLowerWarn'",TextView.class);
    target.tv_monthLowerWarn = Utils.findRequiredViewAsType(source,R.id.tv_monthLowerWarn,"field 'tv_monthLowerWarn'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerWarnSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_weekset = null;
    target.ll_monthset = null;
    target.line1 = null;
    target.line2 = null;
    target.tv_weekLowerWarn = null;
    target.tv_monthLowerWarn = null;

    view7f080162.setOnClickListener(null);
    view7f080162 = null;
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
  }
}
