/*
 * Binds TopMonthActivity's annotated view fields and click handlers through ButterKnife and clears
 * them again in unbind. The constructor looks up each view by id in a source view, casts it to the
 * field's type and assigns it to the target, and attaches click listeners that forward iv_right
 * and tv_formerly to onViewClicked. The binding keeps the target and both clickable views so
 * unbind can null the fields and detach the listeners; unbind may run only once.
 */
package com.milerel.android.ui.top;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TopMonthActivity_ViewBinding implements Unbinder {
    private TopMonthActivity target;

    private View ivRightView;
    private View tvFormerlyView;

    @UiThread
    public TopMonthActivity_ViewBinding(TopMonthActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TopMonthActivity_ViewBinding(final TopMonthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, with the description string naming the
        // field and method in the message.
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        ivRightView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mXRecyclerView = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mXRecyclerView'", XRecyclerView.class);
        target.mIvNodata = Utils.findRequiredViewAsType(source, R.id.iv_nodata, "field 'mIvNodata'", ImageView.class);
        target.mRlHasnoData = Utils.findRequiredViewAsType(source, R.id.rl_hasno_data, "field 'mRlHasnoData'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_formerly, "field 'mTvFormerly' and method 'onViewClicked'");
        target.mTvFormerly = Utils.castView(view, R.id.tv_formerly, "field 'mTvFormerly'", TextView.class);
        tvFormerlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_updateTime, "field 'mTvUpdateTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopMonthActivity target = this.target;
        // A second unbind finds target null and throws, so bindings can be cleared only once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvRight = null;
        target.mTvTime = null;
        target.mLlTop = null;
        target.mLine1 = null;
        target.mXRecyclerView = null;
        target.mIvNodata = null;
        target.mRlHasnoData = null;
        target.mTvFormerly = null;
        target.mTvUpdateTime = null;

        // Detaching the listeners drops their references to the activity, and nulling the stored
        // views releases them from this binding.
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvFormerlyView.setOnClickListener(null);
        tvFormerlyView = null;
    }
}
