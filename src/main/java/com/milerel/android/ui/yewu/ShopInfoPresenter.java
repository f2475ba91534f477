/*
 * Fetches business figures for shops from a remote HTTP API and passes the parsed results to the
 * attached ShopInfoMvpView. Each public method builds one OkGo POST request. Its parameters come
 * from the method arguments and from the stored user in PreferenceMethod. It then runs the request
 * with a JsonCallback that parses a CfResponse wrapper of the matching bean type. The callbacks
 * share one pattern: onBefore shows the activity's progress indicator, onSuccess hands
 * response.data to one view method, and onAfter reports a failure as a tip. The presenter keeps no
 * state of its own, and onBefore calls getMvpView() outside any try block, so a view must be
 * available when a request starts.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ShopAgentBean;
import com.milerel.android.model.ShopInfoBean;
import com.milerel.android.model.ShopInfoNewBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShopInfoPresenter extends BasePresenter<ShopInfoMvpView> {

    /**
     * Requests the list of selectable dates without any parameters and passes the payload
     * unchanged to showChooseDayNew on the view.
     */
    public void showChooseDayNew() {
        // tag(this) labels the request with this presenter, so OkGo can cancel all requests of
        // this presenter through that tag.
        OkGo.<CfResponse<ChooseDayNewBean>>post("http://api.bossapp.example/boss/api/app/bm/datelist")
                .tag(this)
                .execute(new JsonCallback<CfResponse<ChooseDayNewBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Runs before the request is sent, so the progress indicator covers the
                        // whole round trip.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<ChooseDayNewBean> response, Call call, Response response2) {
                        OkLogger.d("CHOOSE_DAY_NEW SUC");
                        // An exception thrown while the view handles the data is caught here and
                        // only its message is logged, so the callback still returns normally and
                        // onAfter follows.
                        try {
                            getMvpView().showChooseDayNew(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }

                    }

                    @Override
                    public void onAfter(CfResponse<ChooseDayNewBean> s, Exception e) {
                        super.onAfter(s, e);
                        // onAfter runs after both success and failure, and e is non-null only on
                        // failure, so this branch handles errors alone.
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


    public void getMyShop() {
        // Falls back to an empty area code when no user is stored, so the areaCode parameter is
        // sent in every case.
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<MyShopBean>>post("http://api.bossapp.example/boss/api/app/login/getOfficeByUser")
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
                        try {
                            // Only the office field of the payload reaches the view; a null data
                            // object raises a NullPointerException that the catch below logs.
                            getMvpView().showShopList(response.data.office);
                        } catch (Exception e) {
                            OkLogger.e("MainP Success Exception", e.getMessage());
                        }

                    }

                    @Override
                    public void onAfter(CfResponse<MyShopBean> s, Exception e) {
                        super.onAfter(s, e);
                        if (e != null) {
                            try {
                                getMvpView().getBaseActivity().closeProgress();
                                // Here the progress indicator closes first and the error text from
                                // Tips.errorTipMsg is shown through BToast, while the other
                                // requests use Tips.tipShort.
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            } catch (Exception ex) {
                                OkLogger.e("MainP After Exception", ex.getMessage());
                            }
                        }
                    }
                });
    }
    /*=====================门店数据======================*/

    /**
     * 查询门店数据
     * <p>
     * 提交的 housingtype 为 houseType - 1
     */
    public void getShopInfoData(final String officeId, final int timetype, final int dayrange, final int houseType) {

        // The logged housingtype is the raw argument, which is one higher than the value actually
        // posted below.
        OkLogger.w("门店SHOP_INFO", "timetype:" + timetype + "---daterange:" + dayrange + "---housingtype:" + houseType);
        // Unlike the date-range requests, housingtype here is always shifted down by one, so a
        // houseType of 3 goes out as 2 and not 3; timetype and daterange are posted unchanged.
        OkGo.<CfResponse<ShopInfoBean>>post("http://api.bossapp.example/boss/api/app/bmac/ymszxselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("officeid", officeId)
                .params("timetype", timetype)
                .params("daterange", dayrange)
                .params("housingtype", houseType - 1)
                .execute(new JsonCallback<CfResponse<ShopInfoBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<ShopInfoBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().showData(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<ShopInfoBean> s, Exception e) {
                        super.onAfter(s, e);
                        // From this request on, onAfter closes the progress indicator after
                        // success as well as after failure. On failure it shows the tip first.
                        try {
                            if (e != null) {
                                // Tip and close share one try block, so if showing the tip throws,
                                // the progress indicator stays open and only the message is
                                // logged.
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 按日期区间获取门店数据
     * <p>
     * houseType  1 2 3 ==》》》  0 1 3
     */
    public void getShopInfoDataNew(final String areaId, final String startTime, final String endTime, final int houseType) {
        // Posts to the bm officedatasingle path with the stored user's area code and the areaId
        // argument sent as shopId; startTime and endTime go out as given, with no format check
        // here.
        OkLogger.w("门店获取数据筛选的日期 startime：" + startTime + "---endtime：" + endTime);
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        // The housingtype expression maps 1 to 0 and 2 to 1 but keeps 3 as 3. Any other value n
        // becomes n - 1, so 4 is also posted as 3 and 0 becomes -1.
        OkGo.<CfResponse<List<ShopInfoNewBean>>>post("http://api.bossapp.example/boss/api/app/bm/officedatasingle")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("shopId", areaId)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", houseType != 3 ? houseType - 1 : houseType)
                .execute(new JsonCallback<CfResponse<List<ShopInfoNewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopInfoNewBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            // The list is passed on as received, empty or null included, with no
                            // filtering or sorting here.
                            getMvpView().showDataNew(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopInfoNewBean>> s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });

    }

    /**
     * 按日期区间获取门店数据
     * <p>
     * houseType  1 2 3 ==》》》  0 1 3
     */
    public void getShopInfoDataNew2(final String areaId, final String startTime, final String endTime, final int houseType, final String dateType) {
        // Same request as getShopInfoDataNew, but sent to the bm3 path with an extra dateType
        // string. Both variants deliver to showDataNew, so the view cannot tell which one
        // answered.
        OkLogger.w("门店获取数据筛选的日期 startime：" + startTime + "---endtime：" + endTime);
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<ShopInfoNewBean>>>post("http://api.bossapp.example/boss/api/app/bm3/officedatasingle")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("shopId", areaId)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", houseType != 3 ? houseType - 1 : houseType)
                .params("dateType", dateType)
                .execute(new JsonCallback<CfResponse<List<ShopInfoNewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopInfoNewBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            // Shares showDataNew with the bm variant above, so a response from
                            // either request replaces what the view shows.
                            getMvpView().showDataNew(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopInfoNewBean>> s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });

    }

    /**
     * 获取经济人排行
     * <p>
     * houseType  1 2 3 ==》》》  0 1 3
     */
    public void getShopAgentList(final String areaId, final String startTime, final String endTime, final int houseType, final int sortValue, final int sortValueType) {
        // Builds the agent ranking query from the stored user's area code (empty if none), the
        // same housingtype mapping as the date-range shop requests, and the two sort codes, which
        // are posted without translation.
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<ShopAgentBean>>>post("http://api.bossapp.example/boss/api/app/bm/agentdatalist")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("shopId", areaId)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", houseType != 3 ? houseType - 1 : houseType)
                .params("orderByColCode", sortValue)
                .params("orderByTypeCode", sortValueType)
                .execute(new JsonCallback<CfResponse<List<ShopAgentBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopAgentBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            // Results go to showAgentList, which both agent list requests use.
                            getMvpView().showAgentList(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopAgentBean>> s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取经济人排行
     * <p>
     * houseType  1 2 3 ==》》》  0 1 3
     */
    public void getShopAgentList2(final String areaId, final String startTime, final String endTime, final int houseType, final int sortValue, final int sortValueType, final String dateType) {
        // The bm3 variant of getShopAgentList also posts dateType. All other parameters and the
        // callback behaviour match it.
        String areaCode = "";
        if (PreferenceMethod.getUser() != null) {
            areaCode = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<ShopAgentBean>>>post("http://api.bossapp.example/boss/api/app/bm3/agentdatalist")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .params("shopId", areaId)
                .params("startTime", startTime)
                .params("endTime", endTime)
                .params("housingtype", houseType != 3 ? houseType - 1 : houseType)
                .params("orderByColCode", sortValue)
                .params("orderByTypeCode", sortValueType)
                .params("dateType", dateType)
                .execute(new JsonCallback<CfResponse<List<ShopAgentBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<ShopAgentBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            // The same try-and-log handling as the bm variant applies, so a view
                            // failure here also leaves onAfter to close the indicator.
                            getMvpView().showAgentList(response.data);
                        } catch (Exception e) {
                            OkLogger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<ShopAgentBean>> s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex.getMessage());
                        }
                    }
                });
    }

}
