/*
 * Fetches one page of an agent's dynamics records over HTTP and hands the result to the attached
 * view. getMore posts the user id from preferences together with agent, type and paging
 * parameters. The callback shows a progress indicator before the request and forwards the parsed
 * list and page count through showList on success. In onAfter it closes the indicator, and when an
 * exception was passed in it shows a tip and calls showListFailed so the screen can step its page
 * number back. Each callback step reaches the view through getMvpView.
 */
package com.milerel.android.ui.agent;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MoreDynamicPresenter extends BasePresenter<MoreDynamicMvpView> {

    /**
     * Passes the list and page count straight through to the view; the success callback calls it.
     */
    public void showList(List<MoreDynamicBean.MoreDynamic> list, int pageCount) {
        getMvpView().showList(list, pageCount);
    }

    public void getMore(int type, String agentId, int page, int pageSize) {
        // The request is tagged with this presenter, so OkGo can cancel it by that tag.
        OkGo.post("http://api.example/svc/api/app/bmac/yryselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("agentid", agentId)
                .params("type", type)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new JsonCallback<CfResponse<MoreDynamicBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<MoreDynamicBean> moreDynamicBeanCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        // If data is null, the exception thrown here is dropped and the view gets
                        // no showList call for this page.
                        try {
                            showList(moreDynamicBeanCfResponse.data.EmployeeDynamicslist, moreDynamicBeanCfResponse.pageCount);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<MoreDynamicBean> moreDynamicBeanCfResponse, Exception e) {
                        super.onAfter(moreDynamicBeanCfResponse, e);
                        // onAfter runs after both success and failure, so the progress indicator
                        // closes either way; e is non-null only when the request or parsing
                        // failed.
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().showListFailed();
                            }
                        } catch (Exception e1) {
                        }
                    }
                });
    }
}
