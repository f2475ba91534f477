package com.milerel.android.ui.agent;

import com.milerel.android.base.MvpView;
import com.milerel.android.model.MoreDynamicBean;

import java.util.List;

public interface MoreDynamicMvpView extends MvpView {
    /**
     * Called with one page of entries plus the total page count from the response, so the screen
     * can tell whether more pages exist.
     */
    void showList(List<MoreDynamicBean.MoreDynamic> list, int pageCount);

    /**
     * Called when a page fails to load, so the screen can take back its page number.
     */
    void showListFailed();
}
