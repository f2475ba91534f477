/*
 * Callbacks a presenter calls to push business report data into the screen: the day-choice popup,
 * reports from the old and new endpoints, the new endpoint's totals and per-company, group and
 * agent lists, and a default shop list.
 */
package com.milerel.android.ui.yewu;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.YewuManagerBean;
import com.milerel.android.model.YewuManagerNewBean;
import com.milerel.android.model.YewuManagerNewContentBean;
import com.milerel.android.model.YewuManagerNewListBean;

import java.util.List;

public interface YewuMvpView extends MvpView {

    /**
     * 展示业务经理pop
     * @param bean
     */
    void showChooseDayNew(ChooseDayNewBean bean);

    /**
     * 展示业务报表
     * @param data
     */
    void showData(YewuManagerBean data);
    /**
     * This is the undocumented counterpart of showData for the YewuManagerNewBean model.
     */
    void showDataNew(YewuManagerNewBean data);

    /**
     * 展示新接口返回的新房、租房、二手房总数据
     * @param data
     */
    void showDataNewContent(YewuManagerNewContentBean data);

    /**
     * 展示新接口的公司、组别、经纪人等数据
     * @param data
     */
    void showDataNewList(YewuManagerNewListBean data);

    /**
     * 默认展示
     * @param data
     */
    void showDefaultList(List<YewuManagerNewListBean.ListShopBean> data);
}
