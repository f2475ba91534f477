/*
 * Fetches dashboard statistics for the signed-in user over HTTP POST with OkGo and hands each
 * parsed result to the attached YewuMvpView. Every request is tagged with this presenter and
 * carries the stored user id, and most also carry the stored user's area code. Each callback
 * follows OkGo's order: onBefore shows the progress dialog, onSuccess passes the data to the view,
 * and onAfter reports any error and closes the dialog. The store-summary calls chain a store-list
 * call from their own success handler, so one user action triggers two requests. getMyShop fills
 * the list with zeroed rows for each office.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.YewuManagerBean;
import com.milerel.android.model.YewuManagerNewBean;
import com.milerel.android.model.YewuManagerNewContentBean;
import com.milerel.android.model.YewuManagerNewListBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every public method fires one asynchronous request and returns at once. Results reach the view
 * later, on the callback thread, so callers must not expect the view to be updated when a method
 * returns.
 */
public class YewuPresenter extends BasePresenter<YewuMvpView> {

    /**
     * 选择日期
     */
    public void showChooseDayNew(){
        // Sends no parameters at all, not even the user id, so the date list it returns does not
        // depend on who is signed in.
        PostRequest request = OkGo.post("http://api.shopstats.example/mgr/api/app/bm/datelist").tag(this);
        request.execute(new JsonCallback<CfResponse<ChooseDayNewBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // onBefore runs before the request is sent, so the progress dialog is already up
                // while the network call is in flight.
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<ChooseDayNewBean> cfResult, Call call, Response response) {
                OkLogger.d("CHOOSE_DAY_NEW SUC");
                try {
                    // cfResult.data is passed as is. Any exception raised while handing it to the
                    // view, for example when no view is attached, is caught and logged here so the
                    // callback chain still reaches onAfter.
                    getMvpView().showChooseDayNew(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<ChooseDayNewBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                // In this method the dialog is closed only inside the error branch. A failure
                // shows a short tip built from the exception and then closes the dialog.
                if (null != e) {
                    try {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                        getMvpView().getBaseActivity().closeProgress();
                    } catch (Exception e1) {
                        OkLogger.e(e1.getMessage());
                    }
                }
            }
        });
    }


