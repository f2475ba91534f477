/*
 * Callbacks the store list presenter uses to hand its screen the loaded list or a failure.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.LowerShopListBean;

import java.util.List;

public interface LowerShopListMvpView extends MvpView {

    void showShopList(List<LowerShopListBean> list);

    void getShopListFailed();
}
