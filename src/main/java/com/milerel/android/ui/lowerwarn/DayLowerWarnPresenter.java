/*
 * Runs the two network calls behind the warning screen and reports back through
 * DayLowerWarnMvpView. getDetail posts the user, agent and record ids and passes the returned data
 * to showDetail. sendWarn posts the record id and guidance and maps the reply to sendSuccess. Both
 * show the activity's progress indicator in onBefore, hide it in onAfter, show a tip for any
 * exception and discard exceptions raised while updating the view.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.DayLowerWarnBean;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.okgo.MyResponseException;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class DayLowerWarnPresenter extends BasePresenter<DayLowerWarnMvpView> {

    /**
     * The user id comes from stored preferences, and the other ids are sent as given.
     */
    public void getDetail(String agentId,int recordId) {
        PostRequest request = OkGo.post("http://api.sample.example/service/api/app/lqcc2/mryjxqselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("agentid", agentId)
                .params("lowquantificationrid", recordId);
                request.execute(new JsonCallback<CfResponse<DayLowerWarnBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<DayLowerWarnBean> response, Call call, Response okResponse) {
                OkLogger.d("success");
                try {
                    // data may be null; showDetail then shows the empty layout.
                    getMvpView().showDetail(response.data);
                } catch (Exception ignored) {}
            }

            @Override
            public void onAfter(CfResponse<DayLowerWarnBean> response, Exception e) {
                super.onAfter(response, e);
                try {
                    // onAfter runs whether or not the request failed, so progress is closed here,
                    // and any exception is shown as a tip.
                    getMvpView().getBaseActivity().closeProgress();
                    if (e != null) Tips.tipShort(getMvpView().getBaseActivity(), e);
                } catch (Exception ignored) {}
            }
        });
    }
    public void sendWarn(int recordId,String guidance) {
        PostRequest request = OkGo.post("http://api.sample.example/service/api/app/jpush/lmp2")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("lowquantificationrid", recordId +"")
                .params("guidance", guidance);
        request.execute(new JsonCallback<CfResponse<EmptyBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<EmptyBean> response, Call call, Response okResponse) {
                OkLogger.d("success");
                try {
                    // Only code 0 counts as sent; any other code reports failure and keeps the
                    // screen open.
                    if(response.code==0){
                        getMvpView().sendSuccess(true);
                    }else {
                        getMvpView().sendSuccess(false);
                    }
                } catch (Exception ignored) {}
            }

            @Override
            public void onAfter(CfResponse<EmptyBean> response, Exception e) {
                super.onAfter(response, e);
                try {
                    getMvpView().getBaseActivity().closeProgress();
                    if (e != null) Tips.tipShort(getMvpView().getBaseActivity(), e);
                    // A MyResponseException also reports failure, so the user sees both the tip
                    // and the failure toast.
                    if (e instanceof MyResponseException) getMvpView().sendSuccess(false);
                } catch (Exception ignored) {}
            }
        });
    }
}
