package com.milerel.android.ui.taskapprove;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.HourseDetailBean;

public interface HourseDetailMvpView extends MvpView {

    void showHourseDetail(HourseDetailBean entry);

    void operationSuccess();


}
