/*
 * Loads the shop list with its agents for the logged-in user's area and hands it to the attached
 * RecordBrokerListMvpView. getShopList posts a JSON body through OkGo. The callback shows a
 * progress indicator before sending and passes the parsed data on success. In onAfter it closes
 * the indicator and reports any request error as a toast plus getShopListFailed.
 */
package com.milerel.android.ui.record;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.RecordShopBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class RecordBrokerListPresenter extends BasePresenter<RecordBrokerListMvpView> {

    /**
     * 获取全部经纪人列表
     */
    public void getShopList() {
        // Stays empty when no user is stored, so the request is still sent, with an empty
        // areaCode.
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", PreferenceMethod.getUserId());
        params.put("areaCode", areaCode);
        // Only the first page, of up to 100 entries, is requested; no later page is ever fetched.
        params.put("pageIndex", "0");
        params.put("pageSize", "100");
        JSONObject jsonObject = new JSONObject(params);

        PostRequest requestPost = (PostRequest) OkGo.post("http://api.brokerapp.example/brokerapp/api/app/radio/shoplist")
                .tag(this)
                .upJson(jsonObject);
        requestPost.execute(new JsonCallback<CfResponse<List<RecordShopBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);

                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<List<RecordShopBean>> response, Call call, Response resp) {
                OkLogger.d("success");
                // Any exception while showing the data, such as a null data field, is logged and
                // turned into the failure view if the view is still attached.
                try {
                    getMvpView().showListData(response.data);
                } catch (Exception e) {
                    OkLogger.e("RecordBrokerListP Success Exception", e.getMessage());
                    if (isViewAttached()) {
                        getMvpView().getShopListFailed();
                    }
                }
            }

            @Override
            public void onAfter(CfResponse<List<RecordShopBean>> response, Exception e) {
                super.onAfter(response, e);

                // Progress is closed whether the request succeeded or failed, but only while a
                // view is attached.
                if (isViewAttached()) {
                    getMvpView().getBaseActivity().closeProgress();
                }

                // A non-null e means the request failed; an error while reporting it, for example
                // from a detached view, is logged and swallowed.
                try {
                    if (e != null) {
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                        getMvpView().getShopListFailed();
                    }
                } catch (Exception e1) {
                    OkLogger.e("RecordBrokerListP After Exception", e1.getMessage());
                }
            }
        });
    }
}
