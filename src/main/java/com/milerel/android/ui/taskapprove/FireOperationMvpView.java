/*
 * Callbacks the presenter uses to give the screen detail data and submit success.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.FireOperationBean;

public interface FireOperationMvpView extends MvpView {

    void showDetail(FireOperationBean mBean);

    void submitSuccess();
}
