/*
 * Sends the two departure requests for the screen as POST calls, each with the stored user id and
 * tagged with this presenter. Both use one pattern. onBefore shows the activity's progress,
 * onSuccess hands the result to the view, and onAfter closes the progress and shows a tip when an
 * exception came back. Exceptions from calls into the view in onSuccess and onAfter are caught and
 * dropped, so a failure while reaching the screen does not escape the callback.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.FireOperationBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class FireOperationPresenter extends BasePresenter<FireOperationMvpView> {

    public void getDetail(String accountid,String approvaid){
        // Sends the user id from preferences together with the account and approval ids from the
        // activity's intent.
        OkGo.<CfResponse<FireOperationBean>>post("https://api.company.example/api/app/task/handleLeaveOffice")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("accountid", accountid)
                .params("approvaid", approvaid)
                .execute(new JsonCallback<CfResponse<FireOperationBean>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Runs before the request is sent and calls the view directly with no try,
                        // so the view must be attached when getDetail is called.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<FireOperationBean> fireOperationBeanCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // data may be null, and showDetail then leaves the form hidden.
                            getMvpView().showDetail(fireOperationBeanCfResponse.data);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onAfter(CfResponse<FireOperationBean> fireOperationBeanCfResponse, Exception e) {
                        // onAfter runs after both success and failure, so the progress opened in
                        // onBefore is closed either way.
                        super.onAfter(fireOperationBeanCfResponse, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                // A non-null exception means the request or parsing failed, and
                                // its message is shown as a tip.
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception err) {

                        }
                    }
                });
    }

    public void submit(String accountid, String leaveReason, String separationdate, String approvaId){
        // leaveReason is the raw text of the feedback field, and separationdate is the dashed date
        // string from the picker.
        OkGo.<CfResponse<EmptyBean>>post("https://api.company.example/api/app/task/submitLeaveOffice")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("accountid", accountid)
                .params("leaveReason", leaveReason)
                .params("separationdate", separationdate)
                .params("approvaid", approvaId)
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shows progress before the request, which is paired with closeProgress in
                        // onAfter.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> emptyBeanCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // The EmptyBean body is not read, so success depends only on the
                            // callback reaching onSuccess.
                            getMvpView().submitSuccess();
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> emptyBeanCfResponse, Exception e) {
                        super.onAfter(emptyBeanCfResponse, e);
                        try {
                            // Closes progress after success or failure, and then shows any
                            // exception as a tip.
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception err) {

                        }
                    }
                });
    }
}
