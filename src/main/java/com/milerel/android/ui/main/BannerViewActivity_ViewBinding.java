/*
 * Fills four view fields of BannerViewActivity from its layout and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id in the given source. Binding fails at once if a view is absent or of the wrong type.
 * Calling unbind a second time throws.
 */
package com.milerel.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class BannerViewActivity_ViewBinding implements Unbinder {
  private BannerViewActivity target;

  @UiThread
  public BannerViewActivity_ViewBinding(BannerViewActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerViewActivity_ViewBinding(BannerViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a WebView; the quoted
    // field name goes into that error message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imageButton'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the already-cleared check
    // above.
    this.target = null;

    target.mWebView = null;
    target.pb_progress = null;
    target.imageButton = null;
    target.mTitleTv = null;
  }
}
