/*
 * View contract for the settings screen, which receives the loaded settings and the outcome of a
 * save request.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.LowerWarnSetBean;

public interface LowerWarnSetMvpView extends MvpView {
    void getSetMsg(LowerWarnSetBean set_homeRecyclerListBean);

    void showSaveResult(boolean refreshTag);
}
