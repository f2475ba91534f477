/*
 * Login screen: the user enters a username and password, can toggle whether the password shows,
 * and taps login. Saved credentials from preferences are placed into the fields on create. A text
 * watcher on both fields shows the eye icon only when a password is present and enables the button
 * only when both fields are non-empty. Tapping login hands the remember-checkbox state, both texts
 * and the push registration ID to LoginPresenter, which later calls afterLogin to open the main
 * screen and close this one.
 */
package com.milerel.android.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.util.PreferenceMethod;

public class LoginActivity extends BaseActivity implements TextWatcher, LoginMvpView {
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_passwordShow_change)
    ImageView iv_passwordShow_change;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.iv_check)
    CheckBox iv_check;
    private LoginPresenter loginPresenter;


    /**
     * False at start, so the password begins masked; each tap on the toggle icon flips it.
     */
    private boolean isShow;//隐藏或显示密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Attached here before any click can reach it, and detached in onDestroy.
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
        // The watchers are added before the saved values are set, so setText fires
        // afterTextChanged and the icon and button match the restored text at once.
        et_username.addTextChangedListener(this);
        et_password.addTextChangedListener(this);
        et_username.setText(PreferenceMethod.getUsername());
        et_password.setText(PreferenceMethod.getPassword());
    }

    @OnClick({R.id.iv_passwordShow_change, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_passwordShow_change://是否显示密码
                // Both branches swap the icon and transformation, then put the cursor after the
                // last character.
                if (!isShow) {
                    isShow = true;
                    iv_passwordShow_change.setImageResource(R.mipmap.password_open);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                } else {
                    isShow = false;
                    iv_passwordShow_change.setImageResource(R.mipmap.password_close);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_password.setSelection(et_password.getText().toString().length());
                }
                break;
            case R.id.btn_login://登录
                // The registration ID is read at tap time and passed along for the second request
                // the presenter sends after a successful login.
                loginPresenter.doLogin(iv_check.isChecked(),
                        et_username.getText().toString(),
                        et_password.getText().toString(),
                        JPushInterface.getRegistrationID(getApplicationContext()));
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both fields share this watcher, so it reads both fields' current text instead of s. For
     * example, username "a" with an empty password hides the icon and disables the button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String username = et_username.getText().toString();
        String password = et_password.getText().toString();
        if (TextUtils.isEmpty(password)) {
            iv_passwordShow_change.setVisibility(View.GONE);
        } else {
            iv_passwordShow_change.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            btn_login.setEnabled(true);
        } else {
            btn_login.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its reference to this activity once the activity is gone.
        loginPresenter.detachView();
    }

    @Override
    public void afterLogin() {
        // finish removes the login screen from the back stack, so pressing back from the main
        // screen does not return here.
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Gives the presenter the activity whose progress indicator it shows and closes.
        return LoginActivity.this;
    }
}
