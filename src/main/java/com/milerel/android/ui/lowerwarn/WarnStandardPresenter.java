/*
 * Sends the four POST requests behind the warning-standard screen with OkGo: read the current
 * configuration, switch the warning on or off, save unitive week or month thresholds, and save
 * thresholds for one shop. Each request carries the logged-in user id and area code and is tagged
 * with this presenter. Each callback shows the base activity's progress in onBefore and closes it
 * in onAfter. Results go back through WarnStandardMvpView. The three write calls report success
 * only when the response code is 0, and they also report failure from onAfter when the error is a
 * MyResponseException. Exceptions thrown while updating the view are caught and logged instead of
 * escaping the callbacks.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.LowerRecordSelectBean;
import com.milerel.android.model.LowerSettingParameter;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.okgo.MyResponseException;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

/**
 * getMvpView and closeProgress are not declared here, so they come from BasePresenter.
 */
public class WarnStandardPresenter extends BasePresenter<WarnStandardMvpView> {

    /** 获取登录用户设置状态,当前配置信息*/
    public void getSettingMsg() {
        // Sent as an empty string when no user is stored; otherwise the stored user's AreaCode is
        // sent.
        String areacode = "";
        if (null != PreferenceMethod.getUser()) {
            areacode = PreferenceMethod.getUser().AreaCode;
        }
        // Tagging with the presenter groups every request from this screen under one OkGo tag.
        OkGo.post("http://warnapi.example/api/app/lqcc2/selectconfig").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areacode)
                .execute(new JsonCallback<CfResponse<LowerRecordSelectBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The progress indicator opens before the request is sent, and onAfter
                        // closes it on both the success and the error path.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<LowerRecordSelectBean> ds, Call call, Response response) {
                        OkLogger.d("LOWER_WARN_SET_SELECT SUC");
                        try {
                            // Hands ds.data to the view as it is, with no code check, so a null
                            // data field reaches showSettingMsg unchanged.
                            getMvpView().showSettingMsg(ds.data);
                        } catch (Exception e) {
                            // A view exception is logged and swallowed rather than thrown back
                            // into the OkGo callback.
                            OkLogger.e("WarnStandardP Success Exception", e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<LowerRecordSelectBean> body, Exception e) {
                        super.onAfter(body, e);
                        try {
                            // e is non-null only on failure, and then the toast text comes from
                            // Tips.errorTipMsg.
                            if (null != e) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception er) {
                            OkLogger.e("WarnStandardP After Exception", er.getMessage());
                            // If the toast or the view-based close throws, the presenter's own
                            // closeProgress is tried as a fallback.
                            closeProgress();
                        }

                    }
                });
    }


    /** 启用/禁用 低标确认预警
     * @param onoffstatus isvalid 参数值*/
    public void switchSettingConfig(final int onoffstatus) {
        // onoffstatus is final because the anonymous callback echoes it back to the view.
        String areacode = "";
        if (null != PreferenceMethod.getUser()) {
            areacode = PreferenceMethod.getUser().AreaCode;
        }
        // isvalid carries onoffstatus unchanged; this presenter gives its values no meaning of its
        // own.
        OkGo.post("http://warnapi.example/api/app/lqcc2/switchconfig").tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areacode)
                .params("isvalid", onoffstatus)
                .execute(new JsonCallback<CfResponse<LowerRecordSelectBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<LowerRecordSelectBean> ds, Call call, Response response) {
                        OkLogger.d("LOWER_WARN_SET_SWITCH SUC");
                        try {
                            // Code 0 means the server accepted the switch; any other code reports
                            // false with the requested status, so the view learns which state was
                            // rejected.
                            if (ds.code == 0) {
                                getMvpView().showSwitchConfigResult(true, onoffstatus);
                            } else {
                                getMvpView().showSwitchConfigResult(false, onoffstatus);
                            }
                        } catch (Exception e) {
                            OkLogger.e("WarnStandardP Success Exception", e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<LowerRecordSelectBean> body, Exception e) {
                        super.onAfter(body, e);
                        try {
                            if (null != e) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }
                            // Example: a MyResponseException gives a toast, a false result and a
                            // closed progress; any other exception gives only the toast and the
                            // close; a null e gives only the close.
                            if (e instanceof MyResponseException) {
                                getMvpView().showSwitchConfigResult(false, onoffstatus);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception er) {
                            OkLogger.e("WarnStandardP After Exception", er.getMessage());
                            closeProgress();
                        }

                    }
                });
    }

    /** 统一设置
     * 预警设置星期、月份的指标--IsValid 状态进行设置*/
    public void setUnitiveSetting(final int settingType, final int onoff, final LowerSettingParameter unitiveSetting) {
        // Null parameters return before any request is built, so no progress indicator appears and
        // the view gets no result callback.
        if (null == unitiveSetting) {
            return;
        }
        String areacode = "";
        if (null != PreferenceMethod.getUser()) {
            areacode = PreferenceMethod.getUser().AreaCode;
        }
        // The request is created before its parameters so the branch below can fill it according
        // to the period.
        PostRequest request = OkGo.post("http://warnapi.example/api/app/lqcc2/configuser").tag(this);
        // settingType picks which half of the bean is sent: 0 sends the week getters and 1 the
        // month getters, both under the same parameter names. The server tells the two apart only
        // by timetype. Example: settingType 1 sends getMonthavailabilitynumber() as
        // availabilitynumber.
        if (0 == settingType) {
            request.params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areacode)
                    .params("timetype", settingType)// 0周 1月
                    .params("availabilitynumber", unitiveSetting.getWeekavailabilitynumber())
                    .params("touristnumber", unitiveSetting.getWeektouristnumber())
                    .params("takealookinumber", unitiveSetting.getWeektakealookinumber())
                    .params("takealookinumber2", unitiveSetting.getWeektakealookinumber2())
                    .params("realservicenumber", unitiveSetting.getWeekrealservicenumber())
                    .params("isvalid", onoff);
        } else if (1 == settingType) {
            // Same parameter set as the week branch, but filled from the month getters.
            request.params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areacode)
                    .params("timetype", settingType)// 0周 1月
                    .params("availabilitynumber", unitiveSetting.getMonthavailabilitynumber())
                    .params("touristnumber", unitiveSetting.getMonthtouristnumber())
                    .params("takealookinumber", unitiveSetting.getMonthtakealookinumber())
                    .params("takealookinumber2", unitiveSetting.getMonthtakealookinumber2())
                    .params("realservicenumber", unitiveSetting.getMonthrealservicenumber())
                    .params("isvalid", onoff);
        }
        // The callback echoes settingType and the same bean back, so the view knows which period
        // and values the result refers to.
        request.execute(new JsonCallback<CfResponse<LowerRecordSelectBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }
                    @Override
                    public void onSuccess(CfResponse<LowerRecordSelectBean> ds, Call call, Response response) {
                        OkLogger.d("LOWER_WARN_SET_UNITIVE SUC");
                        try {
                            // Only code 0 counts as saved; any other code is reported as a failure
                            // with the unchanged bean.
                            if (ds.code == 0) {
                                getMvpView().showUnitiveSetResult(true, settingType, unitiveSetting);
                            } else {
                                getMvpView().showUnitiveSetResult(false, settingType, unitiveSetting);
                            }
                        } catch (Exception e) {
                            OkLogger.e("WarnStandardP Success Exception", e.getMessage());
                            // Unlike the first two requests, this catch also reports failure, so
                            // the view hears false when the success path throws.
                            getMvpView().showUnitiveSetResult(false, settingType, unitiveSetting);
                        }
                    }
                    @Override
                    public void onAfter(CfResponse<LowerRecordSelectBean> body, Exception e) {
                        super.onAfter(body, e);
                        try {
                            if (null != e) {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }
                            // The same rule as the switch call applies: only a MyResponseException
                            // adds a failure report on top of the toast.
                            if (e instanceof MyResponseException) {
                                getMvpView().showUnitiveSetResult(false, settingType, unitiveSetting);
                            }
                            getMvpView().getBaseActivity().closeProgress();
                        } catch (Exception er) {
                            OkLogger.e("WarnStandardP After Exception", er.getMessage());
                            closeProgress();
                        }

                    }
                });
    }

    /** 分店设置预警指标*/
    public void setByShopSetting(final int settingType, final String shopId, final LowerSettingParameter individualIncidator) {
        // A null indicator bean returns before any request is made, with no progress indicator and
        // no view callback.
        if (null == individualIncidator) {
            return;
        }
        String areacode = "";
        if (null != PreferenceMethod.getUser()) {
            areacode = PreferenceMethod.getUser().AreaCode;
        }
        // Posts to a different endpoint from the unitive save and sends shopId where the unitive
        // save sends isvalid.
        PostRequest request = OkGo.post("http://warnapi.example/api/app/lqcc2/config").tag(this);
        // 0 sends the week thresholds and 1 the month thresholds, using the same parameter names
        // as the unitive save.
        if (0 == settingType) {
            request.params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areacode)
                    .params("timetype", settingType)// 0周 1月
                    .params("availabilitynumber", individualIncidator.getWeekavailabilitynumber())
                    .params("touristnumber", individualIncidator.getWeektouristnumber())
                    .params("takealookinumber", individualIncidator.getWeektakealookinumber())
                    .params("takealookinumber2", individualIncidator.getWeektakealookinumber2())
                    .params("realservicenumber", individualIncidator.getWeekrealservicenumber())
                    .params("shopId", shopId);
        } else if (1 == settingType) {
            request.params("userid", PreferenceMethod.getUserId())
                    .params("areaCode", areacode)
                    .params("timetype", settingType)// 0周 1月
                    .params("availabilitynumber", individualIncidator.getMonthavailabilitynumber())
                    .params("touristnumber", individualIncidator.getMonthtouristnumber())
                    .params("takealookinumber", individualIncidator.getMonthtakealookinumber())
                    .params("takealookinumber2", individualIncidator.getMonthtakealookinumber2())
                    .params("realservicenumber", individualIncidator.getMonthrealservicenumber())
                    .params("shopId", shopId);
        }
        // The result echoes settingType, shopId and the bean, so the view knows which shop and
        // period it belongs to.
        request.execute(new JsonCallback<CfResponse<LowerRecordSelectBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }
            @Override
            public void onSuccess(CfResponse<LowerRecordSelectBean> ds, Call call, Response response) {
                OkLogger.d("LOWER_WARN_SET_BYSHOP SUC");
                try {
                    // Code 0 is the only success; every other code reports false for this shop.
                    if (ds.code == 0) {
                        getMvpView().showByShopSetResult(true, settingType, shopId, individualIncidator);
                    } else {
                        getMvpView().showByShopSetResult(false, settingType, shopId, individualIncidator);
                    }
                } catch (Exception e) {
                    OkLogger.e("WarnStandardP Success Exception", e.getMessage());
                    // If showing the result throws, a failure report for the same shop and period
                    // is sent instead.
                    getMvpView().showByShopSetResult(false, settingType, shopId, individualIncidator);
                }
            }
            @Override
            public void onAfter(CfResponse<LowerRecordSelectBean> body, Exception e) {
                super.onAfter(body, e);
                try {
                    if (null != e) {
                        BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                    }
                    // A MyResponseException adds a failure report for this shop; other errors only
                    // show the toast.
                    if (e instanceof MyResponseException) {
                        getMvpView().showByShopSetResult(false, settingType, shopId, individualIncidator);
                    }
                    getMvpView().getBaseActivity().closeProgress();
                } catch (Exception er) {
                    OkLogger.e("WarnStandardP After Exception", er.getMessage());
                    // This fallback runs when the toast or the view-based close throws, so the
                    // progress is still closed through the presenter.
                    closeProgress();
                }

            }
        });
    }
}
