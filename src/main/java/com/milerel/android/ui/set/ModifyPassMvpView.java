/*
 * Lets the presenter report a successful password change, passing the new password back.
 */
package com.milerel.android.ui.set;

import com.milerel.android.base.MvpView;

public interface ModifyPassMvpView extends MvpView {
	
	public void modifySuccess(String pass);
	
}
