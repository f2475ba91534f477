/*
 * Callbacks the presenter uses to deliver the loaded indicator list and to report a finished save.
 */
package com.milerel.android.ui.main;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MyAttentionBean;

import java.util.List;

public interface AttentionMvpView extends MvpView {

    void showAttentions(List<MyAttentionBean.TargetBean> list);

    void saveSuccess();
}
