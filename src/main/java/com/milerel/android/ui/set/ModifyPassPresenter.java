/*
 * Checks the old and new passwords, then posts the change with the stored user id and reports back
 * through the attached view. A progress dialog opens before the request, and modifySuccess runs on
 * success. Any error is shown as a tip before the dialog closes. attachView must have run before
 * modifyPass is called.
 */
package com.milerel.android.ui.set;

import android.text.TextUtils;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class ModifyPassPresenter extends BasePresenter<ModifyPassMvpView> {

  public void modifyPass(String oldpass, final String password) {

    // Accepts six to ten ASCII letters or digits and nothing else: "abc123" passes, "abc12" is too
    // short, and "abc_123" fails on the underscore.
    final Matcher matcher =
        Pattern.compile("^[0-9A-Za-z]{6,10}$").matcher(password);
    // Checks run in order, so only the first problem gets a tip and no request is sent.
    if (TextUtils.isEmpty(oldpass)) {
      Tips.tipShort(getMvpView().getBaseActivity(), "请输入您的旧密码");
    } else if (TextUtils.isEmpty(password)) {
      Tips.tipShort(getMvpView().getBaseActivity(), "请输入您的新密码");
    } else if (!matcher.matches()) {
      Tips.tipShort(getMvpView().getBaseActivity(), "密码由6-10位数字/英文组成");
    } else {
      PostRequest request =
          OkGo.post("https://api.example/api/app/user/modifyPassword")
              .tag(this)
                    .params("pwdOld", oldpass)
                    .params("pwdNew", password)
                    .params("userid", PreferenceMethod.getUserId());
      request.execute(new JsonCallback<CfResponse<EmptyBean>>() {

        @Override
        public void onBefore(BaseRequest request) {
          super.onBefore(request);
          getMvpView().getBaseActivity().showProgress();
        }

        @Override
        public void onSuccess(CfResponse<EmptyBean> body, Call call, Response response) {
        	OkLogger.d("success");
                try {
                	// Passes the new password, not the old one, so the view can store it.
                	getMvpView().modifySuccess(password);
				} catch (Exception e) {
				}
                
             
        }

        @Override
        public void onAfter(CfResponse<EmptyBean> r, Exception e) {
          super.onAfter(r, e);
          try{
        	  if(e!=null){
              	Tips.tipShort(getMvpView().getBaseActivity(), e);
              }
              // Runs whether or not e is set, so the dialog opened in onBefore is closed on both
              // outcomes.
              getMvpView().getBaseActivity().closeProgress();
          }catch (Exception e2) {
		}
          
        }
      });
    }
  }

}
