/*
 * Connects SettingActivity to its layout. It finds the two tappable rows and the phone text view,
 * stores them in the activity's fields, and makes both rows call onViewClicked through debounced
 * listeners. Its two view fields keep the rows so unbind can detach their listeners. unbind clears
 * everything and may be called only once.
 */
package com.milerel.android.ui.set;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View view2131231038;

    private View view2131231039;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Searches the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Throws an error naming the field and method if the row is missing from the layout or is
        // not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_modifyPass, "field 'll_modifyPass' and method 'onViewClicked'");
        target.ll_modifyPass = Utils.castView(view, R.id.ll_modifyPass, "field 'll_modifyPass'", LinearLayout.class);
        view2131231038 = view;
        // Quick repeated taps are filtered out, so a double tap does not start the password screen
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_modifyPhone, "field 'll_modifyPhone' and method 'onViewClicked'");
        target.ll_modifyPhone = Utils.castView(view, R.id.ll_modifyPhone, "field 'll_modifyPhone'", LinearLayout.class);
        view2131231039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws here rather than touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_modifyPass = null;
        target.ll_modifyPhone = null;
        target.tv_phone = null;

        // Detaching each listener drops that row's reference back to the activity.
        view2131231038.setOnClickListener(null);
        view2131231038 = null;
        view2131231039.setOnClickListener(null);
        view2131231039 = null;
    }
}
