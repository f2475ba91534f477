package com.milerel.android.ui.main;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MoreReportBean;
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

public class MoreReportPresenter extends BasePresenter<MoreReportMvpView> {

    public MoreReportPresenter() {
    }

    public void showList(List<MoreReportBean> moreReportBeans) {
        getMvpView().showList(moreReportBeans);
    }

    public void getMore(int pageIndex, final int pageSize) {
        OkGo.<CfResponse<List<MoreReportBean>>>post("http://api.backend.example/service/api/app/slist/getsign")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(new JsonCallback<CfResponse<List<MoreReportBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<MoreReportBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            showList(response.data);
                        }catch (Exception e){
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<MoreReportBean>> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        }catch (Exception e2){
                        }
                    }
                });
    }

    // Ignores new requests while one is still running
    private boolean isCanOperate = true;
    public void getMoreNew(int pageIndex, final int pageSize) {
        if (isCanOperate) {
            isCanOperate = false;
            String areaCode = PreferenceMethod.getUser() != null ? PreferenceMethod.getUser().AreaCode : "";
            OkGo.<CfResponse<List<MoreReportBean>>>post("http://api.backend.example/service/api/app/slist/getsign_v2")
                    .tag(this)
                    .params("areacode",areaCode)
                    .params("page", pageIndex)
                    .params("size", pageSize)
                    .execute(new JsonCallback<CfResponse<List<MoreReportBean>>>() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            getMvpView().getBaseActivity().showProgress();
                        }

                        @Override
                        public void onSuccess(CfResponse<List<MoreReportBean>> response, Call call, Response response2) {
                            OkLogger.d("success");
                            isCanOperate = true;
                            try {
                                showList(response.data);
                            } catch (Exception e) {
                                OkLogger.e("MainP Success Exception", e.getMessage());
                            }
                        }

                        @Override
                        public void onAfter(CfResponse<List<MoreReportBean>> response, Exception e) {
                            super.onAfter(response, e);
                            isCanOperate = true;
                            try {
                                getMvpView().getBaseActivity().closeProgress();
                                if (e != null) {
                                    Tips.tipShort(getMvpView().getBaseActivity(), e);
                                    getMvpView().showListFailed();
                                }
                            } catch (Exception e2) {
                                OkLogger.e("MainP After Exception", e2.getMessage());
                            }
                        }
                    });
        }
    }



}
