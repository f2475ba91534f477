/*
 * Presenter that fetches paged ranking lists from the rank service and hands them to a
 * TopMonthView. Each public method posts a form request through OkGo and shows the activity's
 * progress indicator in onBefore. In onSuccess it converts the result with ListUtil and passes it
 * to the view. In onAfter it hides the progress and shows any error as a short tip. The
 * isCanOperate flag is shared by all four methods, so only one request of any kind is in flight at
 * a time.
 */
package com.milerel.android.ui.top;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TopMonthPresenter extends BasePresenter<TopMonthView>{

    /**
     * Starts true so the first call can go out. Each method clears it before building its request,
     * and both onSuccess and onAfter set it back. A call made while it is false returns at once:
     * no request is sent and the view gets no callback for it.
     */
    private boolean isCanOperate = true;

    /**
     * 获取月成交排行榜数据
     *
     * @param curpage     当前页数
     */
    public void getTopMonthData(int tradetype, final String requestdate, final int curpage){
        // The month list takes a tradetype, a date range string sent as datefw, and a page number.
        // Page 1 is handled as the first page and any other value as a later one.
        if (isCanOperate) {
            isCanOperate = false;

            // The parameter name depends on tradetype: -1 is sent as t=-1, and any other value
            // goes under tradetype, e.g. 2 gives tradetype=2. The page size of 20 here is the same
            // 20 passed to ListUtil.transferListForMonth below, so the two have to change
            // together. Tagging with this presenter lets OkGo cancel the request by that tag.
            OkGo.<CfResponse<List<Top5Bean>>>post("http://api.example/rank/api/app/ylist/getall")
                    .tag(this)
                    .params(tradetype == -1 ? "t" : "tradetype", tradetype)
                    .params("page", curpage)
                    .params("size", 20)
                    .params("datefw", requestdate)
                    .execute(new JsonCallback<CfResponse<List<Top5Bean>>>() {

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            // Progress is opened before the request goes out and is closed in
                            // onAfter for both success and failure.
                            getMvpView().getBaseActivity().showProgress();
                        }

                        @Override
                        public void onSuccess(CfResponse<List<Top5Bean>> response, Call call,
                                              Response rawResponse) {
                            // response.data 得到的就是 泛型解析后的数据了
                            OkLogger.d("success");
                            // Released here as well as in onAfter, so the flag is already free
                            // while the view handles the data below.
                            isCanOperate = true;
                            try {
                                // On page 1, a null or empty list means there is nothing to rank,
                                // so the view gets hasNoData instead of a list.
                                if (1 == curpage) {
                                    if (null != response.data && response.data.size() > 0) {
                                        // The time shown with the list is read from the first
                                        // row's oaddtime. The conversion gets the page number,
                                        // page size 20, and the requestdate and tradetype the
                                        // request was built with.
                                        getMvpView()
                                                .showData(requestdate, response.data.get(0).oaddtime,
                                                        ListUtil.transferListForMonth(curpage,
                                                                20, requestdate,
                                                                tradetype, response.data));
                                    } else {
                                        getMvpView().hasNoData();
                                    }
                                } else {
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView()
                                                .showData(requestdate, response.data.get(0).oaddtime,
                                                        ListUtil.transferListForMonth(curpage,
                                                                20, requestdate,
                                                                tradetype, response.data));
                                    } else {
                                        // A later page that comes back null or empty still goes to
                                        // showData rather than hasNoData. With no first row there
                                        // is no oaddtime to read, hence the empty string.
                                        // response.data is passed to the conversion as is.
                                        getMvpView().showData(requestdate, "",
                                                ListUtil.transferListForMonth(curpage,
                                                        20, requestdate, tradetype,
                                                        response.data));
                                    }
                                }
                            } catch (Exception e) {
                                // An exception from the view calls or the conversion is only
                                // logged, so it does not propagate out of the callback.
                                OkLogger.e(e);
                            }
                        }

                        @Override
                        public void onAfter(CfResponse<List<Top5Bean>> response, Exception e) {
                            super.onAfter(response, e);
                            // Set again here because OkGo also calls onAfter when the request
                            // fails, and onSuccess is not called then. Without this line, a failed
                            // request would leave every method blocked.
                            isCanOperate = true;
                            try {
                                // Both branches close the progress. The error branch first shows
                                // the exception as a short tip on the activity.
                                if (null != e) {
                                    Tips.tipShort(getMvpView().getBaseActivity(), e);
                                    getMvpView().getBaseActivity().closeProgress();
                                } else {
                                    getMvpView().getBaseActivity().closeProgress();
                                }
                            } catch (Exception ex) {
                                OkLogger.e(ex);
                            }
                        }
                    });
        }
    }

    /**
     * 获取成交业绩排行榜
     *
     * @param curpage    当前页数
     */
    public void getTopPerformanceData(String reportDate, final int curpage){
        OkLogger.w("成交业绩榜传入参数---reportDate："+reportDate);
        // The performance, sides and new-house lists share one flow: a report date and a page
        // number, plus the stored user's area code, posted to separate endpoints. Their results go
        // to showDataNew, with no date or time argument.
        if (isCanOperate) {
            isCanOperate = false;
            // Defaults to the empty string when no user is stored, so the request is still sent,
            // just with an empty areacode.
            String areaCode = "";
            if(null != PreferenceMethod.getUser()){
                areaCode = PreferenceMethod.getUser().AreaCode;
            }
            // The size of 20 here is not passed to the conversion, which only receives the list.
            OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/rank/api/app/ylist/getsecondhouseperformances_v2")
                    .tag(this)
                    .params("areacode", areaCode)
                    .params("reportdate", reportDate)
                    .params("page", curpage)
                    .params("size", 20)
                    .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            getMvpView().getBaseActivity().showProgress();
                        }

                        @Override
                        public void onSuccess(CfResponse<List<Top5NewBean>> response, Call call,
                                              Response rawResponse) {
                            // response.data 得到的就是 泛型解析后的数据了
                            OkLogger.d("success");
                            isCanOperate = true;
                            try {
                                // As in the month list, only a null or empty first page leads to
                                // hasNoData.
                                if (1 == curpage) {
                                    if (null != response.data && response.data.size() > 0) {
                                        // transferTopList always gets 1 here, on every page. The
                                        // sides list passes 2 and the new-house list passes 3, so
                                        // this number is fixed per method and does not depend on
                                        // the page.
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(1, response.data));
                                    } else {
                                        getMvpView().hasNoData();
                                    }
                                } else {
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(1, response.data));
                                    } else {
                                        // For pages after the first, both branches make the same
                                        // call, so an empty or null response.data is converted and
                                        // handed to showDataNew as well.
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(1, response.data));
                                    }
                                }
                            } catch (Exception e) {
                                OkLogger.e(e);
                            }
                        }

                        @Override
                        public void onAfter(CfResponse<List<Top5NewBean>> response, Exception e) {
                            super.onAfter(response, e);
                            // If an exception is thrown before closeProgress, the catch closes it
                            // again so the progress is not left open. That second call is guarded
                            // as well.
                            isCanOperate = true;
                            // The tip is shown only on error, but closeProgress is reached on both
                            // outcomes unless the tip itself throws.
                            try {
                                if (null != e) {
                                    Tips.tipShort(getMvpView().getBaseActivity(), e);
                                }
                                getMvpView().getBaseActivity().closeProgress();
                            } catch (Exception ex) {
                                OkLogger.e(ex);
                                closeProgress();
                            }
                        }
                    });
        }
    }

    /**
     * 获取成交边数排行榜
     *
     * @param curpage    当前页数
     */
    public void getTopSidesData(String reportDate, final int curpage){
        OkLogger.w("成交边数榜传入参数---reportDate："+reportDate);
        // Same flow as getTopPerformanceData; only the endpoint and the 2 passed to
        // transferTopList differ.
        if (isCanOperate) {
            isCanOperate = false;
            // Empty when no user is stored, as in the performance list.
            String areaCode = "";
            if(null != PreferenceMethod.getUser()){
                areaCode = PreferenceMethod.getUser().AreaCode;
            }
            OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/rank/api/app/ylist/getSecondHouseSides_v2")
                    .tag(this)
                    .params("areacode", areaCode)
                    .params("reportdate", reportDate)
                    .params("page", curpage)
                    .params("size", 20)
                    .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            getMvpView().getBaseActivity().showProgress();
                        }

                        @Override
                        public void onSuccess(CfResponse<List<Top5NewBean>> response, Call call,
                                              Response rawResponse) {
                            // response.data 得到的就是 泛型解析后的数据了
                            OkLogger.d("success");
                            isCanOperate = true;
                            try {
                                // A null or empty first page goes to hasNoData.
                                if (1 == curpage) {
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(2, response.data));

                                    } else {
                                        getMvpView().hasNoData();
                                    }
                                } else {
                                    // Later pages call showDataNew whether or not the list is
                                    // empty.
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(2, response.data));
                                    } else {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(2, response.data));
                                    }
                                }
                            } catch (Exception e) {
                                OkLogger.e(e);
                            }
                        }

                        @Override
                        public void onAfter(CfResponse<List<Top5NewBean>> response, Exception e) {
                            super.onAfter(response, e);
                            // Released on failure as well, since onSuccess is skipped when the
                            // request fails.
                            isCanOperate = true;
                            try {
                                if (null != e) {
                                    Tips.tipShort(getMvpView().getBaseActivity(), e);
                                }
                                getMvpView().getBaseActivity().closeProgress();
                            } catch (Exception ex) {
                                OkLogger.e(ex);
                                // The presenter's own closeProgress, reached only when the try
                                // block threw.
                                closeProgress();
                            }
                        }
                    });
        }
    }

    /**
     * 获取新房成交排行榜
     *
     * @param curpage    当前页数
     */
    public void getTopNewHouseData(String reportDate, final int curpage){
        OkLogger.w("新房成交榜传入参数---reportDate："+reportDate);
        // Same flow again, with the new-house endpoint and 3 passed to transferTopList.
        if (isCanOperate) {
            isCanOperate = false;
            // Empty when no user is stored, as in the other lists.
            String areaCode = "";
            if(null != PreferenceMethod.getUser()){
                areaCode = PreferenceMethod.getUser().AreaCode;
            }
            OkGo.<CfResponse<List<Top5NewBean>>>post("http://api.example/rank/api/app/ylist/getFirstHouseorders_v2")
                    .tag(this)
                    .params("areacode", areaCode)
                    .params("reportdate", reportDate)
                    .params("page", curpage)
                    .params("size", 20)
                    .execute(new JsonCallback<CfResponse<List<Top5NewBean>>>() {
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            getMvpView().getBaseActivity().showProgress();
                        }

                        @Override
                        public void onSuccess(CfResponse<List<Top5NewBean>> response, Call call,
                                              Response rawResponse) {
                            // response.data 得到的就是 泛型解析后的数据了
                            OkLogger.d("success");
                            isCanOperate = true;
                            try {
                                // A null or empty first page goes to hasNoData.
                                if (1 == curpage) {
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(3, response.data));
                                    } else {
                                        getMvpView().hasNoData();
                                    }
                                } else {
                                    // Later pages call showDataNew whether or not the list is
                                    // empty.
                                    if (null != response.data && response.data.size() > 0) {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(3, response.data));
                                    } else {
                                        getMvpView().showDataNew(
                                                ListUtil.transferTopList(3, response.data));
                                    }
                                }
                            } catch (Exception e) {
                                OkLogger.e(e);
                            }
                        }

                        @Override
                        public void onAfter(CfResponse<List<Top5NewBean>> response, Exception e) {
                            super.onAfter(response, e);
                            // Released on failure as well, since onSuccess is skipped when the
                            // request fails.
                            isCanOperate = true;
                            try {
                                if (null != e) {
                                    Tips.tipShort(getMvpView().getBaseActivity(), e);
                                }
                                getMvpView().getBaseActivity().closeProgress();
                            } catch (Exception ex) {
                                OkLogger.e(ex);
                                // Reached only when the try block threw; it closes the progress
                                // through the presenter instead of the activity.
                                closeProgress();
                            }
                        }
                    });
        }
    }
}
