/*
 * Declares the display callbacks a main screen provides on top of MvpView: unread and task counts,
 * user info, the banner, report and followed-target lists, and a boolean logout result.
 */
package com.milerel.android.ui.main;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.BannerBean;
import com.milerel.android.model.MoreReportBean;
import com.milerel.android.model.MyAttentionBean;
import com.milerel.android.model.UserInfoBean;

import java.util.List;

public interface MainMvpView extends MvpView{
    void showUnreadMsg(int num);
    void showTaskNum(int num);
    void showUserInfo(UserInfoBean userInfoBean);
    void showBannerView(List<BannerBean.Banner> bannerList);
    void showMoreList(List<MoreReportBean> list);
    void showMyAttention(List<MyAttentionBean.TargetBean> list);
    void logoutSuccess(boolean isSuccess);
}
