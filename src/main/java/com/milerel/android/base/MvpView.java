package com.milerel.android.base;

/**
 * The view side of a presenter: the screen that shows its results.
 */
public interface MvpView {
    /**
     * Lets a presenter reach the hosting BaseActivity with its progress dialog and title helpers.
     */
    BaseActivity getBaseActivity();
}
