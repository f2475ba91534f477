/*
 * Loads stock data, the user's offices and one office's resource summary from the office API with
 * OkGo POST requests, passing results to the attached MVP view. Each request shows the activity's
 * progress indicator in onBefore and reports errors in onAfter. getZiyuanNew, when called with
 * isFirst true, starts getMyShop from its onAfter, so on a first load the stock list and then the
 * shop list are fetched one after the other. The area code sent with the requests comes from the
 * stored user and is empty when no user is stored.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ZiyuanBean;
import com.milerel.android.model.ZiyuanNewBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ZiyuanPresenter extends BasePresenter<ZiyuanMvpView> {


    /**
     * Posts the stock data request; shopId is optional, and isFirst decides whether the shop list
     * is fetched once this request has finished.
     */
    public void getZiyuanNew(final boolean isFirst , final String shopId){
        // Defaults to an empty string so the areaCode parameter is still sent when no user is
        // stored.
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        PostRequest request = OkGo.post("http://officeapi.example/office/api/app/bmac/stockdatalist")
                .tag(this);
        // A null or empty shopId leaves the shopId parameter out entirely; any other value is sent
        // along with the same userid and areaCode parameters.
        if(null == shopId || "".equals(shopId)){
            request
                    .params("userid", PreferenceMethod.getUserId().trim())
                    .params("areaCode", areaCode);
        }else{
            request
                    .params("shopId", shopId)
                    .params("userid", PreferenceMethod.getUserId().trim())
                    .params("areaCode", areaCode);
        }
        request
        .execute(new JsonCallback<CfResponse<List<ZiyuanNewBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Progress is shown before the request goes out and is closed in onAfter below,
                // which runs after success and after failure alike.
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<List<ZiyuanNewBean>> response, Call call, Response response2) {
                OkLogger.d("success");
                // An exception thrown while the view displays the data is only logged, so it does
                // not escape into the network callback.
                try{
                    getMvpView().showDataNew(response.data);
                }catch(Exception e){
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<List<ZiyuanNewBean>> listCfResponse, Exception e) {
                super.onAfter(listCfResponse, e);
                // This runs in onAfter, so the shop list is requested whether the stock request
                // succeeded or failed; the same isFirst value is passed on to showShopList.
                if(isFirst){
                    ZiyuanPresenter.this.getMyShop(isFirst);
                }
                try{
                    // On failure the error is shown as a short tip; the progress indicator is
                    // closed in both cases.
                    if(e != null){
                        Tips.tipShort(getMvpView().getBaseActivity() ,e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                }catch(Exception e1){
                    OkLogger.e(e1.getMessage());
                }
            }
        });

    }



    /**
     * Posts the request for the offices linked to the current user and passes the returned office
     * data to the view together with isFirst.
     */
    public void getMyShop(final boolean isFirst) {
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        // The user id is sent untrimmed here, whereas getZiyuanNew trims it.
        OkGo.post("http://officeapi.example/office/api/app/login/getOfficeByUser")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .execute(new JsonCallback<CfResponse<MyShopBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<MyShopBean> response, Call call, Response response2) {
                        OkLogger.d("MY_SHOP SUC");
                        try{
                            // An exception while reading response.data.office or updating the view
                            // is logged, not rethrown.
                            getMvpView().showShopList(isFirst,response.data.office);
                        }catch(Exception e){
                            OkLogger.e("MainP Success Exception" ,e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<MyShopBean> myShopBeanCfResponse, Exception e) {
                        super.onAfter(myShopBeanCfResponse, e);
                        // Progress is closed and the error toast is shown only when e is non-null;
                        // after a successful response this callback does nothing beyond the
                        // superclass call.
                        if (e != null){
                            try{
                                getMvpView().getBaseActivity().closeProgress();
                                BToast.showText(getMvpView().getBaseActivity() , Tips.errorTipMsg(e));
                            }catch(Exception e1){
                                OkLogger.e("MainP After Exception" , e1.getMessage());
                            }

                        }
                    }
                });
    }



    /**
     * Posts the resource summary request for one office with the trimmed user id, using the same
     * progress and error handling as getZiyuanNew.
     */
    public void getZiyuan(boolean first, String officeId) {
        OkGo.post("http://officeapi.example/office/api/app/bmac/zyglselectSY")
                .tag(this)
                 .params("officeid", officeId)
                .params("userid" ,PreferenceMethod.getUserId().trim())
                .execute(new JsonCallback<CfResponse<ZiyuanBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<ZiyuanBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                    }

                    @Override
                    public void onAfter(CfResponse<ZiyuanBean> ziyuanBeanCfResponse, Exception e) {
                        super.onAfter(ziyuanBeanCfResponse, e);
                        // Any exception from the view while showing the tip or closing progress is
                        // caught and ignored.
                        try{
                            if(e != null){
                                Tips.tipShort(getMvpView().getBaseActivity() ,e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        }catch(Exception e1){

                        }
                    }
                });
    }


}
