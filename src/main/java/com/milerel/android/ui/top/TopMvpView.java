/*
 * Ranking view contract whose callbacks carry the trade type. One showData overload also takes an
 * addtime string and the other leaves it out.
 */
package com.milerel.android.ui.top;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.Top5Bean;
import com.milerel.android.model.Top5NewBean;

import java.util.List;

public interface TopMvpView extends MvpView {
    void showData(int tradetype, String addtime, List<Top5Bean> beans);

    void showDataNew(int tradetype, String addtime, List<Top5NewBean> beans);

    void showData(int tradetype, List<Top5Bean> beans);

}
