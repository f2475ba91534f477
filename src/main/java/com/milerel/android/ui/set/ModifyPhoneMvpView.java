/*
 * Callbacks the presenter uses to report the password check and the phone change.
 */
package com.milerel.android.ui.set;

import com.milerel.android.base.MvpView;

public interface ModifyPhoneMvpView extends MvpView {

  void validatePassword(String wrk, boolean result);

  void modifySuccess(String data);

}
