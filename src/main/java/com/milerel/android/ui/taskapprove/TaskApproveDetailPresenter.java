/*
 * Loads one account-freeze detail and sends the relieve-freeze request for a task-approval screen.
 * Both requests post form parameters with OkGo and parse the reply as a CfResponse. Each request
 * shows the attached view's progress indicator before sending and hands a successful result to the
 * view. In onAfter it closes the progress and passes any reported exception to Tips.tipShort. Both
 * methods need an attached view, because every callback reaches the screen through getMvpView().
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.TaskApproveDetail;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;

public class TaskApproveDetailPresenter extends BasePresenter<TaskApproveDetailMvpView> {

    public void getDetail(boolean fromRecord,String accountId) {
        // 从处理记录进入时按approvaid查询记录详情，否则按accountid查询冻结详情
        String url = fromRecord ? "https://api.example/boss/api/app/task/" +
                "getAccountFreezeRecordDetails" : "https://api.example/boss/api/app/task/" + "getAccountFreezeDetail";
        // The key parameter depends on fromRecord. When it is true, accountId is sent as approvaid
        // to the record endpoint. Otherwise it goes as accountid to the detail endpoint. Tagging
        // with this presenter lets OkGo cancel the request by tag.
        OkGo.post(url)
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params(fromRecord ? "approvaid":"accountid", accountId)
                .execute(new JsonCallback<CfResponse<TaskApproveDetail>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Paired with closeProgress in onAfter, which runs after both success and
                        // failure.
                        getMvpView().getBaseActivity().showProgress();
                    }

                     @Override
                    public void onSuccess(CfResponse<TaskApproveDetail> response, Call call, okhttp3.Response response2) {
                        OkLogger.d("success");
                         // Any exception thrown by showDetail or getMvpView is caught and
                         // discarded here, so it does not leave the callback.
                         try {
                             getMvpView().showDetail(response.data);
                         } catch (Exception e) {

                         }
                    }

                    // e is non-null only when the request or its parsing failed; it is then handed
                    // to Tips.tipShort after the progress is closed.
                    @Override
                    public void onAfter(CfResponse<TaskApproveDetail> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception e2) {
                        }
                    }
                });
    }
    /**
     * Sends both ids together. The body is parsed as EmptyBean, so only success or failure
     * matters, and success is reported through relieveSuccess.
     */
    public void relieveFreeze(String accountId, String approvaid) {
        OkGo.post("https://api.example/boss/api/app/task/" + "relieveAccountFreeze")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("accountid", accountId)
                .params("approvaid", approvaid)
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> response, Call call, okhttp3.Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().relieveSuccess();
                        } catch (Exception e) {

                        }
                    }

                    // Same progress closing and error tip as in getDetail.
                    @Override
                    public void onAfter(CfResponse<EmptyBean> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception e2) {
                        }
                    }
                });
    }
}
