/*
 * Holds a TaskHourseDetailActivity and its JoinPoint so the permission aspect can proceed into
 * requestPermissionBody, which run calls before returning null.
 */
package com.milerel.android.ui.taskapprove;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestPermissionClosure extends AroundClosure {
    public RequestPermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TaskHourseDetailActivity.requestPermissionBody((TaskHourseDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
