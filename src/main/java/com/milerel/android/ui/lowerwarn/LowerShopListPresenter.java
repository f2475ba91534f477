/*
 * Loads the store list for the current user's area with an OkGo POST and reports the result to the
 * attached view. A flag blocks a new request while one is in flight, and it is reset on success
 * and again on completion. onBefore shows progress and onSuccess passes the data on. onAfter
 * reports any error and closes progress.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.LowerShopListBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LowerShopListPresenter extends BasePresenter<LowerShopListMvpView> {

    /**
     * True when no request is pending; while it is false, getOfficeList does nothing, so repeated
     * refresh or reload taps start no second request.
     */
    private boolean isCanOperate = true;
    /**
     * 获取门店列表
     */
    public void getOfficeList() {
        if (isCanOperate) {
            isCanOperate = false;
            // Falls back to an empty area code when no user is stored.
            String areaCode = PreferenceMethod.getUser() != null ? PreferenceMethod.getUser().AreaCode : "";

            PostRequest request = OkGo
                    .post("https://officeapi.example/boss/api/app/lqcc2/officelist")
                    .tag(this)
                    .params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areaCode);

            request.execute(new JsonCallback<CfResponse<List<LowerShopListBean>>>() {
                @Override
                public void onBefore(BaseRequest baseRequest) {
                    super.onBefore(baseRequest);
                    getMvpView().getBaseActivity().showProgress();
                }

                @Override
                public void onSuccess(CfResponse<List<LowerShopListBean>> listCfResponse, Call call, Response response) {
                    OkLogger.d("LOWER_WARN_OFFICE_LIST SUC");
                    // Reset before updating the view, so an exception in showShopList cannot leave
                    // later requests blocked.
                    isCanOperate = true;
                    try {
                        getMvpView().showShopList(listCfResponse.data);

                    } catch (Exception e) {
                        OkLogger.e("LowerShopListP Success Exception", e.getMessage());
                        // The catch reports a failure only while a view is still attached.
                        if (isViewAttached()) {
                            getMvpView().getShopListFailed();
                        }
                    }
                }

                @Override
                public void onAfter(CfResponse<List<LowerShopListBean>> listCfResponse, Exception e) {
                    super.onAfter(listCfResponse, e);
                    // Reset here as well, so the flag clears even when the request fails and
                    // onSuccess never runs.
                    isCanOperate = true;
                    try {
                        // A non-null exception means the request failed; the view shows its
                        // no-data state before progress closes.
                        if (e != null) {
                            getMvpView().getShopListFailed();
                        }
                        getMvpView().getBaseActivity().closeProgress();
                    } catch (Exception e1) {
                        OkLogger.e("LowerShopListP After Exception", e1.getMessage());
                        // If the view update threw, progress is still closed, but only when the
                        // view is attached.
                        if (isViewAttached()) {
                            getMvpView().getBaseActivity().closeProgress();
                        }
                    }
                }
            });
        }

    }

}
