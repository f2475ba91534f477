package com.milerel.android.ui.msg;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MsgDetailBean;

/**
 * Callback through which the detail presenter hands one announcement to the view.
 */
public interface SystemMsgDetailMvpView extends MvpView {
    void showDetail(MsgDetailBean msgDetailBean);
}
