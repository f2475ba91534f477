/*
 * Carries the activity, boxed flag and join point for requestPermission15; run unboxes the flag,
 * calls requestPermission15Impl, ignores its own argument and returns null.
 */
package com.milerel.android.ui.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TopMonthActivityRequestPermission15Closure extends AroundClosure {
    public TopMonthActivityRequestPermission15Closure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        TopMonthActivity.requestPermission15Impl((TopMonthActivity) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
