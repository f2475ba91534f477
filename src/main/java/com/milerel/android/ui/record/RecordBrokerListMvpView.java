package com.milerel.android.ui.record;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.RecordShopBean;

import java.util.List;

/**
 * Callbacks the broker list presenter uses to hand back shop data or report a failed load.
 */
public interface RecordBrokerListMvpView extends MvpView {

    // show list data
    void showListData(List<RecordShopBean> object);

    // get shop list failed
    void getShopListFailed();
}
