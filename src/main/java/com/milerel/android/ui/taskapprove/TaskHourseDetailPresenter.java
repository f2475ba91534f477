/*
 * Sends the two requests behind the house-circulation detail screen: one loads a request's details
 * and the other refuses it with an explanation. Both post the stored user id and the approval id,
 * tagged with this presenter. Both follow one pattern: a progress dialog opens in onBefore,
 * success hands the result to the view, and onAfter closes the dialog and shows any error through
 * closeAndTip.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.TaskHourseDetail;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Loads a house-circulation request (a pending one, or a processed one when fromRecord) and sends
 * its refusal.
 */
public class TaskHourseDetailPresenter extends BasePresenter<TaskHourseDetailMvpView> {

    /**
     * Both endpoints take the same parameters and parse into the same
     * CfResponse<TaskHourseDetail>, so fromRecord changes only the URL.
     */
    public void getHourseDetail(boolean fromRecord, String approvaid) {
        // 从处理记录进入时查询记录详情，否则查询待审批详情
        String url = fromRecord ? "http://api.example/service/api/app/task/getHousingCirculationRecordDetails"
                : "http://api.example/service/api/app/task/getHousingCirculationDetails";
        // The presenter is the request tag, the key OkGo uses to find and cancel requests by tag.
        OkGo.post(url)
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("approvaid", approvaid)
                .execute(new JsonCallback<CfResponse<TaskHourseDetail>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<TaskHourseDetail> response, Call call, Response response2) {
                        OkLogger.d("success");
                        // An exception while handing the data to the view is swallowed, so it
                        // never propagates out of the success callback.
                        try {
                            getMvpView().showHourseDetail(response.data);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<TaskHourseDetail> response, Exception e) {
                        super.onAfter(response, e);
                        // onAfter runs on both success and failure, so the dialog opened in
                        // onBefore is always closed. e is null when the request succeeded.
                        closeAndTip(e);
                    }
                });
    }

    /**
     * explain is sent as given. On success, operationSuccess is called without reading anything
     * from the EmptyBean body.
     */
    public void operationRefuse(String approvaid, String explain) {
        OkGo.post("http://api.example/service/api/app/task/refuseHousingCirculation")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("approvaid", approvaid)
                .params("explain", explain)
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().operationSuccess();
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> response, Exception e) {
                        super.onAfter(response, e);
                        closeAndTip(e);
                    }
                });
    }

    /**
     * Closes the progress dialog and, only when e is not null, shows it as a short tip. Anything
     * thrown along the way is caught, so the callback always ends quietly.
     */
    private void closeAndTip(Exception e) {
        try {
            getMvpView().getBaseActivity().closeProgress();
            if (e != null) {
                Tips.tipShort(getMvpView().getBaseActivity(), e);
            }
        } catch (Exception e2) {
        }
    }
}
