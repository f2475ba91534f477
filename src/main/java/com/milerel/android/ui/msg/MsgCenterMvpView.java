package com.milerel.android.ui.msg;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MsgCenterBean;

import java.util.List;

/**
 * Callbacks the message-center presenter uses to hand over counts.
 */
public interface MsgCenterMvpView extends MvpView {
    void showYewuNums(int count);
    void showNums(boolean showProgress, List<MsgCenterBean> datas);
}
