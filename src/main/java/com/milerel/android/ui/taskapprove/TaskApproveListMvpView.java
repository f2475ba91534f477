/*
 * Callbacks a list presenter uses to deliver a page of approval tasks or report a failed request.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.TaskApproveBean;

public interface TaskApproveListMvpView extends MvpView{

    void showList(TaskApproveBean bean, int page);

    void showListFailed();
}
