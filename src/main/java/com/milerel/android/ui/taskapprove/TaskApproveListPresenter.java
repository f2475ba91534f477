/*
 * Posts a paged list request for the current user to one of two task endpoints, chosen by the from
 * value, and drives the attached view through the request. The callback shows a progress indicator
 * before sending and hands the parsed page data and page count to the view on success. Its onAfter
 * step then closes the progress and, when an exception arrived, shows a tip and reports failure.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.TaskApproveBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class TaskApproveListPresenter extends BasePresenter<TaskApproveListMvpView> {

    public void getMore(String from, String page){
        String url;
        // Only these two exact from values produce a request. Any other value returns here, so no
        // progress is shown and the view receives neither a list nor a failure call.
        if("from_account".equals(from)){
            url = "http://api.example/service/api/app/task/getAccountFreezeList";
        }else if("from_hourse".equals(from)){
            url = "http://api.example/service/api/app/task/getHousingCirculationListing";
        }else {
            return;
        }
        ((PostRequest) OkGo.post(url)
                .tag(this)
                .params("userid", PreferenceMethod.getUserId(), new boolean[0])
                .params("page", page, new boolean[0]))
                .execute(new JsonCallback<CfResponse<TaskApproveBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The progress opened here is closed in onAfter, which handles both the
                        // success and the failure outcome.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<TaskApproveBean> response, Call call, Response response1) {
                        OkLogger.d("success");
                        try{
                            // The response's data and pageCount go to the view together, so the
                            // view gets the items of the requested page along with the total
                            // number of pages.
                            getMvpView().showList(response.data, response.pageCount);
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<TaskApproveBean> response, Exception exception) {

                        super.onAfter(response, exception);
                        try{
                            getMvpView().getBaseActivity().closeProgress();
                            // A non-null exception marks a failed request, so the tip and
                            // showListFailed run only then. On success, onAfter only closes the
                            // progress.
                            if (exception != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), exception);
                                getMvpView().showListFailed();
                            }
                        }catch (Exception e){
                        }
                    }

                });
    }

}
