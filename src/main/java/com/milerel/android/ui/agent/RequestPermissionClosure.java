/*
 * Closure handed to PermissionAspect; running it calls AgentDetailActivity.requestPermissionBody
 * with the activity and join point stored in its state.
 */
package com.milerel.android.ui.agent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestPermissionClosure extends AroundClosure {
    public RequestPermissionClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AgentDetailActivity.requestPermissionBody((AgentDetailActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
