/*
 * Calls the settings endpoints for the settings screen: one call loads the current user's settings
 * and two calls save changes. Loading wraps the request in the view's progress indicator and
 * passes the parsed data to getSetMsg. Each save reports its outcome through showSaveResult, as
 * true only when the response code is 0. Failures show a short tip from onAfter, which runs after
 * both success and failure. Every callback reaches the screen through getMvpView(), and exceptions
 * inside the callbacks' try blocks are dropped.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.LowerWarnSetBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class LowerWarnSetPresenter extends BasePresenter<LowerWarnSetMvpView> {
  public void getSetMsg(String agentid){
    OkGo.post("http://api.service.example/appsvc/api/app/lqcc2/getLowQuantizationSettingByUserid")
        .tag(this)
        .params("userid", PreferenceMethod.getUserId())
        .execute(new JsonCallback<CfResponse<LowerWarnSetBean>>() {
          @Override
          public void onBefore(BaseRequest request) {
            super.onBefore(request);
            // The progress shown here is closed in onAfter, so it is dismissed whether the request
            // succeeds or fails.
            getMvpView().getBaseActivity().showProgress();
          }

          @Override
          public void onSuccess(CfResponse<LowerWarnSetBean> response, Call call, Response response2) {
            OkLogger.d("success");
            try {

              getMvpView().getSetMsg(response.data);
            } catch (Exception e) {

            }
          }

          @Override
          public void onAfter(CfResponse<LowerWarnSetBean> response, Exception e) {
            super.onAfter(response, e);
            try {
              getMvpView().getBaseActivity().closeProgress();
              if (e != null) {

                Tips.tipShort(getMvpView().getBaseActivity(), e);
              }
            } catch (Exception ea) {

            }
          }
        });
  }

  /**
   * type 1 sends noticetype 0 and any other value sends 1, so type 2 gives 1. shopId and
   * rememdingz are sent unchanged as officeid and reminding.
   */
  public void saveSetMsg(int type, String shopId, String rememdingz){
    OkGo.post("http://api.service.example/appsvc/api/app/lqcc2/saveLowQuantizationSetting")
        .tag(this)
        .params("userid", PreferenceMethod.getUserId())

        .params("officeid", shopId)
        .params("reminding", rememdingz)
        .params("noticetype", type == 1 ? 0 : 1)
        .execute(new JsonCallback<CfResponse<LowerWarnSetBean>>() {
          @Override
          public void onBefore(BaseRequest request) {
            super.onBefore(request);
          }

          @Override
          public void onSuccess(CfResponse<LowerWarnSetBean> response, Call call, Response response2) {
            OkLogger.d("onSuccess");
            try {
              // A code of 0 counts as saved; any other code reports false.
              int code = response.code;
              getMvpView().showSaveResult(code == 0);
            } catch (Exception e) {

            }
          }

          @Override
          public void onAfter(CfResponse<LowerWarnSetBean> response, Exception e) {
            super.onAfter(response, e);
            OkLogger.d("onAfter");
            if (e != null){
              try {
                Tips.tipShort(getMvpView().getBaseActivity(),e);
              } catch (Exception ea) {

              }
            }
          }
        });
  }
  public void saveSetMsgNew( String shopId, String isTimingPush){// 更新团队的定时推送开关

    // When PreferenceMethod.getUser() returns null, the request still goes out, with areaCode left
    // at its initial value.
    String areaCode = "";
    if (PreferenceMethod.getUser() != null) {
      areaCode = PreferenceMethod.getUser().AreaCode;
    }
    OkGo.post("http://api.service.example/appsvc/api/app/lqcc2/updateistimingpush")
        .tag(this)
        .params("areaCode", areaCode)
        .params("shopId", shopId)
        .params("istimingpush", isTimingPush)
        .execute(new JsonCallback<CfResponse<LowerWarnSetBean>>() {
          @Override
          public void onBefore(BaseRequest request) {
            super.onBefore(request);
          }

          @Override
          public void onSuccess(CfResponse<LowerWarnSetBean> response, Call call, Response response2) {
            OkLogger.d("onSuccess");
            try {
              // Same rule as saveSetMsg: only code 0 reports true.
              if(response.code == 0){
                getMvpView().showSaveResult(true);
              }else{
                getMvpView().showSaveResult(false);

              }
            } catch (Exception e) {

            }
          }

          @Override
          public void onAfter(CfResponse<LowerWarnSetBean> response, Exception e) {
            super.onAfter(response, e);
            OkLogger.d("onAfter");
            if (e != null){
              try {
                Tips.tipShort(getMvpView().getBaseActivity(),e);
                // On failure the view also receives false, so to showSaveResult a request error
                // looks the same as a non-zero code. The isViewAttached check skips this call when
                // no view is attached.
                if (isViewAttached()) {
                  getMvpView().showSaveResult(false);
                }

              } catch (Exception ea) {

              }
            }
          }
        });
  }
}
