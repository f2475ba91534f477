/*
 * Drives the change-phone flow against a remote user API. clickNext checks the current password,
 * sendSMSCode requests a verification code for the new number, and confirmModify submits the new
 * number together with the code and password. Each call posts form parameters plus the stored user
 * id through OkGo and tags the request with this presenter. Results go back through the attached
 * ModifyPhoneMvpView, errors show as a short tip, and progress is shown only around the password
 * and modify requests. Any exception thrown while touching the view inside a callback is caught
 * and ignored.
 */
package com.milerel.android.ui.set;

import android.text.TextUtils;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneMvpView> {
    /**
     * On success the view gets the same password back along with true. A failed request never
     * calls validatePassword; it only shows the error tip.
     */
    public void clickNext(final String password) {
        OkGo.post("https://api.backend.example/backend/api/app/user/validatePassword")
                .tag(this)
                .params("password", password)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Paired with closeProgress in onAfter, which runs after both success and
                        // failure.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> data, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            getMvpView().validatePassword(password, true);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> d, Exception e) {
                        super.onAfter(d, e);
                        try {
                            // A non-null e marks a failed request. It is shown to the user before
                            // the progress indicator closes.
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception e1) {

                        }
                    }
                });

    }

    /**
     * Validation runs locally before any network call. An empty input or any length other than 11
     * stops with a tip, so a 10-character input such as "0123456789" never reaches the server.
     */
    public void sendSMSCode(final TimeUtils mTimeUtils, String phone) {
        if (TextUtils.isEmpty(phone)) {
            Tips.tipShort(getMvpView().getBaseActivity(), "请输入新的手机号码");
            return;
        }
        if (phone.length() != 11) {
            Tips.tipShort(getMvpView().getBaseActivity(), "请输入正确的手机号码");
            return;
        }

        // The countdown starts before the request is sent, so it keeps running even if sending
        // fails afterwards.
        mTimeUtils.startTimer();

        OkGo.post("https://api.backend.example/backend/api/app/user/sendSmsCode")
                .tag(this)
                .params("phone", phone)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {

                    // Only defers to the base callback, so no progress indicator is shown for this
                    // request.
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> data, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            Tips.tipShort(getMvpView().getBaseActivity(), "发送成功");

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> d, Exception e) {
                        super.onAfter(d, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            } catch (Exception e1) {

                            }
                        }
                    }
                });
    }

    /**
     * Applies the same empty and 11-character checks as sendSMSCode. verifycode and password are
     * sent without any local check.
     */
    public void confirmModify(final String phone, String verifycode, final String password) {
        if (TextUtils.isEmpty(phone)) {
            Tips.tipShort(getMvpView().getBaseActivity(), "请输入新的手机号码");
            return;
        }
        if (phone.length() != 11) {
            Tips.tipShort(getMvpView().getBaseActivity(), "请输入正确的手机号码");
            return;
        }


        OkGo.post("https://api.backend.example/backend/api/app/user/modifyPhone")
                .tag(this)
                .params("phone", phone)
                .params("code", verifycode)
                .params("password", password)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> data, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // Reports the phone number that was submitted, not data taken from the
                            // response body.
                            getMvpView().modifySuccess(phone);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> d, Exception e) {
                        super.onAfter(d, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception e1) {

                        }
                    }
                });
    }

}
