/*
 * Holds a LowerWarnDetailActivity and its JoinPoint as an around-advice closure for the permission
 * aspect. When the aspect lets the call proceed, run unpacks them from state in the order
 * requestPermission stored them, activity first, and calls doRequestPermission.
 */
package com.milerel.android.ui.lowerwarn;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 权限请求AOP
 * */
public class LowerWarnDetailActivity$AjcClosure1 extends AroundClosure {
    public LowerWarnDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LowerWarnDetailActivity.doRequestPermission((LowerWarnDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
