/*
 * Screen callback that receives the loaded record bean and a page count.
 */
package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.TaskApproveRecordBean;

public interface TaskApproveRecordMvpView extends MvpView {
    void showList(TaskApproveRecordBean data, int pageCount);
}
