/*
 * Issues OkGo POST requests for agent data and passes the parsed results to an AgentMvpView. Each
 * public method builds one request tagged with this presenter, adds the stored user id and its own
 * parameters, and attaches a JsonCallback. In that callback, onBefore shows the attached
 * activity's progress indicator, onSuccess hands the CfResponse payload to a view method, and
 * onAfter reports a failure through Tips. The only shared state is the view attached through
 * BasePresenter. A view must be attached before any method runs, because onBefore reaches it
 * through getMvpView().
 */
package com.milerel.android.ui.agent;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.AgentInfoBean;
import com.milerel.android.model.AgentLowerRecordBean;
import com.milerel.android.model.ChooseDayBean;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.model.ShopAgentBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The methods are independent entry points that store no results. Each call sends a new request,
 * and each response goes straight to the view.
 */
public class AgentPresenter extends BasePresenter<AgentMvpView> {
    public void showChooseDay() {
        // Sends the stored user id with surrounding whitespace trimmed. tag(this) files the
        // request under this presenter, so OkGo can cancel it by that tag.
        OkGo.<CfResponse<ChooseDayBean>>post("http://api.example/dalrara/api/app/bmac/rqxxselect")
                        .tag(this)
                        .params("userid", PreferenceMethod.getUserId().trim())
                        .execute(new JsonCallback<CfResponse<ChooseDayBean>>() {
                            @Override
                            public void onBefore(BaseRequest request) {
                                super.onBefore(request);
                                getMvpView().getBaseActivity().showProgress();
                            }

                            @Override
                            public void onSuccess(CfResponse<ChooseDayBean> customerInfoBeanResponse, Call call, Response response) {
                                OkLogger.d("success");

                            }

                            @Override
                            public void onAfter(CfResponse<ChooseDayBean> s, Exception e) {
                                super.onAfter(s, e);
                                // e is non-null when the request or its parsing failed. Only then
                                // are the error tip shown and the progress indicator closed, and
                                // any exception thrown by either is caught here.
                                if (e != null) {
                                    try {
                                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                                        getMvpView().getBaseActivity().closeProgress();

                                    } catch (Exception ex) {

                                    }
                                }
                            }
                        });
    }

