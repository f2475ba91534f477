/*
 * Runs a three-step phone change: the login password is checked, then a new number and SMS code
 * are sent, then a done panel appears. Each step is a panel shown or hidden by validatePassword
 * and modifySuccess, which ModifyPhonePresenter calls back. The password accepted at the first
 * step is kept in a field and sent again with the final request. Line and circle colors mark
 * progress, and on success the stored user record gets the new number. onDestroy detaches the
 * presenter and clears the last countdown started.
 */
package com.milerel.android.ui.set;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.model.UserBean;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.StringUtil;
import com.milerel.android.util.TimeUtils;
import com.milerel.android.widget.CommomDialog;
import com.pelnemex.baselib.util.Tips;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneMvpView {

    @BindView(R.id.ll_modifying1)
    LinearLayout ll_modifying1;
    @BindView(R.id.ll_modifying2)
    LinearLayout ll_modifying2;
    @BindView(R.id.ll_modifyok)
    LinearLayout ll_modifyok;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.btn_modify)
    Button btn_modify;
    @BindView(R.id.btn_getCode)
    Button btn_getCode;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.iv_passwordShow_change)
    ImageView iv_passwordShow_change;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_newphone)
    EditText et_newphone;
    @BindView(R.id.et_verifycode)
    EditText et_verifycode;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line22)
    View line22;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.iv_circle2)
    ImageView iv_circle2;
    @BindView(R.id.iv_circle3)
    ImageView iv_circle3;
    @BindView(R.id.tv_currentPhone)
    TextView tv_currentPhone;
    /**
     * Whether the login password is shown as plain text. It starts hidden and each tap on the eye
     * icon flips it.
     */
    private boolean isShow;

    ModifyPhonePresenter modifyPhonePresenter;

    /**
     * Each code request replaces this reference, so only the most recent countdown is kept, and
     * onDestroy clears just that one.
     */
    private TimeUtils timeUtils;

    //原密码
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifyphone);

        ButterKnife.bind(this);
        setTitle("修改手机号");

        modifyPhonePresenter = new ModifyPhonePresenter();
        modifyPhonePresenter.attachView(this);

        // The title-bar back icon may be absent. When present, it goes through onBackPressed so
        // the abandon dialog still applies.
        ImageView ivBack = findViewById(R.id.iv_back);
        if (ivBack != null) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_next, R.id.btn_modify, R.id.btn_getCode, R.id.iv_passwordShow_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                // An empty password is caught here with a tip; anything else is left for the
                // presenter to check.
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    Tips.tipShort(this, "请输入您的登录密码");
                } else {
                    modifyPhonePresenter.clickNext(et_password.getText().toString());
                }
                break;
            case R.id.btn_modify:
                // The new number and code are not checked here; the presenter receives them
                // together with the password kept from step one.
                modifyPhonePresenter.confirmModify(et_newphone.getText().toString(), et_verifycode.getText().toString(), password);
                break;
            case R.id.btn_getCode:
                // A fresh TimeUtils is built on each tap around the button and its current label,
                // replacing the previous reference.
                timeUtils = new TimeUtils(btn_getCode, btn_getCode.getText().toString());
                modifyPhonePresenter.sendSMSCode(timeUtils, et_newphone.getText().toString());
                break;
            case R.id.iv_passwordShow_change:
                if (!isShow) {
                    //密码显示
                    isShow = true;
                    iv_passwordShow_change.setImageResource(R.mipmap.password_open);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Switching the transformation moves the cursor, so it is put back at the end
                    // of the text.
                    et_password.setSelection(et_password.getText().toString().length());
                } else {
                    isShow = false;
                    //密码不显示
                    iv_passwordShow_change.setImageResource(R.mipmap.password_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached first, then the countdown is cleared only if a code was ever
        // requested.
        modifyPhonePresenter.detachView();
        if (timeUtils!=null){
            timeUtils.clearTimer();
        }
    }

    @Override
    public void onBackPressed() {
        // Once the done panel shows there is nothing to lose, so back closes without asking.
        // Otherwise the screen closes only if the dialog is confirmed.
        if (ll_modifyok.getVisibility()==View.VISIBLE){
            finish();
        }else {
            DialogUtil.showAbandonModifyDialog(this, new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void validatePassword(String pass, boolean flag) {
        // Kept for confirmModify, which needs the password accepted at this step.
        password=pass;
        ll_modifying1.setVisibility(View.GONE);
        ll_modifying2.setVisibility(View.VISIBLE);
        ll_modifyok.setVisibility(View.GONE);
        // Lines up to the second step take the first color and the later ones take the second.
        // Likewise circle_light marks the reached circle and circle_dark the pending one.
        // modifySuccess later sets all of them to the reached look.
        line1.setBackgroundColor(Color.rgb(107, 123, 255));
        line2.setBackgroundColor(Color.rgb(107, 123, 255));
        line22.setBackgroundColor(Color.rgb(216, 216, 216));
        line3.setBackgroundColor(Color.rgb(216, 216, 216));
        iv_circle2.setBackgroundResource(R.drawable.circle_light);
        iv_circle3.setBackgroundResource(R.drawable.circle_dark);
    }

    @Override
    public void modifySuccess(String phone) {
        ll_modifying1.setVisibility(View.GONE);
        ll_modifying2.setVisibility(View.GONE);
        ll_modifyok.setVisibility(View.VISIBLE);

        line1.setBackgroundColor(Color.rgb(107, 123, 255));
        line2.setBackgroundColor(Color.rgb(107, 123, 255));
        line22.setBackgroundColor(Color.rgb(107, 123, 255));
        line3.setBackgroundColor(Color.rgb(107, 123, 255));
        iv_circle2.setBackgroundResource(R.drawable.circle_light);
        iv_circle3.setBackgroundResource(R.drawable.circle_light);
        // The shown number is passed through StringUtil.myPhoneS before display.
        tv_currentPhone.setText(StringUtil.myPhoneS(phone));
        //更改本地存储的手机号
        UserBean user = PreferenceMethod.getUser();
        user.Phone = phone;
        PreferenceMethod.setUser(user);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }


}
