/*
 * Binds BrokerRecordDetailActivity's twelve view fields to views found by id under a root view,
 * and routes taps on the phone icon to onViewClicked. The click listener is the only thing
 * attached to a view. Besides nulling the fields, unbind therefore only has to detach that
 * listener, and it may run once.
 */
package com.milerel.android.ui.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milerel.android.R;
import com.milerel.android.widget.CircleImageView;

public class BrokerRecordDetailActivity_ViewBinding implements Unbinder {
    private BrokerRecordDetailActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own mIvPhone field has
     * been nulled.
     */
    private View ivPhoneView;

    @UiThread
    public BrokerRecordDetailActivity_ViewBinding(BrokerRecordDetailActivity target) {
        // With no root given, views are looked up under the window's decor view, which holds the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrokerRecordDetailActivity_ViewBinding(final BrokerRecordDetailActivity target, View source) {
        this.target = target;

        target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvOfficeName = Utils.findRequiredViewAsType(source, R.id.tv_officeName, "field 'mTvOfficeName'", TextView.class);
        View view;
        // The phone icon is found untyped first because the same view serves both the field cast
        // and the listener; if it is missing, the error names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone' and method 'onViewClicked'");
        target.mIvPhone = Utils.castView(view, R.id.iv_phone, "field 'mIvPhone'", ImageView.class);
        ivPhoneView = view;
        // The debouncing listener ignores taps that arrive right after one it has just passed on,
        // so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mTv400numYes = Utils.findRequiredViewAsType(source, R.id.tv_400num_yes, "field 'mTv400numYes'", TextView.class);
        target.mTvHintnumYes = Utils.findRequiredViewAsType(source, R.id.tv_hintnum_yes, "field 'mTvHintnumYes'", TextView.class);
        target.mTv400num7day = Utils.findRequiredViewAsType(source, R.id.tv_400num_7day, "field 'mTv400num7day'", TextView.class);
        target.mTvHintnum7day = Utils.findRequiredViewAsType(source, R.id.tv_hintnum_7day, "field 'mTvHintnum7day'", TextView.class);
        target.mRbCustomerCall = Utils.findRequiredViewAsType(source, R.id.rb_customer_call, "field 'mRbCustomerCall'", RadioButton.class);
        target.mRbContactOwner = Utils.findRequiredViewAsType(source, R.id.rb_contact_owner, "field 'mRbContactOwner'", RadioButton.class);
        target.mRgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'mRgGroup'", RadioGroup.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrokerRecordDetailActivity target = this.target;
        // A second unbind throws here because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCivHead = null;
        target.mTvName = null;
        target.mTvOfficeName = null;
        target.mIvPhone = null;
        target.mTv400numYes = null;
        target.mTvHintnumYes = null;
        target.mTv400num7day = null;
        target.mTvHintnum7day = null;
        target.mRbCustomerCall = null;
        target.mRbContactOwner = null;
        target.mRgGroup = null;
        target.mFlContent = null;

        // Removing the listener also drops the listener's reference to the activity it holds
        // through target.
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
    }
}
