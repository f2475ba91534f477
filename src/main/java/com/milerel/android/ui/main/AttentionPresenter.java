/*
 * Talks to two endpoints for the attention indicators. getAttention posts the user id with
 * isCheckAll 1 and hands the returned targetlist to the view. saveAttention accepts only exactly
 * three ids, joins them with ListUtil.getSaveStr and posts the result as targettype. Both requests
 * show the activity's progress before sending and close it in onAfter, which also shows any error
 * as a tip. The view must be attached before either call, since onBefore reaches it without a
 * guard.
 */
package com.milerel.android.ui.main;

import com.milerel.android.base.BasePresenter;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.remote.JsonCallback;
import com.milerel.android.util.ListUtil;
import com.milerel.android.util.PreferenceMethod;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.okgo.CfResponse;
import com.pelnemex.baselib.util.Tips;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AttentionPresenter extends BasePresenter<AttentionMvpView> {
    public void getAttention() {

        // Tagged with this presenter, so the request can be found later by that tag.
        OkGo.post("http://api.example/app-api/api/app/tac/iocserviceselecttarget")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("isCheckAll", 1)
                .execute(new JsonCallback<CfResponse<MyAttentionBean>>() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // Unlike the other callbacks, this is not wrapped in try, so an unattached
                        // view makes it throw.
                        getMvpView().getBaseActivity().showProgress();

                    }

                    @Override
                    public void onSuccess(CfResponse<MyAttentionBean> myAttentionBeanCfResponse, Call call, Response response) {
                        OkLogger.d("success");

                        try {
                            // A null data field makes this throw. The catch drops that, so the
                            // screen stays in its no-data state.
                            getMvpView().showAttentions(myAttentionBeanCfResponse.data.targetlist);
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAfter(CfResponse<MyAttentionBean> myAttentionBeanCfResponse, Exception e) {
                        // onAfter runs after both success and failure, so the progress is closed
                        // either way.
                        super.onAfter(myAttentionBeanCfResponse, e);
                        try {
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception ee) {

                        }
                    }
                });

    }

    public void saveAttention(List<String> ids) {
        // The checks run in order: empty, then more than three, then fewer than three. Two ids get
        // the "必须选择3项" tip, four get the "最多" tip, and only exactly three reach the request.
        if (ListUtil.isEmpty(ids)) {
            Tips.tipShort(getMvpView().getBaseActivity(), "请至少选择一项关注指标");
            return;
        }
        if (ids.size() > 3) {
            Tips.tipShort(getMvpView().getBaseActivity(), "最多只能选择3项关注指标");
            return;
        }
        if (ids.size() < 3) {
            Tips.tipShort(getMvpView().getBaseActivity(), "必须选择3项关注指标");
            return;
        }
        // Joins the three ids into the single string sent as targettype.
        String str = ListUtil.getSaveStr(ids);
        OkGo.post("http://api.example/app-api/api/app/tac/iocserviceselectsz")
                .tag(this)
                .params("userid", PreferenceMethod.getUserId())
                .params("targettype", str)
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        getMvpView().getBaseActivity().showProgress();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OkLogger.d("success");
                        try {
                            Tips.tipShort(getMvpView().getBaseActivity(), "保存成功");
                            // The tip is shown first, because saveSuccess finishes the activity it
                            // is shown on.
                            getMvpView().saveSuccess();
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        try {
                            // Also reached after a failed save. Any error is shown as a tip and
                            // the screen stays open for another try.
                            getMvpView().getBaseActivity().closeProgress();
                            if (e != null) {
                                Tips.tipShort(getMvpView().getBaseActivity(), e);
                            }
                        } catch (Exception ee) {

                        }
                    }
                });
    }

}
