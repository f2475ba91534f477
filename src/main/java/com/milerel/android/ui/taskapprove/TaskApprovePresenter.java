/*
 * Posts the stored user id to the selectReceiverT endpoint and, when JsonCallback reports success,
 * passes the unwrapped TaskUnreadBean to the attached TaskApproveMvpView through showTaskNum. The
 * request is tagged with the presenter instance, which is how OkGo groups requests by owner. No
 * progress indicator or error tip is shown here.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.TaskUnreadBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;

import okhttp3.Call;
import okhttp3.Response;

public class TaskApprovePresenter extends BasePresenter<TaskApproveMvpView> {

    /**
     * Returns at once; the view is reached only later from the success callback, so a failed
     * request reaches no view method.
     */
    public void getTaskNum(){
        ((PostRequest) OkGo.post("http://api.example/service/api/app/arac/selectReceiverT")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId(), new boolean[0]))
                .execute(new JsonCallback<CfResponse<TaskUnreadBean>>() {
                    @Override
                    public void onSuccess(CfResponse<TaskUnreadBean> response, Call call, Response response1) {
                        OkLogger.d("success");
                        try{
                            getMvpView().showTaskNum(response.data);
                        }catch (Exception e){
                        }
                    }
                });
    }
}