    /* 按时间类型和日期范围获取数据 */
    public void getYewuData(int timetype, int daterange, int housingtype) {
        // Unlike the later methods, housingtype is always shifted down by one with no special
        // case, so a caller passing 3 sends 2 and a caller passing 1 sends 0.
        final PostRequest request = OkGo.post("http://api.shopstats.example/mgr/api/app/bmac/syhzsjzselect").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("timetype", timetype)
                .params("daterange", daterange)
                .params("housingtype", housingtype -1);
        // A response of any type other than CfResponse of YewuManagerBean is not accepted here;
        // the JsonCallback generic argument decides how the body is parsed.
        request.execute(new JsonCallback<CfResponse<YewuManagerBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER SUC");
                try {
                    getMvpView().showData(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                // Here the dialog is closed on success and on failure alike, and a tip is shown
                // first only when onAfter received an exception.
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /* 获取数据-筛选的日期 */
    public void getYewuDataNew(String startime, String endtime, int housingtype) {
        OkLogger.w("获取数据筛选的日期 startime：" + startime + "---endtime：" + endtime);
        // areaCode falls back to an empty string when no user is stored, so the request is still
        // sent with the parameter present rather than skipped.
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        // housingtype is shifted down by one except when it equals 3, which is sent unchanged: 1
        // becomes 0, 2 becomes 1 and 3 stays 3. The same mapping is repeated in every later
        // request that sends housingtype.
        final PostRequest request2 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm/officedatasum").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startime)
                .params("endTime", endtime)
                .params("housingtype", housingtype == 3 ? housingtype : housingtype -1);
        request2.execute(new JsonCallback<CfResponse<YewuManagerNewBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW SUC");
                try {
                    // Shares the view method showDataNew with getYewuDataNew2, so the view
                    // receives the same bean type from both endpoints and cannot tell which one
                    // answered.
                    getMvpView().showDataNew(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /* 获取多个门店数据-筛选的日期 */
    public void getYewuDataNewContent(String startime, String endtime, int housingtype) {
        OkLogger.w("获取数据筛选的日期 startime：" + startime + "---endtime：" + endtime);
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        // Requests the summary across several stores, with the same parameters and housingtype
        // mapping as getYewuDataNew.
        final PostRequest request3 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm/officedatasumall").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startime)
                .params("endTime", endtime)
                .params("housingtype", housingtype == 3 ? housingtype : housingtype -1);
        request3.execute(new JsonCallback<CfResponse<YewuManagerNewContentBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewContentBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW_CONTENT SUC");
                try {
                    getMvpView().showDataNewContent(cfResult.data);
                    // The store list is fetched only after the summary has reached the view, using
                    // the caller's original housingtype, which getYewuDataNewList maps again
                    // itself. If showDataNewContent throws, this call is skipped and the error is
                    // only logged.
                    getYewuDataNewList(startime,endtime,housingtype);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewContentBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /* 获取门店列表-筛选的日期 */
    public void getYewuDataNewList(String startime, String endtime, int housingtype) {
        OkLogger.w("获取数据筛选的日期 startime：" + startime + "---endtime：" + endtime);
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        // Called on its own or chained from getYewuDataNewContent. Each call re-reads the stored
        // user, so a user change between the two requests changes the area code sent.
        final PostRequest request3 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm/officedatasumlist").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startime)
                .params("endTime", endtime)
                .params("housingtype", housingtype == 3 ? housingtype : housingtype -1);
        request3.execute(new JsonCallback<CfResponse<YewuManagerNewListBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewListBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW_LIST SUC");
                try {
                    // The list result goes to showDataNewList, the same view method used by
                    // getYewuDataNewList2, so a later response overwrites an earlier one whichever
                    // endpoint it came from.
                    getMvpView().showDataNewList(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewListBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /**
     * 获取数据-筛选的日期，带参数 dateType
     */
    public void getYewuDataNew2(String startTime, String endTime, int housingType, String dateType) {
        OkLogger.w("获取数据筛选的日期 startime：" + startTime + "---endtime：" + endTime);
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        // Same parameters as getYewuDataNew plus dateType, sent to a different endpoint path.
        // dateType is forwarded as the given string without any check.
        final PostRequest request2 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm3/officedatasum")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", housingType == 3 ? housingType : housingType -1)
                .params("dateType",dateType);
        request2.execute(new JsonCallback<CfResponse<YewuManagerNewBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW SUC");
                try {
                    // The dateType variant reuses showDataNew, so the view handles both summary
                    // variants through one entry point.
                    getMvpView().showDataNew(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /**
     * 获取多个门店数据-筛选的日期，带参数 dateType
     */
    public void getYewuDataNewContent2(String startime, String endtime, int housingtype, String datetype) {
        OkLogger.w("获取数据筛选的日期 startime：" + startime + "---endtime：" + endtime);
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        final PostRequest request3 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm3/officedatasumall").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startime)
                .params("endTime", endtime)
                .params("housingtype", housingtype == 3 ? housingtype : housingtype -1)
                .params("dateType",datetype);
        // Parsed the same way as getYewuDataNewContent, into a YewuManagerNewContentBean.
        request3.execute(new JsonCallback<CfResponse<YewuManagerNewContentBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewContentBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW_CONTENT SUC");
                try {
                    getMvpView().showDataNewContent(cfResult.data);
                    // Chains the dateType list request and passes datetype through unchanged, so
                    // the list and the summary are fetched with the same date window and date
                    // type.
                    getYewuDataNewList2(startime,endtime,housingtype,datetype);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewContentBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /**
     * 获取门店列表-筛选的日期，带参数 dateType
     */
    public void getYewuDataNewList2(String startTime, String endTime, int housingType, String dateType) {
        OkLogger.w("获取数据筛选的日期 startime：" + startTime + "---endtime：" + endTime);
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        // Mirrors getYewuDataNewList but adds dateType and uses the matching list endpoint.
        // Callers usually reach it through getYewuDataNewContent2.
        final PostRequest request3 = OkGo.post("http://api.shopstats.example/mgr/api/app/bm3/officedatasumlist").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", housingType == 3 ? housingType : housingType -1)
                .params("dateType",dateType);
        request3.execute(new JsonCallback<CfResponse<YewuManagerNewListBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<YewuManagerNewListBean> cfResult, Call call, Response response) {
                OkLogger.d("YEWU_MANAGER_NEW_LIST SUC");
                try {
                    getMvpView().showDataNewList(cfResult.data);
                } catch (Exception e) {
                    OkLogger.e(e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<YewuManagerNewListBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                try {
                    if (null != e) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception e1) {
                    OkLogger.e(e1.getMessage());
                }
            }
        });
    }

    /* 获取我的门店 */
    public void getMyShop() {
        String areaCode = "";
        if(PreferenceMethod.getUser() != null){
            areaCode = PreferenceMethod.getUser().AreaCode;
        }

        // Requests the offices assigned to the user. Only user id and area code are sent, with no
        // date or housing filter.
        PostRequest request = OkGo.post("http://api.shopstats.example/mgr/api/app/login/getOfficeByUser").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode);
        request.execute(new JsonCallback<CfResponse<MyShopBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<MyShopBean> cfResult, Call call, Response response) {
                OkLogger.d("MY_SHOP SUC");
                try {
                    // If cfResult.data is null, reading office throws, and the catch below logs
                    // the exception instead of updating the view.
                    List<MyShopBean.OfficeBean> office = cfResult.data.office;
                    List<YewuManagerNewListBean.ListShopBean> list = new ArrayList<>();
                    // When office is null the view is not called at all. An empty office list
                    // still calls showDefaultList with an empty list.
                    if (office != null) {
                        // 每个门店先以全零的统计数据展示
                        for (int i = 0; i < office.size(); i++) {
                            // Each office becomes one ListShopBean whose id and name come from
                            // dept_id and dept_name. For example, three offices give a list of
                            // three rows in the same order as the response.
                            YewuManagerNewListBean.ListShopBean bean = new YewuManagerNewListBean.ListShopBean();
                            bean.officeid = office.get(i).dept_id;
                            bean.officename = office.get(i).dept_name;
                            // Every counter starts at zero so the view can draw each store before
                            // real statistics arrive. agencysidesnumber is set as a double, 0.0,
                            // while the others take integer zeros.
                            bean.agencysidesnumber = 0.0;
                            bean.addavailabilitynumber = 0;
                            bean.addtakealookinumber = 0;
                            bean.addtouristnumber = 0;
                            bean.addrealservicenumber = 0;
                            bean.addtakealookinumberRealty = 0;
                            bean.newDealCnt = 0;
                            bean.newSpaperPreparation = 0;
                            bean.newAccurateCustomer = 0;
                            bean.newEncounterCnt = 0;
                            bean.newSubscription = 0;
                            list.add(bean);
                        }
                        // Called once after the whole list is built, not per office, so the view
                        // receives the full placeholder list in a single update.
                        getMvpView().showDefaultList(list);
                    }
                } catch (Exception e) {
                    OkLogger.e("YeWuP Success Exception", e.getMessage());
                }
            }
            @Override
            public void onAfter(CfResponse<MyShopBean> cfResult, Exception e) {
                super.onAfter(cfResult, e);
                // Only the failure path closes the dialog here. It then shows a toast whose text
                // comes from Tips.errorTipMsg, not the short tip used by the other requests.
                if (null != e) {
                    try {
                        getMvpView().getBaseActivity().closeProgress();
                        // Closing the dialog before the toast keeps the dialog from covering the
                        // message. Any exception raised by either step, for example with no view
                        // attached, is logged under its own tag.
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                    } catch (Exception e1) {
                        OkLogger.e("YeWuP After Exception", e1.getMessage());
                    }
                }
            }
        });
    }
}
