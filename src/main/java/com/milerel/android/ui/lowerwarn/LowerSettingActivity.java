/*
 * Settings menu with two entries. One opens the weekly time setting screen. The other opens the
 * warning standard screen, but only if the user holds the lower-warn set permission; otherwise it
 * shows a short tip.
 */
package com.milerel.android.ui.lowerwarn;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.PermissionCode;
import com.milerel.android.util.UserPermissionUtil;
import com.pelnemex.baselib.util.Tips;

public class LowerSettingActivity extends BaseActivity {

    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_standard)
    LinearLayout mLlStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lower_setting);
        // Binding here also attaches the click listeners that route both rows to onViewClicked.
        ButterKnife.bind(this);

        setTitle("设置");
    }

    @OnClick({R.id.ll_time, R.id.ll_standard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                startActivity(WeekLowerSetActivity.class);
                break;
            case R.id.ll_standard:
                // 没有预警设置权限时不能进行设置
                boolean canOperate = UserPermissionUtil.isAllow(PermissionCode.PERMISSION_LOWER_WARN_SET);
                // Returns before starting the screen, so a user without the permission only sees
                // the tip.
                if (!canOperate) {
                    Tips.tipShort(this, "没有权限");
                    return;
                }
                startActivity(WarnStandardActivity.class);
                break;
        }
    }
}
