package com.milerel.android.ui.taskapprove;

import android.content.Context;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.HourseDetailBean;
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

public class HourseDetailPresenter extends BasePresenter<HourseDetailMvpView> {


    public void getHourseDetail(String realtyid) {

        PostRequest request = OkGo.post("http://api.example/svc/api/app/task/getRoomDetails")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("realtyid", realtyid);

        request.execute(new JsonCallback<CfResponse<HourseDetailBean>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<HourseDetailBean> response, Call call, Response rawResponse) {
                OkLogger.d("success");
                try {
                    getMvpView().showHourseDetail(response.data);
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter(CfResponse<HourseDetailBean> t, Exception e) {
                super.onAfter(t, e);
                try {
                    getMvpView().getBaseActivity().closeProgress();
                    if (e != null) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                } catch (Exception e1) {
                }
            }
        });
    }


    public void operation(Context context, String approvaid, String completedmemo, String sourcetype, String tradetype, String rentemployeeid, String saleemployeeid, String rentprice, String saleprice, String unitofrentprice, String ConstructionArea) {

        PostRequest request = OkGo.post("http://api.example/svc/api/app/task/gethcModifyMission")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("approvaid", approvaid)
                .params("completedmemo", completedmemo)
                .params("sourcetype", sourcetype)
                .params("tradetype", tradetype)
                .params("rentemployeeid", rentemployeeid)
                .params("saleemployeeid", saleemployeeid)
                .params("rentprice", rentprice)
                .params("saleprice", saleprice)
                .params("unitofrentprice", unitofrentprice)
                .params("ConstructionArea", ConstructionArea);

        request.execute(new JsonCallback<CfResponse<EmptyBean>>() {

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<EmptyBean> response, Call call, Response rawResponse) {
                OkLogger.d("success");
                Tips.tipShort(getMvpView().getBaseActivity(), response.desc);
                try {
                    getMvpView().operationSuccess();
                } catch (Exception e) {
                }
            }

            @Override
            public void onAfter(CfResponse<EmptyBean> t, Exception e) {
                super.onAfter(t, e);
                try {
                    getMvpView().getBaseActivity().closeProgress();
                    if (e != null) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                } catch (Exception e1) {
                }
            }
        });

    }
}
