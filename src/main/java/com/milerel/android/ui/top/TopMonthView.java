/*
 * View contract fed by TopMonthPresenter: showData for month lists, showDataNew for the other
 * rankings, and hasNoData for an empty first page.
 */
package com.milerel.android.ui.top;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;

import java.util.List;

public interface TopMonthView extends MvpView {
    void showData(String requestdate, String addtime, List<Top5Bean> beans);

    void showDataNew(List<Top5NewBean> beans);

    void hasNoData();
}
