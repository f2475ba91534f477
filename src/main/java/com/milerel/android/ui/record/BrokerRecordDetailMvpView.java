package com.milerel.android.ui.record;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.CustomerCallBean;

import java.util.List;

/**
 * View callbacks for the broker record detail screen.
 */
public interface BrokerRecordDetailMvpView extends MvpView {
    void show400List(List<CustomerCallBean> list);

    void showHideList(List<CustomerCallBean> list);

    /**
     * The page asked by get400List or getHideList failed to load.
     */
    void showListFailed();

    /**
     * true opens the contact tab; false shows the not-purchased dialog.
     */
    void showIsOpenArea(boolean success);

}
