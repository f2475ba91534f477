/*
 * Lists what an agent presenter can hand to its screen: parsed beans or lists, with showDynamic
 * also given a pageCount. Being an MvpView, it also provides getBaseActivity.
 */
package com.milerel.android.ui.agent;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.AgentInfoBean;
import com.milerel.android.model.AgentLowerRecordBean;
import com.milerel.android.model.ChooseDayNewBean;
import com.milerel.android.model.MoreDynamicBean;
import com.milerel.android.model.ShopAgentBean;

import java.util.List;

public interface AgentMvpView extends MvpView {
    void showChooseDayNew(ChooseDayNewBean bean);

    void showData(AgentInfoBean bean);

    void showDataNew(List<ShopAgentBean> list);

    void showDynamic(List<MoreDynamicBean.MoreDynamic> list, int pageCount);

    void getLowerRecord(AgentLowerRecordBean bean);
}
