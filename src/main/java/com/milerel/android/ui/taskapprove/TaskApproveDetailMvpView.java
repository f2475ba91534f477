/*
 * Callbacks the detail presenter uses to show a loaded detail and report a successful relieve.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.TaskApproveDetail;

public interface TaskApproveDetailMvpView extends MvpView{

    void showDetail(TaskApproveDetail detail);
    void relieveSuccess();

}
