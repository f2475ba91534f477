/*
 * Settings screen that shows the stored user's phone number, formatted by StringUtil.myPhoneS, and
 * opens the password or phone change screen when the matching row is tapped. The phone text is
 * read again in onResume, each time the screen returns to the front.
 */
package com.milerel.android.ui.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.UserBean;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_modifyPass)
    LinearLayout ll_modifyPass;
    @BindView(R.id.ll_modifyPhone)
    LinearLayout ll_modifyPhone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding has to follow setContentView, because views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);
        setTitle("设置");

    }

    @Override
    protected void onResume() {
        super.onResume();
        UserBean mUser = PreferenceMethod.getUser();
        // When no user is stored, the phone text keeps its layout default.
        if (mUser != null) {
            tv_phone.setText(StringUtil.myPhoneS(mUser.Phone));
        }
    }

    @OnClick({R.id.ll_modifyPass, R.id.ll_modifyPhone})
    public void onViewClicked(View view) {
        // Only the two ids listed in the annotation are routed here, so the switch needs no
        // default.
        switch (view.getId()) {
            case R.id.ll_modifyPass:
                startActivity(ModifyPassActivity.class);
                break;
            case R.id.ll_modifyPhone:
                startActivity(ModifyPhoneActivity.class);
                break;
        }
    }
}
