/*
 * Binds the help screen's two image views by resource id into the activity's fields and clears
 * them again on unbind, for use with ButterKnife.bind.
 */
package com.milerel.android.ui.yewu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.mIvHelpProfe = Utils.findRequiredViewAsType(source, R.id.iv_helpProfe, "field 'mIvHelpProfe'", ImageView.class);
    target.mIvHelpRes = Utils.findRequiredViewAsType(source, R.id.iv_helpRes, "field 'mIvHelpRes'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHelpProfe = null;
    target.mIvHelpRes = null;
  }
}
