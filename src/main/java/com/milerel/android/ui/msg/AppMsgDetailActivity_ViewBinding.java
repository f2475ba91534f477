/*
 * Wires AppMsgDetailActivity's web view and its right-hand text view to the layout by id, and
 * sends debounced clicks on that text view to onViewClicked. Each lookup is required and checked
 * against its class, so a missing id or a mismatched view throws while binding. unbind clears both
 * fields and the listener.
 */
package com.milerel.android.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class AppMsgDetailActivity_ViewBinding implements Unbinder {
    private AppMsgDetailActivity target;
    /**
     * Kept apart from target.iv_right so that unbind can still remove the click listener after the
     * field is cleared.
     */
    private View viewIvRight;

    @UiThread
    public AppMsgDetailActivity_ViewBinding(AppMsgDetailActivity target) {
        // Searches the whole window decor view, so setContentView must already have run or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppMsgDetailActivity_ViewBinding(final AppMsgDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", TextView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMsgDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.iv_right = null;

        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
