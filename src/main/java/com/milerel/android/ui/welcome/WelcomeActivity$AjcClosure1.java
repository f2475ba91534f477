/*
 * Holds the activity and its join point as a two-element state array. When PermissionAspect
 * proceeds, it runs the body of requestPermission15 with them.
 */
package com.milerel.android.ui.welcome;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WelcomeActivity$AjcClosure1 extends AroundClosure {
    public WelcomeActivity$AjcClosure1(Object[] state) {
        super(state);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        WelcomeActivity.requestPermission15_aroundBody0((WelcomeActivity)state[0], (JoinPoint) state[1]);
        return null;
    }
}
