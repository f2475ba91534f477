/*
 * View contract for the detail screen, which receives the loaded detail data to display.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.LowerWarnDetailBean;

public interface LowerWarnDetailMvpView extends MvpView {
   void showList(LowerWarnDetailBean detailBean);
}
