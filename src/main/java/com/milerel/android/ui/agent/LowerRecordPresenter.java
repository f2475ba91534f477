/*
 * Fetches record lists for the signed-in user and passes them to a LowerRecordMvpView. Both
 * methods post to the same endpoint with the stored user id, and getMoreNew also sends an office
 * id. Each shows progress before sending, passes data.symddlhxxtj and pageCount to showList on
 * success, and in onAfter closes progress and, on failure, shows a tip. A view must be attached
 * first, since onBefore reads it through getMvpView().
 */
package com.milerel.android.ui.agent;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.LowerRecordBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class LowerRecordPresenter extends BasePresenter<LowerRecordMvpView> {
    /**
     * Sends only userid, so no officeid parameter reaches the server.
     */
    public void getMore() {
        OkGo.<CfResponse<LowerRecordBean>>post("http://api.example/dalrara/api/app/lqcc2/dlhyjjlselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<LowerRecordBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<LowerRecordBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            // If data is null, reading symddlhxxtj throws inside the try, the
                            // exception is dropped, and showList is not called, so the previous
                            // list stays on screen.
                            getMvpView().showList(customerInfoBeanResponse.data.symddlhxxtj,customerInfoBeanResponse.pageCount);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter(CfResponse<LowerRecordBean> s, Exception e) {
                        super.onAfter(s, e);
                        // Progress closes after every request, whether it succeeded or failed, and
                        // the tip follows only when e is non-null. Any exception raised here is
                        // dropped.
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * Called by LowerRecordActivity with the office id from its intent. Apart from the added
     * officeid parameter, it behaves exactly like getMore.
     */
    public void getMoreNew(String officeid) {
        OkGo.<CfResponse<LowerRecordBean>>post("http://api.example/dalrara/api/app/lqcc2/dlhyjjlselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("officeid", officeid)
                .execute(new JsonCallback<CfResponse<LowerRecordBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<LowerRecordBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            getMvpView().showList(customerInfoBeanResponse.data.symddlhxxtj,customerInfoBeanResponse.pageCount);

                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onAfter(CfResponse<LowerRecordBean> s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception ex) {

                        }
                    }
                });
    }
}
