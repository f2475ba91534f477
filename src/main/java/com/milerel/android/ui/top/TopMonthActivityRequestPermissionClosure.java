/*
 * Carries the activity, boxed flag and join point for requestPermission; run unboxes the flag,
 * calls requestPermissionImpl, ignores its own argument and returns null.
 */
package com.milerel.android.ui.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopMonthActivityRequestPermissionClosure extends AroundClosure {
    public TopMonthActivityRequestPermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopMonthActivity.requestPermissionImpl((TopMonthActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
