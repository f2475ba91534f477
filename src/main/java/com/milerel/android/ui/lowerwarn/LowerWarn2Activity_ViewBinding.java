/*
 * Binds LowerWarn2Activity's WebView and ProgressBar from its layout, throwing at bind time if
 * either id is missing, and nulls both fields in unbind.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerWarn2Activity_ViewBinding implements Unbinder {
  private LowerWarn2Activity target;

  @UiThread
  public LowerWarn2Activity_ViewBinding(LowerWarn2Activity target) {
    // Searches the whole window, rooted at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerWarn2Activity_ViewBinding(LowerWarn2Activity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerWarn2Activity target = this.target;
    // unbind works once: the target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.pb_progress = null;
  }
}
