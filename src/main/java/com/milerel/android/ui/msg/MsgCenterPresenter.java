package com.milerel.android.ui.msg;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MsgCenterBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Fetches message-center counts; requests are tagged with this presenter so they can be cancelled
 * by tag.
 */
public class MsgCenterPresenter extends BasePresenter<MsgCenterMvpView> {
    public void getNums(final boolean showProgress){
        // getUser(), its AreaCode and the user id must be non-null, or trim() throws before any
        // request is sent.
        PostRequest mRequest=OkGo.post("http://api.msgcenter.example/service/api/app/announcements/unread").params("areaCode", PreferenceMethod.getUser().AreaCode.trim()).params("userId", PreferenceMethod.getUserId().trim());
        mRequest.tag(this).execute(new JsonCallback<CfResponse<List<MsgCenterBean>>>() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // onAfter closes progress only when e is non-null; on success the view receives
                // showProgress and any closing is left to it.
                if(showProgress){
                    getMvpView().getBaseActivity().showProgress();
                }
            }

            @Override
            public void onSuccess(CfResponse<List<MsgCenterBean>> mCfResponse, Call call, Response response) {
                OkLogger.d("success");
                // Any exception thrown while delivering to the view is swallowed, so a failure
                // there ends silently.
                try{
                    getMvpView().showNums(showProgress,mCfResponse.data);
                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(CfResponse<List<MsgCenterBean>> mCfResponse, Exception e) {
                super.onAfter(mCfResponse, e);
                if(e!=null){
                    try{
                        getMvpView().getBaseActivity().closeProgress();
                        Tips.tipShort(getMvpView().getBaseActivity(),e);
                    }catch(Exception e1){

                    }
                }

            }
        });

    }
    public void getYewuNum(final boolean showProgress){
        // Unlike getNums, the user id is sent untrimmed and under the key "userid".
        PostRequest request =OkGo.post("http://api.msgcenter.example/service/api/app/bilist/getbinum").params("userid", PreferenceMethod.getUserId());
        request.tag(this).execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if(showProgress){
                    getMvpView().getBaseActivity().showProgress();
                }
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                OkLogger.d("success");
                try{
                    JSONObject json=new JSONObject(s);
                    // optInt yields 0 when "data" is missing or not numeric; a body that is not
                    // JSON throws and no count is shown.
                    int  nums=json.optInt("data");
                    getMvpView().showYewuNums(nums);
                }catch (Exception e){

                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Progress is closed after every response, success or failure, even when it was
                // never shown.
                try{
                    getMvpView().getBaseActivity().closeProgress();
                    if(e!=null){
                        Tips.tipShort(getMvpView().getBaseActivity(),e);
                    }
                }catch(Exception e1){

                }
            }
        });
    }
}
