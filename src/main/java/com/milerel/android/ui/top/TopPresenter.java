/*
 * Fetches top-five ranking lists from a remote API with OkGo POST requests and passes the
 * converted results to the TopMvpView. Requests are chained: each callback's onAfter starts the
 * next request on success, so steps run strictly one after another. The progress indicator shown
 * at the start is closed by the final step or on failure. getTopData walks trade types -1, 0 and
 * 2, or steps through up to three dates held in requestDate. getTopPerformanceData with one date
 * runs the performance, sides and new-house lists in turn, while the three-date overloads each
 * repeat one list over up to three report dates held in mReportDate.
 */
package com.milerel.android.ui.top;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.ListUtil;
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

/**
 * Each request is tagged with this presenter instance, so all of its in-flight calls share one
 * OkGo tag.
 */
public class TopPresenter extends BasePresenter<TopMvpView> {

    /**
     * Date sent as "datefw" by the four-argument getTopData. That method's callbacks advance it,
     * so it holds the date of the request currently in flight. Set it with setRequestDate before
     * starting.
     */
    String requestDate;
    /**
     * Report date sent as "reportdate" by the three-date overloads of getTopPerformanceData,
     * getTopSidesData and getTopNewHouseData. Their callbacks advance it, and all three share it,
     * so running two of those loops at once lets each move the other's date.
     */
    String mReportDate;

    /**
     * Converts the raw list with ListUtil.transferList for the given trade type and pushes it to
     * the view. It is called from getTopData's success callback once per trade type.
     */
    public void showData(int tradetype, List<Top5Bean> list) {
        getMvpView().showData(tradetype, ListUtil.transferList(tradetype, list));
    }