    /**
     * Unlike showChooseDay, this sends no parameters at all. The payload is forwarded as-is, even
     * when it is null.
     */
    public void showChooseDayNew() {
        OkGo.<CfResponse<ChooseDayNewBean>>post("http://api.example/dalrara/api/app/bm/datelist")
                .tag(this)
                .execute(new JsonCallback<CfResponse<ChooseDayNewBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<ChooseDayNewBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("CHOOSE_DAY_NEW SUC");
                        // Any exception thrown while delivering to the view is logged here instead
                        // of propagating out of the callback.
                        try {

                            getMvpView().showChooseDayNew(customerInfoBeanResponse.data);

                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<ChooseDayNewBean> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();

                            } catch (Exception ex) {
                                OkLogger.e(ex.getMessage());
                            }
                        }
                    }
                });
    }

    public void getAgentInfoData(String agentid, int timetype, int daterange, int housingtype) {
        // timetype, daterange and agentid are sent unchanged, but housingtype is sent one lower
        // than given: 1 becomes 0 and 3 becomes 2.
        OkGo.<CfResponse<AgentInfoBean>>post("http://api.example/dalrara/api/app/bmac/yrszxselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("agentid", agentid)
                .params("timetype", timetype)
                .params("daterange", daterange)
                .params("housingtype", housingtype-1)//转化类型
                .execute(new JsonCallback<CfResponse<AgentInfoBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<AgentInfoBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            // The view receives whatever data holds, which may be null if the
                            // response carried no payload.
                            getMvpView().showData(customerInfoBeanResponse.data);

                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<AgentInfoBean> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();

                            } catch (Exception ex) {
                                OkLogger.e(ex.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The userid argument identifies the agent being queried and is sent as agentid, while the
     * "userid" parameter always carries the stored user id from PreferenceMethod.
     */
    public void getAgentInfoDataNew(String userid, String agentcode, String shopid, String startTime, String endTime, int housingtype) {
        OkLogger.w("agentid:" + userid);
        // areaCode stays empty when no user is stored, so an empty areaCode is still sent rather
        // than the parameter being left out.
        String areaCode = "";
        if(PreferenceMethod.getUser()!=null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        // The request is held in a PostRequest variable so that either branch below can add its
        // parameters before execute is called.
        PostRequest post = OkGo.<CfResponse<List<ShopAgentBean>>>post("http://api.example/dalrara/api/app/bm/agentdata")
                .tag(this);


        // A non-null, non-empty agentcode selects the agent by code, and agentid is left out.
        // Otherwise userid is sent as agentid, and agentCode is left out. Both branches send the
        // same userid, areaCode, shopId, startTime, endTime and housingtype.
        if (agentcode != null && !"".equals(agentcode)) {
            // housingtype is lowered by one unless it is 3. For example, 1 becomes 0 and 2 becomes
            // 1, while 3 stays 3 and 4 also becomes 3.
            post
                    .params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areaCode)
                    .params("shopId", shopid)
                    .params("agentCode", agentcode)
                    .params("startTime", startTime)
                    .params("endTime", endTime)
                    .params("housingtype", housingtype != 3 ? housingtype - 1 : housingtype);
        } else {
            post
                    .params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areaCode)
                    .params("shopId", shopid)
                    .params("agentid", userid)
                    .params("startTime", startTime)
                    .params("endTime", endTime)
                    .params("housingtype", housingtype != 3 ? housingtype - 1 : housingtype);//转化类型
        }
        // The response is parsed as a list of ShopAgentBean and goes to showDataNew, the same view
        // method that getAgentInfoDataNew2 feeds.
        post.execute(new JsonCallback<CfResponse<List<ShopAgentBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopAgentBean>> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            getMvpView().showDataNew(customerInfoBeanResponse.data);

                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopAgentBean>> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();

                            } catch (Exception ex) {
                                OkLogger.e(ex.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same agent selection and housingtype mapping as getAgentInfoDataNew, but posts to a
     * different endpoint and adds dateType, which is sent unchanged.
     */
    public void getAgentInfoDataNew2(String userid, String agentcode, String shopid, String startTime, String endTime, int housingtype,String dateType) {
        OkLogger.w("agentid:" + userid);
        String areaCode = "";
        if(PreferenceMethod.getUser()!=null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        PostRequest post = OkGo.<CfResponse<List<ShopAgentBean>>>post("http://api.example/dalrara/api/app/bm3/agentdata")
                .tag(this);


        // dateType is appended in both branches, so it is sent however the agent is identified.
        // Any parameter added to one branch must also go into the other to keep the two request
        // shapes matching.
        if (agentcode != null && !"".equals(agentcode)) {
            post
                    .params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areaCode)
                    .params("shopId", shopid)
                    .params("agentCode", agentcode)
                    .params("startTime", startTime)
                    .params("endTime", endTime)
                    .params("housingtype", housingtype != 3 ? housingtype - 1 : housingtype)
                    .params("dateType",dateType);
        } else {
            post
                    .params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areaCode)
                    .params("shopId", shopid)
                    .params("agentid", userid)
                    .params("startTime", startTime)
                    .params("endTime", endTime)
                    .params("housingtype", housingtype != 3 ? housingtype - 1 : housingtype)//转化类型
                    .params("dateType",dateType);
        }
        post.execute(new JsonCallback<CfResponse<List<ShopAgentBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopAgentBean>> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            getMvpView().showDataNew(customerInfoBeanResponse.data);

                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopAgentBean>> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();

                            } catch (Exception ex) {
                                OkLogger.e(ex.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Sends the stored user id and the given agentid. The payload goes to the view's
     * getLowerRecord method.
     */
    public void getLowerRecord(String agentid) {
        OkGo.<CfResponse<AgentLowerRecordBean>>post("http://api.example/dalrara/api/app/lqcc2/lqcczybselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("agentid", agentid)
                .execute(new JsonCallback<CfResponse<AgentLowerRecordBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<AgentLowerRecordBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            getMvpView().getLowerRecord(customerInfoBeanResponse.data);

                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<AgentLowerRecordBean> s, Exception e) {
                        super.onAfter(s, e);
                        // Here the progress indicator closes after every request, whether it
                        // succeeded or failed, and the error tip follows only when e is non-null.
                        // Most other methods here close it only on failure.
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });
    }

    /**
     * type, page and pageSize are sent unchanged for paging. The response's pageCount, read from
     * the CfResponse itself rather than from data, goes to the view together with the list.
     */
    public void getMore(int type, String agentid, int page, int pageSize) {
        OkGo.<CfResponse<MoreDynamicBean>>post("http://api.example/dalrara/api/app/bmac/yryselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("agentid", agentid)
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
                    public void onSuccess(CfResponse<MoreDynamicBean> customerInfoBeanResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {

                            // If data is null, reading EmployeeDynamicslist throws, the catch logs
                            // it, and showDynamic is not called for that page.
                            getMvpView().showDynamic(customerInfoBeanResponse.data.EmployeeDynamicslist,customerInfoBeanResponse.pageCount);

                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<MoreDynamicBean> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                // On failure the progress indicator is closed before the tip is
                                // shown, the reverse of the order used in the other failure
                                // handlers in this class.
                                getMvpView().getBaseActivity().closeProgress();
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            } catch (Exception ex) {
                                OkLogger.e(ex.getMessage());
                            }
                        }
                    }
                });
    }
}
