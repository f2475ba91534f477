package com.milerel.android.ui.msg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

/**
 * Binds MsgCenterActivity's three message rows, their icons and the parent layout; unbind() may be
 * called only once.
 */
public class MsgCenterActivity_ViewBinding implements Unbinder {
    private MsgCenterActivity target;
    private View view2131231076;
    private View view2131231016;
    private View view2131231061;

    @UiThread
    public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
        // With no explicit root, views are looked up in the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
        this.target = target;

        View view;
        // Each row is both a bound field and a click source; a missing id or a view of the wrong
        // type throws here, not later.
        view = Utils.findRequiredView(source, R.id.ll_yewuMsg, "field 'll_yewuMsg' and method 'onViewClicked'");
        target.ll_yewuMsg = Utils.castView(view, R.id.ll_yewuMsg, "field 'll_yewuMsg'", LinearLayout.class);
        // The view is kept so unbind() can detach its listener again.
        view2131231076 = view;
        // Debouncing ignores further taps until this click has been handled, so one double tap
        // runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_appMsg, "field 'll_appMsg' and method 'onViewClicked'");
        target.ll_appMsg = Utils.castView(view, R.id.ll_appMsg, "field 'll_appMsg'", LinearLayout.class);
        view2131231016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_systemMsg, "field 'll_systemMsg' and method 'onViewClicked'");
        target.ll_systemMsg = Utils.castView(view, R.id.ll_systemMsg, "field 'll_systemMsg'", LinearLayout.class);
        view2131231061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_yewuMsg = Utils.findRequiredViewAsType(source, R.id.iv_yewuMsg, "field 'iv_yewuMsg'", ImageView.class);
        target.iv_appMsg = Utils.findRequiredViewAsType(source, R.id.iv_appMsg, "field 'iv_appMsg'", ImageView.class);
        target.iv_sysMsg = Utils.findRequiredViewAsType(source, R.id.iv_sysMsg, "field 'iv_sysMsg'", ImageView.class);
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, so a second unbind() throws instead of clearing again.
        MsgCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_yewuMsg = null;
        target.ll_appMsg = null;
        target.ll_systemMsg = null;
        target.iv_yewuMsg = null;
        target.iv_appMsg = null;
        target.iv_sysMsg = null;
        target.ll_parent = null;

        // Listeners are removed so the anonymous handlers stop holding the activity.
        view2131231076.setOnClickListener(null);
        view2131231076 = null;
        view2131231016.setOnClickListener(null);
        view2131231016 = null;
        view2131231061.setOnClickListener(null);
        view2131231061 = null;
    }
}
