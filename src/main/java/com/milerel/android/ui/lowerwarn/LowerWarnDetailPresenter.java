/*
 * Posts requests for a lower agent's detail data and for saving a reminder setting, each carrying
 * the current user id from PreferenceMethod. getDetail shows a progress indicator before the
 * request, hands the parsed data to the view on success, and closes the indicator in onAfter,
 * which runs after both success and failure, adding a short tip when an exception is present.
 * saveSetMsg tells the view nothing on success and shows a tip on failure. Callbacks reach the
 * screen through getMvpView(), and exceptions inside their try blocks are dropped.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.LowerWarnDetailBean;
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

public class LowerWarnDetailPresenter extends BasePresenter<LowerWarnDetailMvpView> {
  public void getDetail(String agentid){

    OkGo.post("http://api.service.example/appsvc/api/app/lqcc2/yjxqselect")
        .tag(this)
        .params("userid", PreferenceMethod.getUserId())
        .params("agentid", agentid)
        .execute(new JsonCallback<CfResponse<LowerWarnDetailBean>>() {
          @Override
          public void onBefore(BaseRequest request) {
            super.onBefore(request);
            getMvpView().getBaseActivity().showProgress();
          }

          @Override
          public void onSuccess(CfResponse<LowerWarnDetailBean> response, Call call, Response response2) {
            OkLogger.d("success");
            try {

              // Wrapped in try so any exception from getMvpView() or showList is dropped, and the
              // progress indicator is still closed afterwards in onAfter.
              getMvpView().showList(response.data);
            } catch (Exception e) {

            }
          }

          @Override
          public void onAfter(CfResponse<LowerWarnDetailBean> response, Exception e) {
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
   * type chooses which pair of parameter names is sent: type 1 sends remindingz and
   * weeklyReminderTime, while any other value, such as 2, sends remindingy and monthRemindingTime,
   * with rememdingz and shopId as their values.
   */
  public void saveSetMsg(int type, String shopId, int rememdingz){
    OkGo.post("http://api.service.example/appsvc/api/app/lqcc2/saveLowQuantizationSetting")
        .tag(this)
        .params("userid", PreferenceMethod.getUserId())
        .params(type == 1 ? "remindingz" : "remindingy", rememdingz)
        .params(type == 1? "weeklyReminderTime" :"monthRemindingTime" , shopId)
        .execute(new JsonCallback<CfResponse<LowerWarnSetBean>>() {
          @Override
          public void onBefore(BaseRequest request) {
            super.onBefore(request);
          }

          @Override
          public void onSuccess(CfResponse<LowerWarnSetBean> response, Call call, Response response2) {
            OkLogger.d("success");
          }

          @Override
          public void onAfter(CfResponse<LowerWarnSetBean> response, Exception e) {
            super.onAfter(response, e);
            if (e != null){
              try {
                Tips.tipShort(getMvpView().getBaseActivity(),e);
              } catch (Exception ea) {

              }
            }
          }
        });
  }
}
