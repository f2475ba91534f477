package com.milerel.android.ui.main;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MoreReportBean;

import java.util.List;

public interface MoreReportMvpView extends MvpView{

    /**
     * 展示更多战报列表
     */
    void showList(List<MoreReportBean> moreReportBeans);

    /**
     * 获取列表失败
     */
    void showListFailed();

}
