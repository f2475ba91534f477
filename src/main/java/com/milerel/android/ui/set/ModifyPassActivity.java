/*
 * Shows a change-password screen. The old and new passwords typed by the user go to
 * ModifyPassPresenter, which checks them and posts the change. On success it calls back
 * modifySuccess, which swaps the form panel for the done panel and recolors the progress lines.
 * The presenter must be attached in onCreate before any click reaches it. Leaving before success
 * asks for confirmation through a dialog, while after success the screen closes at once.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.CommomDialog;

public class ModifyPassActivity extends BaseActivity implements ModifyPassMvpView{

	@BindView(R.id.ll_modifying) LinearLayout ll_modifying;
	@BindView(R.id.ll_modifyok) LinearLayout ll_modifyok;
	@BindView(R.id.btn_modify) Button btn_modify;
	@BindView(R.id.line1) View line1;
	@BindView(R.id.line2) View line2;
	@BindView(R.id.line3) View line3;
	@BindView(R.id.iv_circle3)	ImageView iv_circle3;
	@BindView(R.id.iv_passwordShow_change)	ImageView iv_passwordShow_change;
	@BindView(R.id.et_oldpassword)	EditText et_oldpassword;
	@BindView(R.id.et_newpassword)	EditText et_newpassword;
	@BindView(R.id.btn_back)	Button btn_back;
	
	/**
	 * Tracks whether the new password is shown as plain text. It starts false, matching the hidden
	 * state, and each tap on the eye icon flips it.
	 */
	private boolean isShow;
	
	ModifyPassPresenter modifyPassPresenter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modifypass);

		ButterKnife.bind(this);
		setTitle("修改密码");

		modifyPassPresenter=new ModifyPassPresenter();
		modifyPassPresenter.attachView(this);
		
		// The back icon sits in the shared title bar and may be absent. When present, it goes
		// through onBackPressed so the abandon dialog still applies.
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

	@OnClick({R.id.btn_back, R.id.btn_modify ,R.id.iv_passwordShow_change})
	public void onViewClicked(View view){
		switch (view.getId()){
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_modify:
			// Both fields go to the presenter unchecked; empty or malformed input only produces a
			// tip there and sends nothing.
			modifyPassPresenter.modifyPass(et_oldpassword.getText().toString(),et_newpassword.getText().toString());
			
			break;
			case R.id.iv_passwordShow_change:
				if (!isShow){
					//密码显示
					isShow=true;
					iv_passwordShow_change.setImageResource(R.mipmap.password_open);
					et_newpassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					// Changing the transformation method moves the cursor, so it is put back at
					// the end of the text.
					et_newpassword.setSelection(et_newpassword.getText().toString().length());
				}else {
					isShow=false;
					//密码不显示
					iv_passwordShow_change.setImageResource(R.mipmap.password_close);
					et_newpassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
					et_newpassword.setSelection(et_newpassword.getText().toString().length());
				}
				break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Once the done panel is visible there is nothing to abandon, so the dialog is skipped.
		// Otherwise the screen closes only if the dialog is confirmed.
		if (ll_modifyok.getVisibility()==View.VISIBLE){
			finish();
		}else {
			DialogUtil.showAbandonModifyDialog(this, new CommomDialog.OnCloseListener() {
				@Override
				public void onClick(Dialog dialog,boolean confirm) {
					if (confirm) {
						finish();
					}
				}
			});
		}
	}
	
	
	
	@Override
	public void modifySuccess(String pass) {
		ll_modifying.setVisibility(View.GONE);
		ll_modifyok.setVisibility(View.VISIBLE);
		// All three lines and the third circle switch to the reached-step look, marking the flow
		// as finished.
		line1.setBackgroundColor(Color.rgb(107, 123, 255));
		line2.setBackgroundColor(Color.rgb(107, 123, 255));
		line3.setBackgroundColor(Color.rgb(107, 123, 255));
		iv_circle3.setBackgroundResource(R.drawable.circle_light);
		// The stored password is replaced only when one was already saved; if none is stored,
		// nothing new is written.
		if(!TextUtils.isEmpty(PreferenceMethod.getPassword())){
			PreferenceMethod.setPassword(pass);
		}
	}
	
	@Override
	public BaseActivity getBaseActivity() {
		return this;
	}



}
