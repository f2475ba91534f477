/*
 * Fetches the detail of one announcement and drives the attached view through the request.
 * getDetail builds a POST request whose query carries the announcement id and the encoded user id.
 * The JsonCallback then shows the activity's progress indicator in onBefore and hands the
 * response's data to showDetail in onSuccess. In onAfter it closes the progress and shows a short
 * tip when the request ended with an exception. A view must be attached before getDetail is
 * called, since every callback reaches it through getMvpView.
 */
package com.milerel.android.ui.msg;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MsgDetailBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class SystemMsgDetailPresenter extends BasePresenter<SystemMsgDetailMvpView> {

    public void getDetail(String announcementId) {
        String url = "http://api.notice.example/notice/api/app/announcements/detail" + "?announcementId=" + announcementId+ "&userId=" + PreferenceMethod.getEncodeUserId();
        ((PostRequest) OkGo.post(url).tag(this)).execute(new JsonCallback<CfResponse<MsgDetailBean>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<MsgDetailBean> registerCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try {
                    getMvpView().showDetail(registerCfResponse.data);
                } catch (Exception e) {
                }

            }

            @Override
            public void onAfter(CfResponse<MsgDetailBean> s, Exception e) {
                super.onAfter(s, e);
                try {
                    getMvpView().getBaseActivity().closeProgress();
                    if (e != null) {
                        Tips.tipShort(getMvpView().getBaseActivity(), e);
                    }
                } catch (Exception e1) {
                }

            }
        });

    }

}
