/*
 * Fetches paged message lists from the message service and feeds them to the attached MsgMvpView.
 * Each of the three public methods posts one request tagged with this presenter. Its callback
 * shows the screen's progress indicator before sending, hands the response data and pageCount to
 * the matching show method on success, and in onAfter hides the indicator. When onAfter gets an
 * exception, it also shows a short tip and calls showListFailed. Every callback reaches the screen
 * through getMvpView(), and the activity attaches itself before its first fetch.
 */
package com.milerel.android.ui.msg;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.AppMsgBean;
import com.milerel.android.model.SysMsgBean;
import com.milerel.android.model.YewuMsgBean;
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

public class MsgPresenter extends BasePresenter<MsgMvpView> {
    String areaCode="B115";
    String userId="X5XcZVPi2foDS7kH6nMD1CJ57ffn7EypmLNcCjIGpyrGiwMs1WgsZG4VkQLWsfi9HgrZmt9vp4FmhHc9OygAAZRyHEJwvJ18iEEnpFIWrjcz9Fflun8NYm1U5Jz3rkqO6Fsvfruoe8V8zu//ur1J3mKXDDqjoRwhLL56hbKTrlQszQBNguvRWUnQzs8+3FXxYjkg/nkJpEIJoO38ZccpOhbLNuHTQYBfirEFA1XWTrE337o6gQIx62opPWpWODP5i0lqKGp1GmQNL9WGXgSSFIDK+tn5/q7MdsvnEPoxJ6bSw9MMeeOrRZJXPwOIYAKkKitvSK2YrtZO6S/W9FoUGQ==";

    /**
     * Requests one page of app messages. The page, pageSize, the stored user's area code and the
     * encoded user id all travel in the query string of the POST URL, not as form fields.
     */
    public void getAppMsg(int page, int pageSize){

        PostRequest request= OkGo.post("http://api.msgcenter.example/service/api/app/stations/list2"+"?areaCode="+ PreferenceMethod.getUser().AreaCode+"&pageIndex="+ page
                +"&pageSize="+ pageSize+"&userId="+ PreferenceMethod.getEncodeUserId());
        // Tagging the request with this presenter lets OkGo cancel, by that tag, every request
        // this presenter started.
        request.tag(this).execute(new JsonCallback<CfResponse<List<AppMsgBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<List<AppMsgBean>> mCfResponse, Call call, Response response) {
                OkLogger.d("TASK_APP_MSG_LIST_NEW SUC");
                // Any exception thrown while the view renders the list is caught and discarded, so
                // it never propagates out of the OkGo callback.
                try{
                    getMvpView().showAppMsgList(mCfResponse.data,mCfResponse.pageCount);
                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(CfResponse<List<AppMsgBean>> mCfResponse, Exception e) {
                super.onAfter(mCfResponse, e);
                // onAfter runs after both success and failure, so the progress indicator is closed
                // either way. A non-null e marks a failed request, which the view learns of
                // through a tip and showListFailed.
                try{
                    getMvpView().getBaseActivity().closeProgress();
                    if(e!=null) {
                        Tips.tipShort(getMvpView().getBaseActivity(),e);
                        getMvpView().showListFailed();
                    }
                }catch (Exception e1){

                }
            }
        });

    }
    /**
     * Same flow as getAppMsg, but for system announcements, whose page goes to showSysMsgList.
     */
    public void getSysMsg(int page, int pageSize){

        PostRequest request= OkGo.post("http://api.msgcenter.example/service/api/app/announcements/list2"+"?areaCode="+ PreferenceMethod.getUser().AreaCode+"&pageIndex="+ page
                +"&pageSize="+ pageSize+"&userId="+ PreferenceMethod.getEncodeUserId());
        request.tag(this).execute(new JsonCallback<CfResponse<List<SysMsgBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<List<SysMsgBean>> mCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try{
                    getMvpView().showSysMsgList(mCfResponse.data,mCfResponse.pageCount);
                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(CfResponse<List<SysMsgBean>> mCfResponse, Exception e) {
                super.onAfter(mCfResponse, e);
                try{
                    getMvpView().getBaseActivity().closeProgress();
                    if(e!=null) {
                        Tips.tipShort(getMvpView().getBaseActivity(),e);
                        getMvpView().showListFailed();
                    }
                }catch (Exception e1){

                }
            }
        });

    }
    /**
     * Business messages use a different parameter scheme: the plain user id, page and size go as
     * POST form parameters rather than query-string values, and the results go to showYewuMsgList.
     */
    public void getYewuMsg(int page, int pageSize){

        PostRequest request= OkGo.post("http://api.msgcenter.example/service/api/app/bilist/getbi2").params("userid", PreferenceMethod.getUserId()).params("page",page).params("size", pageSize);
        request.tag(this).execute(new JsonCallback<CfResponse<List<YewuMsgBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                getMvpView().getBaseActivity().showProgress();
            }

            @Override
            public void onSuccess(CfResponse<List<YewuMsgBean>> mCfResponse, Call call, Response response) {
                OkLogger.d("success");
                try{
                    getMvpView().showYewuMsgList(mCfResponse.data,mCfResponse.pageCount);
                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(CfResponse<List<YewuMsgBean>> mCfResponse, Exception e) {
                super.onAfter(mCfResponse, e);
                try{
                    // Failure handling matches the other two fetches, and the view decides how to
                    // recover inside showListFailed.
                    getMvpView().getBaseActivity().closeProgress();
                    if(e!=null) {
                        Tips.tipShort(getMvpView().getBaseActivity(),e);
                        getMvpView().showListFailed();
                    }
                }catch (Exception e1){

                }
            }
        });

    }
}
