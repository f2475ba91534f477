/*
 * View contract for the warning-standard screen: it receives the fetched settings and the results
 * of the switch, unitive save and per-shop save, each echoing the arguments that were sent.
 */
package com.milerel.android.ui.lowerwarn;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.LowerRecordSelectBean;
import com.milerel.android.model.LowerSettingParameter;

public interface WarnStandardMvpView extends MvpView {

    void showSettingMsg(LowerRecordSelectBean bean);
    void showSwitchConfigResult(boolean ifsuc, int onoffstatus);
    void showUnitiveSetResult(boolean ifsuc, int settingtype, LowerSettingParameter unitiveparams);
    void showByShopSetResult(boolean ifsuc, int settingtype, String shopId, LowerSettingParameter unitiveparams);
}