    /**
     * Requests one trade type and, on success, chains to the next: -1 leads to 0, 0 leads to 2,
     * and 2 ends the chain. A call with -1 therefore issues three requests in order, and a call
     * with 0 issues two. Any other value issues one request and closes progress only if the value
     * is 2 or the request fails.
     */
    public void getTopData(final int tradetype) {
        // For -1 the trade type goes out under the parameter name "t"; every other value goes out
        // as "tradetype". Page 1 with size 5 asks for the first page of five entries.
        OkGo.<CfResponse<List<Top5Bean>>>post("http://api.example/service/api/app/ylist/getall")
                .tag(this)
                .params(tradetype == -1 ? "t" : "tradetype", tradetype)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5Bean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Runs for each request in the chain, so showProgress is called once per
                        // step, while closeProgress is only called at trade type 2 or on error.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5Bean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        // A failure while converting or displaying is logged here and never
                        // reaches onAfter. Its exception argument stays null, so the chain still
                        // moves on to the next trade type.
                        try {
                            showData(tradetype, listCfResponse.data);
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5Bean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            // Trade type 2 is the last step, so progress is closed here whether or
                            // not the request succeeded. On failure the branch below closes it a
                            // second time.
                            if (tradetype == 2) {
                                getMvpView().getBaseActivity().closeProgress();
                            }
                            // On failure the error is shown as a short tip and the chain stops; no
                            // later trade type is requested.
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                // The next request is issued only after this one has finished.
                                // That keeps the calls serial and the view updates in -1, 0, 2
                                // order.
                                if (tradetype == -1) {
                                    getTopData(0);
                                } else if (tradetype == 0) {
                                    getTopData(2);
                                }
                            }
                        } catch (Exception ex) {
                            // Exceptions thrown while reaching the view or starting the next
                            // request are logged and not rethrown; the chain then stops.
                            OkLogger.e(ex);
                        }
                    }
                });

    }

    /**
     * Call this before the four-argument getTopData with the first date to query. That method
     * compares this value against its three dates to decide how many requests to make.
     */
    public void setRequestDate(String requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Requests one trade type for each date from requestDate onward. With dates A, B and C and
     * requestDate set to A, it requests A, sets requestDate to B and requests B, then does the
     * same for C. C matches neither datefw1 nor datefw2, so progress is closed. Starting from B
     * gives two requests, and a requestDate that matches none of the three gives one.
     */
    public void getTopData(final int tradetype, final String datefw1, final String datefw2, final String datefw3) {
        OkGo.<CfResponse<List<Top5Bean>>>post("http://api.example/service/api/app/ylist/getall")
                .tag(this)
                .params(tradetype == -1 ? "t" : "tradetype", tradetype)
                .params("page", 1)
                .params("size", 5)
                .params("datefw", requestDate)
                .execute(new JsonCallback<CfResponse<List<Top5Bean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5Bean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // requestDate is read when the response arrives. The field is only
                            // advanced later in onAfter, so it still equals the date that was
                            // sent.
                            getMvpView().showData(tradetype,
                                    requestDate,
                                    ListUtil.transferList(requestDate, tradetype, listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5Bean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                // The dates are expected to differ. If datefw1 equals datefw2,
                                // this branch sets requestDate to the same value and matches again
                                // on every response, so the chain never reaches datefw3. A null
                                // datefw1 throws here and is only logged by the catch below.
                                if (datefw1.equals(requestDate)) {
                                    requestDate = datefw2;
                                    getTopData(tradetype, datefw1, datefw2, datefw3);
                                } else if (datefw2.equals(requestDate)) {
                                    requestDate = datefw3;
                                    getTopData(tradetype, datefw1, datefw2, datefw3);
                                } else {
                                    // Reached after the datefw3 request, or after the first
                                    // request when requestDate matched none of the dates; either
                                    // way the sequence ends here.
                                    getMvpView().getBaseActivity().closeProgress();
                                }
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                        }
                    }
                });

    }

    /**
     * Starts the three-list chain for one report date. This performance request runs first, then
     * getTopSidesData, then getTopNewHouseData, each started from the previous one's onAfter on
     * success. Progress is shown here and closed by the new-house step or by whichever step fails
     * first.
     */
    public void getTopPerformanceData(String reportDate) {
        OkLogger.w("成交业绩榜传入参数---reportDate："+reportDate);
        // Without a stored user the area code is sent as an empty string rather than omitted.
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getsecondhouseperformances_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", reportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Only this first step of the one-date chain shows progress; the sides and
                        // new-house steps keep the same indicator.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // 1 marks this list for showDataNew and transferTopList; the sides and
                            // new-house calls pass 2 and 3. A conversion or view error is logged
                            // here and does not stop the chain, since onAfter then sees no
                            // exception.
                            getMvpView().showDataNew(1, reportDate, ListUtil.transferTopList(1, listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                // Passes the same reportDate on, so all three lists cover the same
                                // date.
                                getTopSidesData(reportDate);
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            // If the view or the next call throws, the error is logged,
                            // closeProgress() is called, and the chain ends here.
                            closeProgress();
                        }
                    }
                });
    }

    /**
     * Second step of the one-date chain, started by getTopPerformanceData. Its onBefore shows no
     * progress, so called on its own it displays none. On success it hands off to
     * getTopNewHouseData.
     */
    public void getTopSidesData(String reportDate) {
        OkLogger.w("成交边数榜传入参数---reportDate："+reportDate);
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getSecondHouseSides_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", reportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // The list kind passed here is 2, so the view places this result apart
                            // from the performance list.
                            getMvpView().showDataNew(2, reportDate, ListUtil.transferTopList(2, listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                // The same reportDate flows on to the final list.
                                getTopNewHouseData(reportDate);
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            closeProgress();
                        }
                    }
                });
    }

    /**
     * Last step of the one-date chain. It closes progress after the request whether it succeeded
     * or failed, showing the error first when there is one.
     */
    public void getTopNewHouseData(String reportDate) {
        OkLogger.w("新房成交榜传入参数---reportDate："+reportDate);
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getFirstHouseorders_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", reportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            getMvpView().showDataNew(3, reportDate, ListUtil.transferTopList(3,listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }
                            // This call sits outside the error check, so it runs on success too
                            // and ends the chain begun in getTopPerformanceData.
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            closeProgress();
                        }
                    }
                });
    }

    /**
     * Call this with the first report date before any three-date overload. Those overloads send
     * this value and advance it after each response.
     */
    public void setReportDate(String reportDate){
        mReportDate = reportDate;
    }

    /**
     * Repeats the performance request for each report date from mReportDate onward. With dates M1,
     * M2 and M3 and mReportDate set to M1, it requests M1, M2 and M3, then closes progress. Unlike
     * the one-date overload it does not go on to the sides or new-house lists; each list has its
     * own loop.
     */
    public void getTopPerformanceData(String beforeOneMonthDate, String beforeTwoMonthDate, String beforeThreeMonthDate) {
        OkLogger.w("成交业绩榜传入参数---beforeOneMonthDate："+beforeOneMonthDate+"---beforeTwoMonthDate:"+beforeTwoMonthDate+"---beforeThreeMonthDate:"+beforeThreeMonthDate);
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getsecondhouseperformances_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", mReportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Shown again for each date in the loop, while closeProgress runs only at
                        // the end or on failure.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // mReportDate still holds the date just requested, because it is only
                            // advanced later in onAfter. The date is also passed to
                            // transferTopList here, unlike in the one-date overload.
                            getMvpView().showDataNew(1, mReportDate, ListUtil.transferTopList(1, mReportDate, listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                // Same stepping as the four-argument getTopData, and it likewise
                                // needs three distinct dates to reach the third.
                                if (beforeOneMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeTwoMonthDate;
                                    getTopPerformanceData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if (beforeTwoMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeThreeMonthDate;
                                    getTopPerformanceData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if(beforeThreeMonthDate.equals(mReportDate)){
                                    getMvpView().getBaseActivity().closeProgress();
                                }
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            closeProgress();
                        }
                    }
                });
    }


    /**
     * Same date loop as the three-date getTopPerformanceData, for list kind 2. It starts wherever
     * mReportDate currently stands. After a finished performance loop the field equals
     * beforeThreeMonthDate, so calling this without setReportDate issues one request for that date
     * and then closes progress.
     */
    public void getTopSidesData(String beforeOneMonthDate, String beforeTwoMonthDate, String beforeThreeMonthDate) {
        OkLogger.w("成交边数榜传入参数---beforeOneMonthDate："+beforeOneMonthDate+"---beforeTwoMonthDate:"+beforeTwoMonthDate+"---beforeThreeMonthDate:"+beforeThreeMonthDate);
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getSecondHouseSides_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", mReportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // Kind 2 and the date just requested go to both the converter and the
                            // view.
                            getMvpView().showDataNew(2, mReportDate, ListUtil.transferTopList(2, mReportDate, listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                if (beforeOneMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeTwoMonthDate;
                                    getTopSidesData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if (beforeTwoMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeThreeMonthDate;
                                    getTopSidesData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if(beforeThreeMonthDate.equals(mReportDate)){
                                    getMvpView().getBaseActivity().closeProgress();
                                }
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            closeProgress();
                        }
                    }
                });
    }

    /**
     * Same date loop for list kind 3. Every request shows progress, and the loop ends with
     * closeProgress once mReportDate reaches beforeThreeMonthDate, or on the first failure.
     */
    public void getTopNewHouseData(String beforeOneMonthDate, String beforeTwoMonthDate, String beforeThreeMonthDate) {
        OkLogger.w("新房成交榜传入参数---beforeOneMonthDate："+beforeOneMonthDate+"---beforeTwoMonthDate:"+beforeTwoMonthDate+"---beforeThreeMonthDate:"+beforeThreeMonthDate);
        String code = "";
        if(PreferenceMethod.getUser() != null){
            code = PreferenceMethod.getUser().AreaCode;
        }
        OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/service/api/app/ylist/getFirstHouseorders_v2")
                .tag(this)
                .params("areacode", code)
                .params("reportdate", mReportDate)
                .params("page", 1)
                .params("size", 5)
                .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<List<Top5NewBean>> listCfResponse, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            // Kind 3 and the current mReportDate label this result for the view.
                            getMvpView().showDataNew(3, mReportDate, ListUtil.transferTopList(3, mReportDate,listCfResponse.data));
                        } catch (Exception e) {
                            OkLogger.e(e);
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<Top5NewBean>> listCfResponse, Exception e) {
                        super.onAfter(listCfResponse, e);
                        try {
                            if (e != null) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                                getMvpView().getBaseActivity().closeProgress();
                            } else {
                                if (beforeOneMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeTwoMonthDate;
                                    getTopNewHouseData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if (beforeTwoMonthDate.equals(mReportDate)) {
                                    mReportDate = beforeThreeMonthDate;
                                    getTopNewHouseData(beforeOneMonthDate, beforeTwoMonthDate, beforeThreeMonthDate);
                                } else if(beforeThreeMonthDate.equals(mReportDate)){
                                    getMvpView().getBaseActivity().closeProgress();
                                }
                            }
                        } catch (Exception ex) {
                            OkLogger.e(ex);
                            closeProgress();
                        }
                    }
                });
    }
}
