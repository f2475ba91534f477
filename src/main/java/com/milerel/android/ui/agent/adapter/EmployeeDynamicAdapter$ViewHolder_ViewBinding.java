/*
 * Binds the four views of an EmployeeDynamicAdapter row holder to its layout and clears them again
 * on unbind. The constructor looks up each id in source and throws if one is missing or of the
 * wrong type. unbind nulls the same fields and throws if it is called a second time.
 */
package com.milerel.android.ui.agent.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class EmployeeDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EmployeeDynamicAdapter.ViewHolder target;

    @UiThread
    public EmployeeDynamicAdapter$ViewHolder_ViewBinding(EmployeeDynamicAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both adapters inflate the same item layout, but this holder binds only two of its
        // content lines.
        target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
        target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
        target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
        target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        EmployeeDynamicAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_content1 = null;
        target.tv_content2 = null;
        target.top_line = null;
        target.bottom_line = null;
    }
}
