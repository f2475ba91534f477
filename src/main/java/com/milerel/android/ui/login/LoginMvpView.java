/*
 * The presenter calls afterLogin on this view when the push-registration request ends.
 */
package com.milerel.android.ui.login;

import com.milerel.android.base.MvpView;

public interface LoginMvpView extends MvpView {

    void afterLogin();
}
