/*
 * Looks up the five views of a YewuMsgAdapter.ViewHolder by id in the item view and stores them in
 * its fields; unbind later drops those references and may be called only once per instance.
 */
package com.milerel.android.ui.msg.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class YewuMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private YewuMsgAdapter.ViewHolder target;

    /**
     * Each lookup searches source for the id and fails with an exception naming the field if the
     * view is absent or of another type, so the item layout must hold all five ids.
     */
    @UiThread
    public YewuMsgAdapter$ViewHolder_ViewBinding(YewuMsgAdapter.ViewHolder target, View source) {
        this.target = target;

        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
        target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and then cleared before the fields are nulled, so a second call finds
        // null and throws.
        YewuMsgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_layout = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_standard = null;
        target.lin_bottom = null;
    }
}
