/*
 * Defines the callbacks ZiyuanFragment implements to receive data and shop lists through its base
 * view.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ZiyuanNewBean;

import java.util.List;

public interface ZiyuanMvpView extends MvpView {
    void showDataNew(List<ZiyuanNewBean> entity);
    void showShopList(boolean isMoreShop, List<MyShopBean.OfficeBean> entity);
}
