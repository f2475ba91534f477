/*
 * View callbacks: show a loaded TaskHourseDetail, and react when an operation succeeds.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.TaskHourseDetail;

public interface TaskHourseDetailMvpView extends MvpView{
    void showHourseDetail(TaskHourseDetail mBean);

    void operationSuccess();
}
