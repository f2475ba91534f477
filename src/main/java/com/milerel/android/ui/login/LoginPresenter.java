/*
 * Sends the login request. On success it stores the login flag, the user ID, the user, and either
 * the typed or blank credentials in preferences, then sends a second request linking the stored
 * user ID to the push registration ID. When that second request ends, whether it succeeded or not,
 * the view's afterLogin runs. A progress indicator shows before the login request and closes after
 * it, and a failed login shows an error toast. Both requests are tagged with this presenter, so
 * OkGo can cancel them together by tag.
 */
package com.milerel.android.ui.login;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.UserBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class LoginPresenter extends BasePresenter<LoginMvpView> {
    /**
     * 登录
     *
     * @param username
     * @param password
     */
    public void doLogin(final boolean isRemember, final String username, final String password, final String regid) {
        OkGo.post("http://api.agency.example/crm/api/app/login/loginValidate")
                .tag(this)
                .params("userid", username)
                .params("password", password)
                .execute(new JsonCallback<CfResponse<UserBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shown before the request leaves; onAfter closes it on both success and
                        // failure.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<UserBean> response, Call call, Response okResponse) {
                        OkLogger.d("success");
                        try {
                            PreferenceMethod.setLogin(true);
                            // The empty-string prefix turns ID into text whatever its numeric
                            // type; MsgJpush reads this stored value back.
                            PreferenceMethod.setUserId("" + response.data.ID);
                            PreferenceMethod.setUser(response.data);
                            // When remember is unchecked, empty strings are written, so the next
                            // LoginActivity start fills both fields with blanks.
                            if (isRemember) {
                                PreferenceMethod.setUserName(username);
                                PreferenceMethod.setPassword(password);
                            } else {
                                PreferenceMethod.setUserName("");
                                PreferenceMethod.setPassword("");
                            }
                            // Push registration starts only after the user ID is saved, because
                            // that request sends the stored ID. If any step above throws, the
                            // catch ends the block silently, so neither MsgJpush nor afterLogin
                            // runs.
                            MsgJpush(regid);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<UserBean> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            // e is non-null only when the request failed; Tips.errorTipMsg turns
                            // it into the message text for the toast.
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }
                        } catch (Exception e1) {
                        }
                    }
                });
    }


    public void MsgJpush(String regid) {
        PreferenceMethod.getUserId();
        OkGo.post("http://api.agency.example/crm/api/app/jpush/cr")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("RegisteredId", regid)
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> response, Call call, Response okResponse) {
                        OkLogger.d("success");
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> response, Exception e) {
                        super.onAfter(response, e);
                        // Runs whether the push request succeeded or failed, so a push
                        // registration failure does not keep the user on the login screen.
                        getMvpView().afterLogin();
                    }
                });
    }


}
