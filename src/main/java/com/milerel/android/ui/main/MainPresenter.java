package com.milerel.android.ui.main;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.BannerBean;
import com.milerel.android.model.EmptyBean;
import com.milerel.android.model.MoreReportBean;
import com.milerel.android.model.MsgCenterBean;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.TaskUnreadBean;
import com.milerel.android.model.UserInfoBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.UserPermissionUtil;
import com.milerel.android.widget.BToast;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class MainPresenter extends BasePresenter<MainMvpView> {

    public MainPresenter() {
    }

    public void showBanner(List<BannerBean.Banner> bannerBeanList) {
        getMvpView().showBannerView(bannerBeanList);
    }

    public void showMoreList(List<MoreReportBean> moreReportBeans, int pageCount) {
        getMvpView().showMoreList(moreReportBeans);
    }

    public void getMyShop(String areaCode){
        OkLogger.d("加密后的userid："+ PreferenceMethod.getUserId());
        OkGo.<CfResponse<MyShopBean>>post("http://api.backend.example/service/api/app/login/getOfficeByUser")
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
                            UserPermissionUtil.saveList(response.data.auth);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<MyShopBean> response, Exception e) {
                        super.onAfter(response, e);
                        closeProgress();
                        if (e != null) {
                            try {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }catch (Exception e2){
                                OkLogger.e("MainP After Exception",e2.getMessage());
                            }
                        }
                    }
                });
    }


    public void getUserInfo(String areaCode) {
        OkLogger.d("加密后的userid："+ PreferenceMethod.getUserId());
        OkLogger.d("区域编码："+PreferenceMethod.getUser().AreaCode);
        OkGo.<CfResponse<UserInfoBean>>post("http://api.backend.example/service/api/app/login/userInfo")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("areaCode", areaCode)
                .execute(new JsonCallback<CfResponse<UserInfoBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<UserInfoBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().showUserInfo(response.data);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<UserInfoBean> response, Exception e) {
                        super.onAfter(response, e);
                        if (e != null) {
                            try {
                                BToast.showText(getMvpView().getBaseActivity(), Tips.errorTipMsg(e));
                            }catch (Exception e2){
                                OkLogger.e("MainP After Exception",e2.getMessage());
                            }
                        }
                    }
                });
    }


    public void getBanner() {
        OkGo.<CfResponse<BannerBean>>post("http://api.backend.example/service/api/app/hc/hcselect")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<BannerBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<BannerBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            showBanner(response.data.targetlist);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<BannerBean> response, Exception e) {
                        super.onAfter(response, e);
                        if (e != null) {
                            try {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();
                            }catch (Exception e2){
                                OkLogger.e("MainP After Exception",e2.getMessage());
                            }
                        }
                    }
                });
    }


    public void getAttention() {
        OkGo.<CfResponse<MyAttentionBean>>post("http://api.backend.example/service/api/app/tac/iocserviceselecttarget")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("isCheckAll", 0)
                .execute(new JsonCallback<CfResponse<MyAttentionBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<MyAttentionBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().showMyAttention(response.data.targetlist);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<MyAttentionBean> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        }catch (Exception e2){
                            OkLogger.e("MainP After Exception",e2.getMessage());
                        }
                    }
                });
    }

    public void getMore(int pageIndex, final int pageSize) {
        OkGo.<CfResponse<List<MoreReportBean>>>post("http://api.backend.example/service/api/app/slist/getsign")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(new JsonCallback<CfResponse<List<MoreReportBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<List<MoreReportBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            showMoreList(response.data, response.pageCount);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<MoreReportBean>> response, Exception e) {
                        super.onAfter(response, e);
                    }
                });
    }

    public void getMoreNew(int pageIndex, final int pageSize) {
        String areaCode = PreferenceMethod.getUser() != null ? PreferenceMethod.getUser().AreaCode : "";

        OkGo.<CfResponse<List<MoreReportBean>>>post("http://api.backend.example/service/api/app/slist/getsign_v2")
                .tag(this)
                .params("areacode", areaCode)
                .params("page", pageIndex)
                .params("size", pageSize)
                .execute(new JsonCallback<CfResponse<List<MoreReportBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<List<MoreReportBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            showMoreList(response.data, response.pageCount);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<List<MoreReportBean>> response, Exception e) {
                        super.onAfter(response, e);
                    }
                });
    }


    public void logout() {
        OkGo.<CfResponse<EmptyBean>>post("http://api.backend.example/service/api/app/login/loginOut")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<EmptyBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<EmptyBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            getMvpView().logoutSuccess(true);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                            if (isViewAttached()){
                                getMvpView().logoutSuccess(false);
                            }
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<EmptyBean> response, Exception e) {
                        super.onAfter(response, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                if (isViewAttached())
                                    getMvpView().logoutSuccess(false);
                            }
                        }catch (Exception e2){
                            OkLogger.e("MainP After Exception",e2.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取任务数据
     */
    public void getTaskNum() {
        OkGo.<CfResponse<TaskUnreadBean>>post("http://api.backend.example/service/api/app/arac/selectReceiverT")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new JsonCallback<CfResponse<TaskUnreadBean>>() {
                    @Override
                    public void onSuccess(CfResponse<TaskUnreadBean> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            //未读任务数显示
                            if (response.data != null) {
                                getMvpView().showTaskNum(response.data.approvalstatus);
                            }else {
                                getMvpView().showTaskNum(0);
                            }
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取消息数据
     */
    public void getMsgNums() {
        OkGo.<CfResponse<List<MsgCenterBean>>>post("http://api.backend.example/service/api/app/announcements/unread")
                .tag(this)
                .params("areaCode", PreferenceMethod.getUser().AreaCode.trim())
                .params("userId", PreferenceMethod.getUserId().trim())
                .execute(new JsonCallback<CfResponse<List<MsgCenterBean>>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(CfResponse<List<MsgCenterBean>> response, Call call, Response response2) {
                        OkLogger.d("success");
                        try {
                            int unReadNum1 = ListUtil.getUnReadNumAll(response.data);
                            getYewuNum(unReadNum1);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }
                });
    }

    public void getYewuNum(final int num) {
        OkGo.<String>post("http://api.backend.example/service/api/app/bilist/getbinum")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            JSONObject jsobj = new JSONObject(s);
                            int unReadNum2 = jsobj.optInt("data");
                            getMvpView().showUnreadMsg(num + unReadNum2);
                        }catch (Exception e){
                            OkLogger.e("MainP Success Exception",e.getMessage());
                        }
                    }
                });
    }
}
