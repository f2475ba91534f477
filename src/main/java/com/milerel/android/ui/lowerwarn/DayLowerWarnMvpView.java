/*
 * Callbacks through which the presenter delivers the loaded detail and the send outcome to the
 * screen.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.DayLowerWarnBean;

public interface DayLowerWarnMvpView extends MvpView {
    void showDetail(DayLowerWarnBean detail);
    void sendSuccess(boolean bool);
}
