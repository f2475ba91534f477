/*
 * Screen callbacks that receive one page of messages of one of three kinds with the total page
 * count, or a report that loading failed.
 */
package com.milerel.android.ui.msg;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.AppMsgBean;
import com.milerel.android.model.SysMsgBean;
import com.milerel.android.model.YewuMsgBean;

import java.util.List;

public interface MsgMvpView extends MvpView {
    void showAppMsgList(List<AppMsgBean> datas,int totalPageCount);
    void showSysMsgList(List<SysMsgBean> datas,int totalPageCount);
    void showYewuMsgList(List<YewuMsgBean> datas,int totalPageCount);
    void showListFailed();
}
