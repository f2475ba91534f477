/*
 * Closure that lets the permission aspect run the dial body: run unpacks the activity and join
 * point stored at construction and calls requestPermission_aroundBody0.
 */
package com.milerel.android.ui.lowerwarn;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestPermissionClosure extends AroundClosure {
    public RequestPermissionClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        DayLowerWarnActivity.requestPermission_aroundBody0((DayLowerWarnActivity) state[0], (JoinPoint) state[1]);
        // The body is void, so there is no value to return.
        return null;
    }
}
