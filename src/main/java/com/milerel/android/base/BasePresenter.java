package com.milerel.android.base;

/**
 * Holds the view between attachView and detachView; after detachView getMvpView() gives null.
 */
public class BasePresenter<V extends MvpView> {
    /**
     * Set only by attachView and cleared by detachView; outside that span it is null, so callers
     * check isViewAttached() first.
     */
    private V mMvpView;

    public void attachView(V mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    /** Closes the screen's progress dialog; once the view is detached (the screen closed) there is none. */
    protected void closeProgress() {
        if (isViewAttached()) {
            mMvpView.getBaseActivity().closeProgress();
        }
    }
}
