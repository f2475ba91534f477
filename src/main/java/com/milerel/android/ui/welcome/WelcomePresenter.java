/*
 * Asks the server for the latest app version and tells the attached WelcomeMVPView whether to
 * prompt for an update. checkUpdate posts the request and shows the activity's progress while it
 * runs. On success it compares the server's version string with the locally stored version name,
 * segment by segment. Only the branches that find a higher server segment call showUpdateDialog.
 * Every other branch calls notShowUpdateDialog, which the view uses to continue startup; this
 * includes empty data, unparsable numbers and request errors.
 */
package com.milerel.android.ui.welcome;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.UpdateBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import okhttp3.Call;
import okhttp3.Response;

public class WelcomePresenter extends BasePresenter<WelcomeMVPView>{
    public void checkUpdate() {
        OkGo.post("http://api.vendor.example/boss/api/app/appversion/latest")
                .tag(this)
                .params("ostype", "1")
                .execute(new JsonCallback<CfResponse<UpdateBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The view must already be attached when checkUpdate is called, since
                        // getMvpView is used here without a check. The progress opened here is
                        // closed in onAfter.
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(CfResponse<UpdateBean> updateBeanCfResponse, Call call, Response response) {
                        OkLogger.d("LATEST_VERSION SUC");
                        try {
                            // Null data, or an empty latestversion, shows a short notice and
                            // continues startup without prompting.
                            if (updateBeanCfResponse.data != null) {
                                String latestversion = updateBeanCfResponse.data.getLatestversion();//服务端新版本版本号
                                String massage = updateBeanCfResponse.data.getMessage();
                                String downloadurl = updateBeanCfResponse.data.getDownloadurl();
                                String verionName = PreferenceMethod.getVersionName();
                                // A null latestversion passes this check and fails at split. It
                                // lands in the catch below, which also continues without
                                // prompting.
                                if (!"".equals(latestversion)) {
                                    // Segments are compared as integers, not text, so "1.10" is
                                    // newer than "1.9". A non-numeric segment throws
                                    // NumberFormatException and falls to the catch.
                                    String[] lvs = latestversion.split("\\.");
                                    String[] vns = verionName.split("\\.");
                                    if (lvs.length > 0) {
                                        if (vns.length > 0) {
                                            // The major segment decides first. For example, server
                                            // "2.0" against local "1.9" prompts at once, while a
                                            // lower server major skips the prompt.
                                            if (Integer.parseInt(lvs[0]) > Integer.parseInt(vns[0])) {
                                                getMvpView().showUpdateDialog(massage, downloadurl);
                                            }else if(Integer.parseInt(lvs[0])==Integer.parseInt(vns[0])){
                                               if( lvs.length>1){
                                                   if( vns.length>1){
                                                       // With equal majors, the minor segment decides.
                                                       // Server "1.3" against local "1.2.5" prompts without
                                                       // looking at the patch segment.
                                                       if(Integer.parseInt(lvs[1])>Integer.parseInt(vns[1])){
                                                           getMvpView().showUpdateDialog(massage, downloadurl);
                                                       }else if(Integer.parseInt(lvs[1])<Integer.parseInt(vns[1])){
                                                           getMvpView().notShowUpdateDialog();
                                                       }else if(Integer.parseInt(lvs[1])==Integer.parseInt(vns[1])){
                                                           if(lvs.length>2){
                                                               if(vns.length>2) {
                                                                   if (Integer.parseInt(lvs[2]) > Integer.parseInt(vns[2])) {
                                                                       getMvpView().showUpdateDialog(massage, downloadurl);
                                                                   } else {
                                                                       getMvpView().notShowUpdateDialog();
                                                                   }
                                                               }else{
                                                                   // Against a two-part local version, a server patch
                                                                   // is compared as if the local patch were zero.
                                                                   // "1.2.3" against "1.2" prompts, and "1.2.0" does
                                                                   // not.
                                                                   if(lvs.length>2&&vns.length==2) {
                                                                       if (Integer.parseInt(lvs[2]) > 0) {
                                                                           getMvpView().showUpdateDialog(massage, downloadurl);
                                                                       } else {
                                                                           getMvpView().notShowUpdateDialog();
                                                                       }
                                                                   }else{
                                                                       getMvpView().notShowUpdateDialog();
                                                                   }
                                                               }
                                                           }else{
                                                               // A server version with no patch segment does not
                                                               // prompt; for example, "1.2" against local "1.2.1".
                                                               getMvpView().notShowUpdateDialog();
                                                           }
                                                       }else{
                                                           getMvpView().notShowUpdateDialog();
                                                       }
                                                   }else{
                                                       // A server minor is compared the same way against a
                                                       // one-part local version. "1.1" against local "1"
                                                       // prompts, and "1.0" does not.
                                                       if(lvs.length>1&&vns.length==1){
                                                           if(Integer.parseInt(lvs[1])>0){
                                                               getMvpView().showUpdateDialog(massage, downloadurl);
                                                           }else{
                                                               getMvpView().notShowUpdateDialog();
                                                           }
                                                       }else{
                                                           getMvpView().notShowUpdateDialog();
                                                       }
                                                   }
                                               }else{
                                                   // A one-part server version that equals the local
                                                   // major does not prompt; for example, "1" against
                                                   // "1.4".
                                                   getMvpView().notShowUpdateDialog();
                                               }
                                            }else {
                                                getMvpView().notShowUpdateDialog();
                                            }

                                        } else {
                                            getMvpView().notShowUpdateDialog();
                                        }
                                    } else {
                                        getMvpView().notShowUpdateDialog();
                                    }
                                } else {
                                    Tips.tipShort(getMvpView().getBaseActivity(), "未获取到更新信息");
                                    getMvpView().notShowUpdateDialog();
                                }
                            } else {
                                Tips.tipShort(getMvpView().getBaseActivity(), "未获取到更新信息");
                                getMvpView().notShowUpdateDialog();
                            }
                        }catch (Exception ex){
                            OkLogger.e(ex);
                            // Any exception while comparing, such as NumberFormatException, still
                            // continues startup without a prompt.
                            getMvpView().notShowUpdateDialog();
                        }
                    }

                    @Override
                    public void onAfter(CfResponse<UpdateBean> updateBeanCfResponse, Exception e) {
                        super.onAfter(updateBeanCfResponse, e);
                        try{
                            // A non-null e means the request or its parsing failed. The error is
                            // shown, the progress is closed, and startup continues without a
                            // prompt. When e is null, the outcome is left to onSuccess and only
                            // the progress is closed.
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                                getMvpView().getBaseActivity().closeProgress();
                                getMvpView().notShowUpdateDialog();
                            } else {
                                getMvpView().getBaseActivity().closeProgress();
                            }
                        }catch (Exception ex){
                            OkLogger.e(ex);
                            // The guard skips view calls once the view has detached, such as when
                            // the activity was destroyed while the request was in flight.
                            if (isViewAttached()) {
                                getMvpView().getBaseActivity().closeProgress();
                                getMvpView().notShowUpdateDialog();
                            }
                        }
                    }
                });
    }
}
