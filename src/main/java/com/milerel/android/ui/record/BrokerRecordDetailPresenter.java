/*
 * Fetches a broker's call records over HTTP for the attached view. One GET asks whether the
 * current user's area is open, and two JSON POSTs fetch pages of 20 CustomerCallBean entries: one
 * for the 400 list and one for the hidden list. Each request is tagged with this presenter and
 * sends the stored user id and area code. Results go to the view through getMvpView(), and
 * failures show a toast followed by a fallback view call.
 */
package com.milerel.android.ui.record;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.CustomerCallBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class BrokerRecordDetailPresenter extends BasePresenter<BrokerRecordDetailMvpView> {
    /**
     * Asks the server whether the user's area is open; a request error also ends with
     * showIsOpenArea(true), matching the fallback in onSuccess.
     */
    public void getIsOpenArea() {
        String area = "";
        // getUser() is called twice, and this check guards the second call, so with no stored user
        // the areaCode sent is an empty string instead of a NullPointerException.
        if (PreferenceMethod.getUser() != null) {
            area = PreferenceMethod.getUser().AreaCode;
        }
        ((GetRequest) OkGo.get("http://bossapi.example/boss/api/app/radio/record/isOpenArea").tag(this)
            .params("userid", PreferenceMethod.getUserId())
            .params("areaCode", area)
        ).execute(new JsonCallback<CfResponse<Boolean>>() {
            // Only defers to the base callback; unlike the list requests, no progress indicator is
            // shown for this check.
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            public void onSuccess(CfResponse<Boolean> stringCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try {
                    getMvpView().showIsOpenArea(stringCfResponse.data);
                }catch (Exception e){
                    OkLogger.e("BrokerRecordDetailP Success Exception",e.getMessage());
                    // Treat the area as open when the response can't be used
                    getMvpView().showIsOpenArea(true);
                }
            }

            // OkGo calls onAfter after both success and failure, and e is non-null only on
            // failure, so the toast and fallback run only when the request itself failed.
            public void onAfter(CfResponse<Boolean> stringCfResponse, Exception e) {
                super.onAfter(stringCfResponse, e);
                if (null != e) {
                    try {
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                        getMvpView().showIsOpenArea(true);
                    } catch (Exception ex) {
                        OkLogger.e("BrokerRecordDetailP After Exception", ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Posts one page of the 400 list; the page index is sent as text, so pageIndex 3 goes out as
     * "3", and the page size is fixed at 20.
     */
    public void get400List(String agentId,int pageIndex) {
        String area = "";
        if (PreferenceMethod.getUser() != null) {
            area = PreferenceMethod.getUser().AreaCode;
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("userid", PreferenceMethod.getUserId());
        postMap.put("areaCode", area);
        postMap.put("agentid",  agentId);
        postMap.put("pageIndex",  "" + pageIndex);
        postMap.put("pageSize", "20");
        // Every map value is a String, so the JSON body carries pageIndex and pageSize as JSON
        // strings rather than numbers.
        JSONObject jsonObject = new JSONObject(postMap);
        ((PostRequest) OkGo.post("http://bossapi.example/boss/api/app/radio/record/four").tag(this)
            .upJson(jsonObject)
        ).execute(new JsonCallback<CfResponse<List<CustomerCallBean>>>() {
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Paired with closeProgress in onAfter, which runs on either outcome, so the
                // indicator is closed whether or not the request succeeds.
                getMvpView().getBaseActivity().showProgress();
            }

            public void onSuccess(CfResponse<List<CustomerCallBean>> listCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try {
                    // A null data field is replaced by an empty list, so show400List receives a
                    // list rather than null.
                    if (listCfResponse.data != null) {
                        getMvpView().show400List(listCfResponse.data);
                    } else {
                        List<CustomerCallBean> l = new ArrayList<CustomerCallBean>();
                        getMvpView().show400List(l);
                    }
                }catch (Exception e){
                    // Errors thrown here are only logged; unlike getIsOpenArea, no fallback view
                    // call follows.
                    OkLogger.e("BrokerRecordDetailP Success Exception",e.getMessage());
                }
            }

            public void onAfter(CfResponse<List<CustomerCallBean>> listCfResponse, Exception e) {
                super.onAfter(listCfResponse, e);
                getMvpView().getBaseActivity().closeProgress();
                if (null != e) {
                    try {
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                        // showListFailed is also the failure callback for getHideList, so this
                        // call alone does not tell the view which list failed.
                        getMvpView().showListFailed();
                    } catch (Exception ex) {
                        OkLogger.e("BrokerRecordDetailP After Exception", ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Same flow as get400List, with the extra cccncode field in the body and results delivered
     * through showHideList.
     */
    public void getHideList(String agentId,String cccnCode,int pageIndex) {
        // Logs the requested page index at warning level before the request is built.
        OkLogger.w("curpage"+pageIndex);
        String area = "";
        if (PreferenceMethod.getUser() != null) {
            area = PreferenceMethod.getUser().AreaCode;
        }
        Map<String, String> postMap = new HashMap<>();
        postMap.put("userid", PreferenceMethod.getUserId());
        postMap.put("areaCode", area);
        postMap.put("agentid",agentId);
        postMap.put("cccncode",cccnCode);
        postMap.put("pageIndex", "" + pageIndex);
        postMap.put("pageSize", "20");
        JSONObject jsonObject = new JSONObject(postMap);
        ((PostRequest) OkGo.post("http://bossapi.example/boss/api/app/radio/record/hide").tag(this)
            .upJson(jsonObject))
        .execute(new JsonCallback<CfResponse<List<CustomerCallBean>>>() {
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            public void onSuccess(CfResponse<List<CustomerCallBean>> listCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try {
                    // As in get400List, a null data field becomes an empty list before it reaches
                    // the view.
                    if (listCfResponse.data != null) {
                        getMvpView().showHideList(listCfResponse.data);
                    } else {
                        List<CustomerCallBean> l = new ArrayList<CustomerCallBean>();
                        getMvpView().showHideList(l);
                    }
                }catch (Exception e){
                    OkLogger.e("BrokerRecordDetailP Success Exception",e.getMessage());
                }
            }

            public void onAfter(CfResponse<List<CustomerCallBean>> listCfResponse, Exception e) {
                super.onAfter(listCfResponse, e);
                // The progress indicator is closed before the error check, so it is dismissed on
                // success as well as on failure.
                getMvpView().getBaseActivity().closeProgress();
                if (null != e) {
                    try {
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                        getMvpView().showListFailed();
                    } catch (Exception ex) {
                        OkLogger.e("BrokerRecordDetailP After Exception", ex.getMessage());
                    }
                }
            }
        });
    }
}
