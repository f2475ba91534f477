/*
 * Binds LowerWarnActivity's views and click handling by resource id, and clears them again. The
 * constructor finds iv_right, elv_list and tv_moreWarn in the source view, casts each to its field
 * type, and sends clicks on iv_right and tv_moreWarn to onViewClicked through
 * DebouncingOnClickListener. unbind nulls the fields and listeners and can succeed only once.
 */
package com.milerel.android.ui.lowerwarn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class LowerWarnActivity_ViewBinding implements Unbinder {
    private LowerWarnActivity target;

    private View ivRightView;
    private View tvMoreWarnView;

    @UiThread
    public LowerWarnActivity_ViewBinding(LowerWarnActivity target) {
        // Without an explicit source view, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerWarnActivity_ViewBinding(final LowerWarnActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description text goes into that
        // error message.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // The view is kept so unbind can remove its click listener later.
        ivRightView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in rapid succession before
        // calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.elv_list = Utils.findRequiredViewAsType(source, R.id.elv_list, "field 'elv_list'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.tv_moreWarn, "field 'tv_moreWarn' and method 'onViewClicked'");
        target.tv_moreWarn = Utils.castView(view, R.id.tv_moreWarn, "field 'tv_moreWarn'", TextView.class);
        tvMoreWarnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerWarnActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_right = null;
        target.elv_list = null;
        target.tv_moreWarn = null;

        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvMoreWarnView.setOnClickListener(null);
        tvMoreWarnView = null;
    }
}
