/*
 * Callback the task-approve presenter calls to hand the fetched TaskUnreadBean to the screen.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.TaskUnreadBean;

public interface TaskApproveMvpView extends MvpView {
    void showTaskNum(TaskUnreadBean data);
}
