/*
 * Callbacks through which the update check tells its view whether to prompt.
 */
package com.milerel.android.ui.welcome;

import com.milerel.android.base.MvpView;

public interface WelcomeMVPView  extends MvpView {
    void showUpdateDialog(String message,String downloadurl);
    void notShowUpdateDialog();

}
