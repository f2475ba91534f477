/*
 * Declares the callbacks a shop-details screen implements, so a presenter can hand it loaded shop
 * data, day choices, shop lists and agent lists.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.MyShopBean;
import com.milerel.android.model.ShopAgentBean;
import com.milerel.android.model.ShopInfoBean;
import com.milerel.android.model.ShopInfoNewBean;

import java.util.List;

/**
 *门店详情
 */
public interface ShopInfoMvpView extends MvpView {
    void showData(ShopInfoBean shopInfoBean);
    void showDataNew(List<ShopInfoNewBean> bean);

    void showChooseDayNew(ChooseDayNewBean bean);

    void showShopList(List<MyShopBean.OfficeBean> officeBeanList);

    void showAgentList(List<ShopAgentBean> officeBeanList);
}
