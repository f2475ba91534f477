/*
 * Callback through which the lower-record presenter hands a loaded record list and page count to
 * the screen.
 */
package com.milerel.android.ui.agent;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.LowerRecordChild;

import java.util.List;

public interface LowerRecordMvpView extends MvpView {
    void showList(List<LowerRecordChild> list, int pageCount);
}
